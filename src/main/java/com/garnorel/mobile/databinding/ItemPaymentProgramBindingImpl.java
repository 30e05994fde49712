/*
 * Keeps one payment program row in step with its view model. setViewModel and onChangeViewModel
 * only set bits in mDirtyFlags and request a rebind. executeBindings then rereads only the
 * properties whose own bit, the model bit 0x1 or the full bit 0x20 is set. It writes the icon
 * drawable, the pill drawable, the pill visibility and the title.
 */
package com.garnorel.mobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnorel.mobile.bill.PaymentProgramItemViewModel;

/**
 * Binds one payment program row. Dirty bits: 0x1 view model replaced or all its properties
 * changed, 0x2 icon, 0x4 title, 0x8 paperlessIcon, 0x10 pillVisible, 0x20 full rebind.
 */
public class ItemPaymentProgramBindingImpl extends ItemPaymentProgramBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view is found by its binding tag.
        sIncludes = null;
        // No views are matched by id, so all four slots come from tags: root 0, icon 1, title 2,
        // pillIcon 3.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * All bits set at start, so hasPendingBindings is true until the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemPaymentProgramBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root and the three tagged views; no slot is left unused.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPaymentProgramBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, holds the view model.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pillIcon.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every mask (0x23, 0x25, 0x29 and 0x31), so a full invalidation
            // reloads all four outputs.
            mDirtyFlags = 0x20L;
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
        // Only id 361 is accepted; any other id returns false without storing anything.
        if (361 == variableId) {
            setViewModel((PaymentProgramItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentProgramItemViewModel ViewModel) {
        // Moves observation in slot 0 to the new model before storing it, so property events from
        // the model set the bits below.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(361);
        // Bit 0x1 is in every mask, so a new model rereads and rewrites the whole row.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PaymentProgramItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PaymentProgramItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 145: icon
        else if (fieldId == 145) {
            // Each property bit reaches one mask: 0x2 only 0x23, 0x4 only 0x25, 0x8 only 0x29 and
            // 0x10 only 0x31.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 333: title
        else if (fieldId == 333) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 212: paperlessIcon
        else if (fieldId == 212) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 247: pillVisible
        else if (fieldId == 247) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // An unrecognised property id sets no bit and returns false, so nothing is rebound.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets changes made during the pass land in the
            // next pass.
            mDirtyFlags = 0;
        }
        PaymentProgramItemViewModel viewModel = mViewModel;
        Drawable viewModelIcon = null;
        java.lang.String viewModelTitle = null;
        Drawable viewModelPaperlessIcon = null;
        boolean viewModelPillVisible = false;
        int viewModelPillVisibleViewVISIBLEViewGONE = 0;

        // 0x3f is the union of all six bits, so any pending flag enters the read stage.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Example: a pillVisible change alone gives flags 0x10; 0x10 & 0x23, 0x25 and 0x29 are
            // zero and 0x10 & 0x31 is nonzero, so only the pill's visibility is recomputed and
            // written.
            if ((dirtyFlags & 0x23L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.icon
                        viewModelIcon = viewModel.getIcon();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.paperlessIcon
                        viewModelPaperlessIcon = viewModel.getPaperlessIcon();
                    }
            }
            // A null model leaves pillVisible false, which maps to GONE, so the pill is hidden.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pillVisible
                        viewModelPillVisible = viewModel.getPillVisible();
                    }

                    // read viewModel.pillVisible ? View.VISIBLE : View.GONE
                    viewModelPillVisibleViewVISIBLEViewGONE = ((viewModelPillVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // A null drawable, as from a null model, clears the icon.
            ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelIcon);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            // The pill view shows paperlessIcon, not the icon property.
            ImageViewBindingAdapter.setImageDrawable(this.pillIcon, viewModelPaperlessIcon);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // Visibility is written separately from the drawable, so a pillVisible change leaves
            // the pill's image untouched.
            this.pillIcon.setVisibility(viewModelPillVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // A null model writes a null title.
            TextViewBindingAdapter.setText(this.title, viewModelTitle);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.icon
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.paperlessIcon
        flag 4 (0x10L): viewModel.pillVisible
        flag 5 (0x20L): null
    flag mapping end*/
}
