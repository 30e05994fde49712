/*
 * Keeps one default-account list row in step with a DefaultAccountItemViewModel. It finds nine
 * views of the row, watches the view model for property changes and copies its values into text,
 * drawables, the card stroke colour and visibility. Setters and change callbacks only set bits in
 * mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and clears those bits
 * and touches only the views whose bits are set. Each watched property owns one low bit, 0x1
 * stands for the whole view model and 0x1000 for a full refresh, so every view is rebound after
 * construction or invalidateAll.
 */
package com.garnorel.mobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.garnorel.mobile.R;
import com.garnorel.mobile.account.DefaultAccountItemViewModel;

public class ItemDefaultAccountListBindingImpl extends ItemDefaultAccountListBinding {

    /**
     * Both are null: the layout includes no other layouts and has no views that are looked up by
     * id alone, so every bound view is found through its layout tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Pending-change bits; -1 marks everything pending until the constructor's invalidateAll
     * replaces it with 0x1000. Bits 0x1 to 0x1000 are set from outside executeBindings, while the
     * higher bits only ever appear in that method's local copy.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the nine views under root into a bindings array by tag before handing off, with slot 0
     * being the card itself.
     */
    public ItemDefaultAccountListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemDefaultAccountListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the superclass parameter order: 4 address, 2 nickname, 3 number, 5
        // and 6 the two badges, 8 company, 1 icon, 0 card, 7 spacer. The 1 is the count of
        // observed local fields, here only the view model.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (ImageView) bindings[1]
            , (MaterialCardView) bindings[0]
            , (RelativeLayout) bindings[7]
            );
        // Clears the tags used for lookup so the views no longer carry them after binding;
        // setRootTag then links the root back to this binding.
        this.accountAddress.setTag(null);
        this.accountNickname.setTag(null);
        this.accountNumber.setTag(null);
        this.badgeView.setTag(null);
        this.badgeView1.setTag(null);
        this.company.setTag(null);
        this.icon.setTag(null);
        this.outerCardView.setTag(null);
        this.pillSpacer.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so that every view gets its initial value.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs, since 0x1000 alone already matches every update mask in
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the gap between a setter and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its id: 151 goes to setIndex and 361 to setViewModel, while any other
     * id leaves state alone and returns false. A value of the wrong type for a known id throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (151 == variableId) {
                setIndex((java.lang.String) variable);
            }
            else if (361 == variableId) {
                setViewModel((DefaultAccountItemViewModel) variable);
            }
        else {
            variableSet = false;
            }
            return variableSet;
    }

    /**
     * Only stores the index: it sets no dirty bit and requests no rebind, and executeBindings
     * never reads it.
     */
    @Override
    public void setIndex(@Nullable java.lang.String Index) {
        this.mIndex = Index;
    }
    /**
     * Registering the object as local field 0 first routes its later property changes back through
     * onFieldChange and replaces any earlier registration in that slot. Bit 0x1 then forces every
     * view-model-driven view to refresh; with null, the views get the default values.
     */
    @Override
    public void setViewModel(@Nullable DefaultAccountItemViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    /**
     * Only local field 0, the view model, is watched; a true result tells the base class that the
     * change needs a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DefaultAccountItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into one dirty bit that a mask in executeBindings tests. For example,
     * 268 sets 0x4, which is matched by 0x1005 for the icon and stroke, and 245 sets 0x400, which
     * is matched by 0x1401 for the spacer and by 0x1701 for the badges. Id 0 is treated like a new
     * view model, and unknown ids return false so they cause no rebind.
     */
    private boolean onChangeViewModel(DefaultAccountItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 268) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 87) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 252) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 246) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 245) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads only the view model properties whose bits are set and writes only the matching views;
     * with a null view model the defaults declared below (null text, false flags, 0 ids and
     * visibilities) are written instead.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DefaultAccountItemViewModel viewModel = mViewModel;
        java.lang.String viewModelAccountNumber = null;
        java.lang.String viewModelCompanyName = null;
        java.lang.String viewModelDisplayName = null;
        java.lang.String viewModelAccountDefaultNumberResourcesStringDefaultAccountNumberAccessibilityViewModelAccountNumber0 = null;
        java.lang.String viewModelAddress = null;
        boolean viewModelSelected = false;
        boolean viewModelLocked = false;
        int colorFromResourceOuterCardViewColorViewModelSelectedBlue1Colorwhite = 0;
        int viewModelPillLabel = 0;
        int viewModelPillVisibility = 0;
        boolean viewModelPreExistingDefault = false;
        Drawable viewModelPreExistingDefaultBadgeViewContextDrawableDefaultPillViewModelPreExistingDefaultBadgeViewContextDrawableBgDefaultAccountPillInactive = null;
        Drawable viewModelSelectedIconContextDrawableIcRadioButtonSelectedIconContextDrawableIcRadioButton = null;
        int viewModelLockedCompanyAndroidVisibilityVISIBLECompanyAndroidVisibilityGONE = 0;
        int androidVisibilityGONEBadgeViewAndroidVisibilityGONEBadgeViewViewModelPillVisibility = 0;
        int viewModelPillVisibilityGONE = 0;

        // 0x1ffd is every bit from 0x1 to 0x1000 except 0x2, which nothing in this class sets.
        if ((dirtyFlags & 0x1ffdL) != 0) {


            // 0x1005 matches a new view model, a change to selected, or a full refresh.
            if ((dirtyFlags & 0x1005L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.getSelected();
                    }
                if((dirtyFlags & 0x1005L) != 0) {
                    // Selected true gives a blue_1 stroke and the ic_radio_button_selected
                    // drawable; false, which is also the null-view-model case, gives a white
                    // stroke and ic_radio_button. Both drawables are loaded through
                    // AppCompatResources from the icon's context.
                    if(viewModelSelected) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read viewModel.selected ? @color/blue_1 : @color/white
                    colorFromResourceOuterCardViewColorViewModelSelectedBlue1Colorwhite = getColorFromResource(outerCardView, viewModelSelected ? R.color.blue_1 : R.color.white);
                    // read viewModel.selected ? @drawable/ic_radio_button_selected : @drawable/ic_radio_button
                    viewModelSelectedIconContextDrawableIcRadioButtonSelectedIconContextDrawableIcRadioButton = viewModelSelected ? AppCompatResources.getDrawable(icon.getContext(), R.drawable.ic_radio_button_selected) : AppCompatResources.getDrawable(icon.getContext(), R.drawable.ic_radio_button);
            }
            // 0x1081 matches the pill label bit 0x80 together with the new-object and full-refresh
            // bits.
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pillLabel
                        viewModelPillLabel = viewModel.getPillLabel();
                    }
            }
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pillVisibility
                        viewModelPillVisibility = viewModel.getPillVisibility();
                    }
            }
            // The accessibility text formats default_account_number_accessibility with the account
            // number, so it is rebuilt together with the number; with a null view model the format
            // gets a null argument.
            if ((dirtyFlags & 0x1011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountNumber
                        viewModelAccountNumber = viewModel.getAccountNumber();
                    }
                    // read @string/default_account_number_accessibility
                    viewModelAccountDefaultNumberResourcesStringDefaultAccountNumberAccessibilityViewModelAccountNumber0 = accountNumber.getResources().getString(R.string.default_account_number_accessibility, viewModelAccountNumber);
            }
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.companyName
                        viewModelCompanyName = viewModel.getCompanyName();
                    }
            }
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.displayName
                        viewModelDisplayName = viewModel.getDisplayName();
                    }
            }
            // Pre-existing default chooses the badge background: default_account_pill when true,
            // bg_default_account_pill_inactive otherwise.
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.preExistingDefault
                        viewModelPreExistingDefault = viewModel.getPreExistingDefault();
                    }
                if((dirtyFlags & 0x1041L) != 0) {
                    if(viewModelPreExistingDefault) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read viewModel.preExistingDefault ? @drawable/default_account_pill : @drawable/bg_default_account_pill_inactive
                    viewModelPreExistingDefaultBadgeViewContextDrawableDefaultPillViewModelPreExistingDefaultBadgeViewContextDrawableBgDefaultAccountPillInactive = viewModelPreExistingDefault ? AppCompatResources.getDrawable(badgeView.getContext(), R.drawable.default_account_pill) : AppCompatResources.getDrawable(badgeView.getContext(), R.drawable.bg_default_account_pill_inactive);
            }
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.address
                        viewModelAddress = viewModel.getAddress();
                    }
            }
            // 0x1701 covers locked and both pill-visibility properties because the two badges
            // depend on all three. The branch sets either 0x10000 and 0x100000 or 0x8000 and
            // 0x80000, one bit from each pair that the two reads below test.
            if ((dirtyFlags & 0x1701L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locked
                        viewModelLocked = viewModel.isLocked();
                    }
                if((dirtyFlags & 0x1701L) != 0) {
                    if(viewModelLocked) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
        }

        // Re-reads pill visibility because the 0x1401 block may not have run, for example when
        // only locked changed; 0x90000 matches either locked outcome.
        if ((dirtyFlags & 0x90000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pillVisibility
                    viewModelPillVisibility = viewModel.getPillVisibility();
                }
        }
        // 0x108000 also matches either locked outcome, so pillVisibilityGONE is always read before
        // the badges are set.
        if ((dirtyFlags & 0x108000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pillVisibilityGONE
                    viewModelPillVisibilityGONE = viewModel.getPillVisibilityGONE();
                }
        }
        // The badges swap values on locked: true puts pillVisibilityGONE on badgeView and
        // pillVisibility on badgeView1, and false does the reverse. Example: id 169 sets 0x100,
        // both visibilities are read and both badges update, while pillSpacer, gated by 0x1401, is
        // left as it was.
        if ((dirtyFlags & 0x1701L) != 0) {

                // read viewModel.locked ? viewModel.pillVisibilityGONE : viewModel.pillVisibility
                androidVisibilityGONEBadgeViewAndroidVisibilityGONEBadgeViewViewModelPillVisibility = ((viewModelLocked) ? (viewModelPillVisibilityGONE) : (viewModelPillVisibility));
                // read viewModel.locked ? viewModel.pillVisibility : viewModel.pillVisibilityGONE
                viewModelLockedCompanyAndroidVisibilityVISIBLECompanyAndroidVisibilityGONE = ((viewModelLocked) ? (viewModelPillVisibility) : (viewModelPillVisibilityGONE));
        }
        if ((dirtyFlags & 0x1021L) != 0) {
            TextViewBindingAdapter.setText(this.accountAddress, viewModelAddress);
        }
        if ((dirtyFlags & 0x1009L) != 0) {
            TextViewBindingAdapter.setText(this.accountNickname, viewModelDisplayName);
        }
        if ((dirtyFlags & 0x1011L) != 0) {
            TextViewBindingAdapter.setText(this.accountNumber, viewModelAccountNumber);

            // The content description is only set when the build SDK int is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.accountNumber.setContentDescription(viewModelAccountDefaultNumberResourcesStringDefaultAccountNumberAccessibilityViewModelAccountNumber0);
            }
        }
        if ((dirtyFlags & 0x1041L) != 0) {
            ViewBindingAdapter.setBackground(this.badgeView, viewModelPreExistingDefaultBadgeViewContextDrawableDefaultPillViewModelPreExistingDefaultBadgeViewContextDrawableBgDefaultAccountPillInactive);
        }
        if ((dirtyFlags & 0x1081L) != 0) {
            // pillLabel is a string resource id
            this.badgeView.setText(viewModelPillLabel);
        }
        if ((dirtyFlags & 0x1701L) != 0) {
            this.badgeView.setVisibility(androidVisibilityGONEBadgeViewAndroidVisibilityGONEBadgeViewViewModelPillVisibility);
            this.badgeView1.setVisibility(viewModelLockedCompanyAndroidVisibilityVISIBLECompanyAndroidVisibilityGONE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.company, viewModelCompanyName);
        }
        // The icon and the card stroke share 0x1005 because both follow selected.
        if ((dirtyFlags & 0x1005L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelSelectedIconContextDrawableIcRadioButtonSelectedIconContextDrawableIcRadioButton);
            this.outerCardView.setStrokeColor(colorFromResourceOuterCardViewColorViewModelSelectedBlue1Colorwhite);
        }
        // The spacer follows pill visibility alone and ignores locked.
        if ((dirtyFlags & 0x1401L) != 0) {
            this.pillSpacer.setVisibility(viewModelPillVisibility);
        }
    }
}
