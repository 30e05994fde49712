/*
 * Keeps the profile email row in step with a UserProfileEmailListItemViewModel by giving each
 * observed property its own dirty bit, so one property change rewrites only the views that depend
 * on it. setViewModel registers the model in observable slot 0 and marks bit 0x1, which is part of
 * every per-view mask. onFieldChange maps each property id to one bit. executeBindings snapshots
 * and clears the bits under the instance lock, reads only the getters whose masks match, then
 * applies them.
 */
package com.garnorel.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnorel.mobile.profile.UserProfileEmailListItemViewModel;
import com.garnorel.mobile.util.BindingUtilsKt;

public class ItemUserProfileEmailListBindingImpl extends ItemUserProfileEmailListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because every bound view is found by its binding tag rather than by id.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with all bits set so work is pending before the first pass; bits 0x4 to 0x80 each stand
   * for one view-model property and 0x100 for a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public ItemUserProfileEmailListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Collects the root and its four tagged children, five views in all, into an array indexed by
    // binding slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemUserProfileEmailListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // These slot numbers must match the layout's binding tags; the 1 reserves the single
    // observable slot used for the view model.
    super(bindingComponent, root, 1
        , (ImageButton) bindings[4]
        , (TextView) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        );
    this.editUserIdButton.setTag(null);
    this.emailField.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.verifiedCheck.setTag(null);
    this.verifiedLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x100 alone matches every mask in executeBindings, so a full invalidation redoes all
        // views.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // index
    if (151 == variableId) {
      setIndex((String) variable);
    }
    // viewModel
    else if (361 == variableId) {
      setViewModel((UserProfileEmailListItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIndex(@Nullable String Index) {
    this.mIndex = Index;
  }

  @Override
  public void setViewModel(@Nullable UserProfileEmailListItemViewModel ViewModel) {
    // Swaps the change listener from any earlier model to this one, so later callbacks come only
    // from the current model.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(361);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((UserProfileEmailListItemViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Each recognised property id ORs in its own bit and returns true so a rebind is scheduled;
   * unrecognised ids return false and leave the views as they are.
   */
  private boolean onChangeViewModel(UserProfileEmailListItemViewModel ViewModel, int fieldId) {
    // whole view model changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // verfiedDrawable
    else if (fieldId == 358) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // verfiedContentDescription
    else if (fieldId == 357) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // email
    else if (fieldId == 115) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // buttonContentDescription
    else if (fieldId == 71) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    // editDrawable
    else if (fieldId == 111) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    // showEdit
    else if (fieldId == 299) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and reset happen together under the lock, so a property change during binding sets
    // bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserProfileEmailListItemViewModel viewModel = mViewModel;
    String viewModelEmail = null;
    String viewModelButtonContentDescription = null;
    int viewModelEditDrawable = 0;
    int viewModelVerfiedDrawable = 0;
    int viewModelShowEditVISIBLEGONE = 0;
    boolean viewModelShowEdit = false;
    String viewModelVerfiedContentDescription = null;

    // 0x1fd is the union of every bit this method reacts to.
    if ((dirtyFlags & 0x1fdL) != 0) {

        // Example: an email change sets 0x10; 0x10 & 0x111 is nonzero but every other mask misses,
        // so only getEmail is read and only emailField is updated.
        if ((dirtyFlags & 0x111L) != 0 && viewModel != null) {
          // read ViewModel.email
          viewModelEmail = viewModel.getEmail();
        }
        if ((dirtyFlags & 0x141L) != 0 && viewModel != null) {
          // read ViewModel.editDrawable
          viewModelEditDrawable = viewModel.getEditDrawable();
        }
        if ((dirtyFlags & 0x109L) != 0 && viewModel != null) {
          // read ViewModel.verfiedContentDescription
          viewModelVerfiedContentDescription = viewModel.getVerfiedContentDescription();
        }
        // showEdit stays false when the model is null, so the edit button then becomes GONE.
        if ((dirtyFlags & 0x181L) != 0) {
          if (viewModel != null) {
            // read ViewModel.showEdit
            viewModelShowEdit = viewModel.getShowEdit();
          }
          if(viewModelShowEdit) {
                dirtyFlags |= 0x400L;
          }
          else {
                dirtyFlags |= 0x200L;
          }

          // read ViewModel.showEdit ? View.VISIBLE : View.GONE
          viewModelShowEditVISIBLEGONE = ((viewModelShowEdit) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x105L) != 0 && viewModel != null) {
          // read ViewModel.verfiedDrawable
          viewModelVerfiedDrawable = viewModel.getVerfiedDrawable();
        }
        if ((dirtyFlags & 0x121L) != 0 && viewModel != null) {
          // read ViewModel.buttonContentDescription
          viewModelButtonContentDescription = viewModel.getButtonContentDescription();
        }
    }
    if ((dirtyFlags & 0x121L) != 0) {

        if (getBuildSdkInt() >= 4) {
            this.editUserIdButton.setContentDescription(viewModelButtonContentDescription);
        }
    }
    if ((dirtyFlags & 0x141L) != 0) {

        // Drawable ids go through BindingUtilsKt.setImageResource; with a null model the id passed
        // is 0.
        BindingUtilsKt.setImageResource(this.editUserIdButton, viewModelEditDrawable);
    }
    if ((dirtyFlags & 0x181L) != 0) {

        this.editUserIdButton.setVisibility(viewModelShowEditVISIBLEGONE);
    }
    if ((dirtyFlags & 0x111L) != 0) {

        this.emailField.setText(viewModelEmail);
    }
    if ((dirtyFlags & 0x105L) != 0) {

        BindingUtilsKt.setImageResource(this.verifiedCheck, viewModelVerfiedDrawable);
    }
    if ((dirtyFlags & 0x109L) != 0) {

        // Content description calls only run when the build SDK level is at least 4.
        if (getBuildSdkInt() >= 4) {
            this.verifiedCheck.setContentDescription(viewModelVerfiedContentDescription);
            this.verifiedLabel.setContentDescription(viewModelVerfiedContentDescription);
        }
        // The label shows the same string that describes both the check image and the label.
        TextViewBindingAdapter.setText(this.verifiedLabel, viewModelVerfiedContentDescription);
    }
  }
}
