/*
 * Fills one address row from a GAItemViewModel: the address line goes to addressText, the
 * apartment text goes to aptTitle, and the selected state picks the radio drawable for icon.
 * setViewModel and the model's property notifications set dirty bits under the object lock.
 * executeBindings takes and clears those bits and rewrites only the views whose masks match.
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
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnorel.mobile.R;
import com.garnorel.mobile.outage.report.GAItemViewModel;

/**
 * Binds one address row of the guest account chooser. selected is not bindable, so the radio icon
 * follows it only when the view model is set again. Dirty bits: 0x1 view model replaced or all its
 * properties changed, 0x2 addressLine1, 0x4 aptText, 0x8 full rebind.
 */
public class LocateAccountItemBindingImpl extends LocateAccountItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view is found by its binding tag.
        sIncludes = null;
        // With no includes and no id table, mapBindings finds all four views by their binding
        // tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Every bit starts set, so the binding reads as pending until the constructor's invalidateAll
     * narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public LocateAccountItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root in 0, the icon in 1, addressText in 2 and aptTitle in 3, as the
        // casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LocateAccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, which is the view model at index 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            );
        this.addressText.setTag(null);
        this.aptTitle.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first pass has views to write.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 lies in all three view masks (0x9, 0xb and 0xd), so setting it alone rewrites
            // every view.
            mDirtyFlags = 0x8L;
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
        // 361 is the viewModel id; any other id returns false.
        if (361 == variableId) {
            setViewModel((GAItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GAItemViewModel ViewModel) {
        // Moves the property listener at local slot 0 to the new model, so its notifications reach
        // onFieldChange.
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
                return onChangeViewModel((GAItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * True tells the caller a rebind is needed. fieldId 0 means all properties changed, and any id
     * not matched below marks nothing.
     */
    private boolean onChangeViewModel(GAItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 33: addressLine1
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 47: aptText
        else if (fieldId == 47) {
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
        // Copy and clear happen under one lock, so bits set during this pass survive for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GAItemViewModel viewModel = mViewModel;
        // With a null view model selected stays false and null is passed for both texts, so the
        // row gets the unselected radio drawable.
        boolean viewModelSelected = false;
        Drawable viewModelSelectedIconContextDrawableIcRadioButtonSelectedIconContextDrawableIcRadioButton = null;
        java.lang.String viewModelAddressLine1 = null;
        java.lang.String viewModelAptText = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0x9 is the model bit plus full invalidation. For dirtyFlags 0x4 (aptText only), 0x4
            // & 0x9 and 0x4 & 0xb are both 0, so only aptTitle is rewritten through the 0xd mask.
            if ((dirtyFlags & 0x9L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.getSelected();
                    }
                    // read viewModel.selected ? @drawable/ic_radio_button_selected : @drawable/ic_radio_button
                    viewModelSelectedIconContextDrawableIcRadioButtonSelectedIconContextDrawableIcRadioButton = viewModelSelected ? AppCompatResources.getDrawable(icon.getContext(), R.drawable.ic_radio_button_selected) : AppCompatResources.getDrawable(icon.getContext(), R.drawable.ic_radio_button);
            }
            // 0xb covers the model, addressLine1 or a full invalidation.
            if ((dirtyFlags & 0xbL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.addressLine1
                        viewModelAddressLine1 = viewModel.getAddressLine1();
                    }
            }
            // 0xd covers the model, aptText or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.aptText
                        viewModelAptText = viewModel.getAptText();
                    }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.addressText, viewModelAddressLine1);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.aptTitle, viewModelAptText);
        }
        // The drawable picked above is set on the icon only when the model was replaced, all its
        // properties changed or a full rebind is due.
        if ((dirtyFlags & 0x9L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelSelectedIconContextDrawableIcRadioButtonSelectedIconContextDrawableIcRadioButton);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.addressLine1
        flag 2 (0x4L): viewModel.aptText
        flag 3 (0x8L): null
    flag mapping end*/
}
