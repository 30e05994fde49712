/*
 * Keeps the account phone views in step with an AccountPhoneViewModel by recording changes as bits
 * in mDirtyFlags and refreshing only the views those bits cover. setViewModel and property
 * callbacks from the observed model OR in bits and request a rebind. executeBindings then takes
 * the bits, reads only the matching getters and writes the title, phone text, hint and delete
 * button. invalidateAll sets 0x10, and every mask in executeBindings includes 0x10, so a full
 * refresh runs after construction.
 */
package com.garnorel.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;
import com.garnorel.mobile.account.info.AccountPhoneViewModel;
import com.garnorel.mobile.util.BindingUtilsKt;

public class ActivityAccountPhoneBindingImpl extends ActivityAccountPhoneBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps the close and save button ids to slots 4 and 5 of the bindings array that the constructor
   * unpacks.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_button, 4);
    sViewsWithIds.put(R.id.save_phone_button, 5);
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1L;

  public ActivityAccountPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots are requested because the constructor reads views at indices 0 to 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ActivityAccountPhoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageButton) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (com.garnorel.mobile.util.LKETextInputControl) bindings[2]
        , (com.garnorel.mobile.util.ProgressStateButton) bindings[5]
        , (android.widget.TextView) bindings[1]
        );
    this.deletePhoneButton.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.phoneNumber.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every bound view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, which replaces any pending bits with 0x10. Every mask still
      // matches 0x10.
      mDirtyFlags = 0x10L;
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
    // Only id 361 is accepted, and it is routed to setViewModel. Any other id returns false.
    if (361 == variableId) {
      setViewModel((AccountPhoneViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable AccountPhoneViewModel viewModel) {
    // Registers the model as local field 0, so its property changes arrive in onFieldChange with
    // localFieldId 0.
    updateRegistration(0, viewModel);
    this.mViewModel = viewModel;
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
        return onChangeViewModel((AccountPhoneViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Turns a changed property id into a dirty bit: 0 sets 0x1, the same bit setViewModel sets, 335
   * sets 0x2, and both 143 and 256 set 0x4. Any other id returns false and causes no rebind.
   */
  private boolean onChangeViewModel(AccountPhoneViewModel ViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 335) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 143) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 256) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing the flags in one locked step means a change that arrives during this
      // pass sets bits for the next pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelPhoneNumber = null;
    java.lang.String viewModelTitleText = null;
    int viewModelHintResource = 0;
    boolean viewModelShowDelete = false;
    com.garnorel.mobile.account.info.AccountPhoneViewModel viewModel = mViewModel;
    int viewModelShowDeleteViewVISIBLEViewGONE = 0;

    // Example: a change with id 335 leaves dirtyFlags at 0x2. Since 0x2 & 0x13 is nonzero, the
    // title is refreshed. Since 0x2 & 0x11 and 0x2 & 0x15 are zero, the phone text, hint and
    // delete button are left as they are.
    if ((dirtyFlags & 0x1fL) != 0) {

      if ((dirtyFlags & 0x13L) != 0) {

        // With a null model the locals keep their defaults, so null text and hint resource 0 are
        // applied and the delete button becomes GONE.
        if (viewModel != null) {
          // read viewModel.titleText
          viewModelTitleText = viewModel.getTitleText();
        }
      }
      if ((dirtyFlags & 0x19L) != 0) {

        if (viewModel != null) {
          // read viewModel.primarySelected
          viewModel.getPrimarySelected();
        }
      }
      if ((dirtyFlags & 0x11L) != 0) {

        if (viewModel != null) {
          // read viewModel.showDelete
          viewModelShowDelete = viewModel.getShowDelete();
          // read viewModel.phoneNumber
          viewModelPhoneNumber = viewModel.getPhoneNumber();
        }
        if((dirtyFlags & 0x11L) != 0) {
          if(viewModelShowDelete) {
                dirtyFlags |= 0x40L;
          }
          else {
                dirtyFlags |= 0x20L;
          }
        }

        // read viewModel.showDelete ? View.VISIBLE : View.GONE
        viewModelShowDeleteViewVISIBLEViewGONE = ((viewModelShowDelete) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      }
      if ((dirtyFlags & 0x15L) != 0) {

        if (viewModel != null) {
          // read viewModel.hintResource
          viewModelHintResource = viewModel.getHintResource();
        }
      }
    }
    if ((dirtyFlags & 0x11L) != 0) {

      this.deletePhoneButton.setVisibility(viewModelShowDeleteViewVISIBLEViewGONE);
      BindingUtilsKt.setControlText(this.phoneNumber, viewModelPhoneNumber);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      this.phoneNumber.setHintResource(viewModelHintResource);
    }
    if ((dirtyFlags & 0x13L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelTitleText);
      // setContentDescription exists from API level 4, so the title text is mirrored as the
      // description only on builds at or above that level.
      if (getBuildSdkInt() >= 4) {
        this.titleView.setContentDescription(viewModelTitleText);
      }
    }
  }
}
