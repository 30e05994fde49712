/*
 * Binds one account picker row to an AccountSheetItemViewModel. It shows the account number,
 * address, display name, company name and icon. It shows or hides two badges from the
 * defaultAccount and inactive values, and a third from the EPasscodeLocked value of the service
 * account. It sets the card stroke and row background from selected. setViewModel and
 * property-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose bits are set. Every read and write
 * of mDirtyFlags happens inside synchronized blocks on this binding.
 */
package com.garnorel.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;

public class ViewAccountPickerItemBindingImpl extends ViewAccountPickerItemBinding {

    /**
     * Both are null, so mapBindings resolves no included layouts and no views by ID alone, only
     * the tagged views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root and returns an 11-slot array in which each tagged view lands at its
     * tag index, with the root at index 0.
     */
    public ViewAccountPickerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewAccountPickerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the view model is the only observed object.
        // badgeView3 takes index 10 and badgeView4 takes index 9.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags that mapBindings used to find each view, which leaves getTag on
        // these views free for other code.
        this.accountNumberView.setTag(null);
        this.addressView.setTag(null);
        this.badgeView1.setTag(null);
        this.badgeView2.setTag(null);
        this.badgeView3.setTag(null);
        this.badgeView4.setTag(null);
        this.cardView.setTag(null);
        this.iconView.setTag(null);
        this.layoutView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x400 alone is enough because every mask in
                // executeBindings includes it.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the forced-refresh bit 0x400.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable id 361, the same id that setViewModel reports through
        // notifyPropertyChanged. Any other id returns false and leaves the binding unchanged.
        boolean variableSet = true;
        // viewModel
        if (361 == variableId) {
            setViewModel((com.garnorel.mobile.account.picker.AccountSheetItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnorel.mobile.account.picker.AccountSheetItemViewModel ViewModel) {
        // Moves the property-change listener for local field 0 onto the new view model. Passing
        // null just removes the listener from the previous view model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every update mask, so a new view model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its view model variable changed.
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only slot, and it holds the view model registered in setViewModel.
        // Returning true makes ViewDataBinding request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garnorel.mobile.account.picker.AccountSheetItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id maps to its own dirty bit. Field id 0 sets the view-model bit 0x1, so it
     * refreshes every view. Unrecognized ids return false and cause no rebind.
     */
    private boolean onChangeViewModel(com.garnorel.mobile.account.picker.AccountSheetItemViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // selected
        else if (fieldId == 268) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // iconDrawable
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // displayName
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // accountNumber
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // address
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // defaultAccount
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // inactive
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // serviceAccount
        else if (fieldId == 278) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // companyName
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A change that arrives while views are being
        // written therefore sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCompanyName = null;
        java.lang.String viewModelAddress = null;
        java.lang.String viewModelAccountNumber = null;
        boolean viewModelInactive = false;
        int CompatGetColorSelectedCardViewWhiteBlue11 = 0;
        int viewModelInactiveViewVISIBLEViewGONE = 0;
        boolean viewModelDefaultAccount = false;
        int viewModelDefaultAccountViewVISIBLEViewGONE = 0;
        boolean ManagerOnScreenSiteGroupAccountEPasscodeLockedTrue = false;
        boolean ServiceAccountEPasscodeLockedTrue = false;
        android.graphics.drawable.Drawable CompatGetDrawableSelectedLayoutViewContextIcRoundedSelectionBackground = null;
        com.garnorel.domain.ServiceAccount ServiceAccount = null;
        int ManagerOnScreenSiteGroupAccountEPasscodeLockedTrueViewVISIBLEViewGONE = 0;
        boolean viewModelSelected = false;
        java.lang.String viewModelDisplayName = null;
        android.graphics.drawable.Drawable viewModelIconDrawable = null;
        com.garnorel.mobile.account.picker.AccountSheetItemViewModel viewModel = mViewModel;

        // 0x7ff spans bits 0 to 10. If none of them is set, nothing is read from the view model.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Mask 0x403 matches selected (0x2), a new view model (0x1) or a forced refresh
            // (0x400). A null view model counts as not selected. When selected is true, the card
            // gets a blue_1 stroke and the rounded selection background; when false, a white
            // stroke and no background.
            if ((dirtyFlags & 0x403L) != 0) {
                    // read viewModel.selected
                    viewModelSelected = viewModel != null ? viewModel.getSelected() : false;
                if((dirtyFlags & 0x403L) != 0) {
                    if(viewModelSelected) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read viewModel.selected ? blue_1 : white
                    CompatGetColorSelectedCardViewWhiteBlue11 = getColorFromResource(cardView, viewModelSelected ? R.color.blue_1 : R.color.white);

                    // read viewModel.selected ? ic_rounded_selection_background : null
                    CompatGetDrawableSelectedLayoutViewContextIcRoundedSelectionBackground = viewModelSelected ? androidx.appcompat.content.res.AppCompatResources.getDrawable(layoutView.getContext(), R.drawable.ic_rounded_selection_background) : null;
            }

            // The strings are read only when a view model is present. Otherwise they stay null,
            // and the setText calls below clear the views.
            if (((dirtyFlags & 0x411L) != 0) && (viewModel != null)) {
                    // read viewModel.accountNumber
                    viewModelAccountNumber = viewModel.getAccountNumber();
            }

            // A default account shows badgeView1. A false value or a missing view model sets GONE,
            // so the badge takes no space in the row.
            if ((dirtyFlags & 0x441L) != 0) {
                    // read viewModel.defaultAccount
                    viewModelDefaultAccount = viewModel != null ? viewModel.getDefaultAccount() : false;
                if((dirtyFlags & 0x441L) != 0) {
                    if(viewModelDefaultAccount) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read viewModel.defaultAccount ? View.VISIBLE : View.GONE
                    viewModelDefaultAccountViewVISIBLEViewGONE = viewModelDefaultAccount ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // The inactive value drives badgeView2 in the same way, through mask 0x481.
            if ((dirtyFlags & 0x481L) != 0) {
                    // read viewModel.inactive
                    viewModelInactive = viewModel != null ? viewModel.getInactive() : false;
                if((dirtyFlags & 0x481L) != 0) {
                    if(viewModelInactive) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.inactive ? View.VISIBLE : View.GONE
                    viewModelInactiveViewVISIBLEViewGONE = viewModelInactive ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // A missing view model or service account counts as not locked, which hides
            // badgeView4.
            if ((dirtyFlags & 0x501L) != 0) {
                    // read viewModel.serviceAccount
                    ServiceAccount = viewModel != null ? viewModel.getServiceAccount() : null;

                    // read ServiceAccount.EPasscodeLocked
                    ServiceAccountEPasscodeLockedTrue = (ServiceAccount != null) ? ServiceAccount.getEPasscodeLocked() : false;
                    // read ServiceAccount?.EPasscodeLocked == true
                    ManagerOnScreenSiteGroupAccountEPasscodeLockedTrue = ServiceAccountEPasscodeLockedTrue == true;
                if((dirtyFlags & 0x501L) != 0) {
                    if(ManagerOnScreenSiteGroupAccountEPasscodeLockedTrue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read ServiceAccount?.EPasscodeLocked == true ? View.VISIBLE : View.GONE
                    ManagerOnScreenSiteGroupAccountEPasscodeLockedTrueViewVISIBLEViewGONE = ManagerOnScreenSiteGroupAccountEPasscodeLockedTrue ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // companyName becomes the text of badgeView3; the visibility of badgeView3 is not
            // changed here.
            if (((dirtyFlags & 0x601L) != 0) && (viewModel != null)) {
                    // read viewModel.companyName
                    viewModelCompanyName = viewModel.getCompanyName();
            }

            if (((dirtyFlags & 0x409L) != 0) && (viewModel != null)) {
                    // read viewModel.displayName
                    viewModelDisplayName = viewModel.getDisplayName();
            }

            if (((dirtyFlags & 0x421L) != 0) && (viewModel != null)) {
                    // read viewModel.address
                    viewModelAddress = viewModel.getAddress();
            }

            // The drawable is passed to iconView unchanged, so a null value clears the image.
            if (((dirtyFlags & 0x405L) != 0) && (viewModel != null)) {
                    // read viewModel.iconDrawable
                    viewModelIconDrawable = viewModel.getIconDrawable();
            }
        }
        // Each view is written only when its own mask matches. For example, a change to address
        // sets 0x20, and of all the masks only 0x421 contains that bit. So only addressView gets
        // new text, and the other views keep their current values.
        if ((dirtyFlags & 0x411L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumberView, viewModelAccountNumber);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, viewModelAddress);
        }
        if ((dirtyFlags & 0x441L) != 0) {

            this.badgeView1.setVisibility(viewModelDefaultAccountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x481L) != 0) {

            this.badgeView2.setVisibility(viewModelInactiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.badgeView3, viewModelCompanyName);
        }
        if ((dirtyFlags & 0x501L) != 0) {

            this.badgeView4.setVisibility(ManagerOnScreenSiteGroupAccountEPasscodeLockedTrueViewVISIBLEViewGONE);
        }
        // The stroke color and the background both depend only on selected, so they are applied
        // under one mask.
        if ((dirtyFlags & 0x403L) != 0) {

            this.cardView.setStrokeColor(CompatGetColorSelectedCardViewWhiteBlue11);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.layoutView, CompatGetDrawableSelectedLayoutViewContextIcRoundedSelectionBackground);
        }
        // Mask 0x405 matches the iconDrawable bit 0x4, a new view model or a forced refresh.
        if ((dirtyFlags & 0x405L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.iconView, viewModelIconDrawable);
        }
        // titleView shows displayName; it is refreshed by bit 0x8, a new view model or a forced
        // refresh.
        if ((dirtyFlags & 0x409L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel.iconDrawable
        flag 3 (0x8L): viewModel.displayName
        flag 4 (0x10L): viewModel.accountNumber
        flag 5 (0x20L): viewModel.address
        flag 6 (0x40L): viewModel.defaultAccount
        flag 7 (0x80L): viewModel.inactive
        flag 8 (0x100L): viewModel.serviceAccount
        flag 9 (0x200L): viewModel.companyName
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): viewModel.inactive is false
        flag 12 (0x1000L): viewModel.inactive is true
        flag 13 (0x2000L): viewModel.serviceAccount?.EPasscodeLocked == true is false
        flag 14 (0x4000L): viewModel.serviceAccount?.EPasscodeLocked == true is true
        flag 15 (0x8000L): viewModel.selected is false (stroke color)
        flag 16 (0x10000L): viewModel.selected is true (stroke color)
        flag 17 (0x20000L): viewModel.selected is false (background)
        flag 18 (0x40000L): viewModel.selected is true (background)
        flag 19 (0x80000L): viewModel.defaultAccount is false
        flag 20 (0x100000L): viewModel.defaultAccount is true
    flag mapping end*/
}
