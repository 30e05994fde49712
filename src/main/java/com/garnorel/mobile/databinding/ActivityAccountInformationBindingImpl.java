/*
 * Locates every view of the account information screen once, observes the
 * AccountInformationViewModel, and copies that model's strings, colour and visibility values into
 * those views. Work is tracked in mDirtyFlags. Bit 0 marks a new model object, bits 1 to 21 each
 * mark one model property, and bit 22 forces a full refresh. setViewModel and onChangeViewModel
 * only set bits and request a rebind. executeBindings later takes and clears the bits under the
 * object's lock, calls only the getters whose bits are set, and writes only the matching views.
 * The included error-view binding, mboundView41, is kept in step: it is invalidated, checked for
 * pending work, given the lifecycle owner and executed along with this binding.
 */
package com.garnorel.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;
import com.garnorel.mobile.account.info.AccountInformationViewModel;

public class ActivityAccountInformationBindingImpl extends ActivityAccountInformationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 36 is the total number of binding slots, the same size later passed to mapBindings. The
        // view in slot 4 holds an included view_loading_error layout, whose binding is stored in
        // slot 21.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(4, 
            new String[] {"view_loading_error"},
            new int[] {21},
            new int[] {com.garnorel.mobile.R.layout.view_loading_error});
        // Maps Android view ids to slots 22 to 35. These views are looked up by id, and the
        // constructor leaves their tags alone, while it clears the tags of the views in slots 0 to
        // 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressAnimationView, 22);
        sViewsWithIds.put(R.id.clAccountMobileNickname, 23);
        sViewsWithIds.put(R.id.editNicknameButton, 24);
        sViewsWithIds.put(R.id.editMailingAddress, 25);
        sViewsWithIds.put(R.id.primaryPhoneLayout, 26);
        sViewsWithIds.put(R.id.tvPrimaryPhoneLabel, 27);
        sViewsWithIds.put(R.id.editPrimaryPhone, 28);
        sViewsWithIds.put(R.id.addNewPrimary, 29);
        sViewsWithIds.put(R.id.secondaryPhoneLayout, 30);
        sViewsWithIds.put(R.id.tvSecondaryPhoneLabel, 31);
        sViewsWithIds.put(R.id.editSecondaryPhone, 32);
        sViewsWithIds.put(R.id.addNewSecondary, 33);
        sViewsWithIds.put(R.id.accountUsers, 34);
        sViewsWithIds.put(R.id.accountInformationInfoMessage, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView2;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Binding of the included error layout, taken from slot 21. It receives fetchErrorMessage, and
     * its root shares the error container's visibility.
     */
    @NonNull
    private final ViewLoadingErrorBinding mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;

    public ActivityAccountInformationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 36-slot array that the private constructor
        // unpacks into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ActivityAccountInformationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only the view model is observed, under
        // local field id 0, which is why updateRegistration and onFieldChange both use 0. Each
        // remaining argument is cast from its slot; for example, bindings[35] becomes
        // accountInformationInfoMessage and bindings[1] becomes progressView.
        super(bindingComponent, root, 1
            , (TextView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (TextView) bindings[19]
            , (TextView) bindings[29]
            , (TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.ImageButton) bindings[32]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[26]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[30]
            , (TextView) bindings[17]
            , (TextView) bindings[27]
            , (TextView) bindings[18]
            , (TextView) bindings[31]
            , (android.widget.Button) bindings[20]
            );
        // Clears the tag of every view taken from slots 0 to 20. The views found by id in slots 22
        // to 35 are not touched here.
        this.accountUsersEmptyLabel.setTag(null);
        this.mailingAddressCareOf.setTag(null);
        this.mainlingAddressLine1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (ViewLoadingErrorBinding) bindings[21];
        // Registers the included binding as a child of this one. Slot 21 holds a binding rather
        // than a view, so no tag is cleared for it.
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.nickname.setTag(null);
        this.progressView.setTag(null);
        this.tvPrimaryPhone.setTag(null);
        this.tvSecondaryPhone.setTag(null);
        this.viewMoreButton.setTag(null);
        // Stores this binding on the root view, so the binding can be looked up from that view.
        setRootTag(root);
        // Must come last, after every field is assigned, because the pass it schedules reads all
        // of them. It also replaces the all-ones starting value of mDirtyFlags with bit 22 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 22 (0x400000) is part of every mask in executeBindings, so this single bit
                // makes the next pass call every getter and write every view.
                mDirtyFlags = 0x400000L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately.
        mboundView41.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. The lock matches the one used by every writer of
            // mDirtyFlags, so a bit set on another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error view also counts, because executeBindings runs that
        // binding too.
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 361 is the only variable id this layout accepts, and setViewModel announces the same id.
        // Any other id returns false and changes nothing.
        if (361 == variableId) {
            setViewModel((com.garnorel.mobile.account.info.AccountInformationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnorel.mobile.account.info.AccountInformationViewModel ViewModel) {
        // Moves the change listener to the new model under local field 0. Without this, later
        // property changes on the model would never reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every mask, so a new model, including null, refreshes every view. With
            // null, every getter is skipped and the views receive null text, 0 and false defaults.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its view model changed, before the rebind is
        // requested.
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model registered in setViewModel. No other local field exists, so
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garnorel.mobile.account.info.AccountInformationViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property-change id from the model into dirty bits. It returns true so a rebind
     * follows, or false for ids that no view here depends on. Example: fieldId 167 sets 0x2, and
     * of all the masks in executeBindings only 0x400003 contains 0x2, so only loading is re-read
     * and only the scroll container and progress view change.
     */
    private boolean onChangeViewModel(AccountInformationViewModel ViewModel, int fieldId) {
        // fieldId 0 sets bit 0, which every mask contains, so a whole-object change refreshes
        // every view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 301) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 127) {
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
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 24) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 132) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 280) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 149) {
            // 149 sets two bits, 0x2000 and 0x4000, so it refreshes both the care-of text (mask
            // 0x402001) and the care-of visibility (mask 0x404001). By contrast, 303 sets only the
            // visibility bit.
            synchronized(this) {
                    mDirtyFlags |= 0x6000L;
            }
            return true;
        }
        else if (fieldId == 303) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 172) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 255) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 267) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 363) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 317) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // Unknown ids set no bit, so no view is touched for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a copy and clears the flags under the lock. A change that arrives while the views
        // are being written marks mDirtyFlags again and is handled by the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false. A view is written only when its own mask matches, and
        // then it gets either the getter's result or these defaults when the model is null.
        java.lang.String viewModelCompanyName = null;
        int viewModelDefaultVisibility = 0;
        java.lang.String viewModelAccountStatus = null;
        java.lang.String viewModelInCareOfLine = null;
        java.lang.String viewModelServiceAddressLine1 = null;
        java.lang.String viewModelSecondaryPhone = null;
        java.lang.String viewModelMailingAddressLine1 = null;
        int viewModelNickNameColor = 0;
        int viewModelAccountUserItemsEmptyMessageVisibility = 0;
        java.lang.String viewModelAccountNumber = null;
        java.lang.String viewModelFullName = null;
        java.lang.String viewModelFetchErrorMessage = null;
        java.lang.String viewModelMailingAddressLine2 = null;
        int viewModelErrorLayoutVisibility = 0;
        boolean viewModelShowError = false;
        int viewModelScrollVisibility = 0;
        int viewModelProgressVisibility = 0;
        int viewModelContentVisibility = 0;
        boolean viewModelLoading = false;
        boolean viewModelShowViewMoreButton = false;
        int viewModelViewMoreButtonVisibility = 0;
        java.lang.String viewModelViewMoreButtonText = null;
        boolean viewModelShowInCareOf = false;
        int viewModelCareOfVisibility = 0;
        java.lang.String viewModelServiceAddressLine2 = null;
        java.lang.String viewModelPrimaryPhone = null;
        java.lang.String viewModelNickname = null;
        // The model is read once into a local, so every getter in this pass uses the same object
        // even if setViewModel runs meanwhile.
        com.garnorel.mobile.account.info.AccountInformationViewModel viewModel = mViewModel;

        // 0x7fffff covers bits 0 to 22: the model bit, every tracked property and the full-refresh
        // bit.
        if ((dirtyFlags & 0x7fffffL) != 0) {


            // Each mask combines bit 22, bit 0 and one property bit; for example, 0x440001 =
            // 0x400000 + 0x40000 + 0x1. The getter therefore runs on a full refresh, on a new
            // model, or when that one property changes.
            if ((dirtyFlags & 0x440001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondaryPhone
                        viewModelSecondaryPhone = viewModel.getSecondaryPhone();
                    }
            }
            if ((dirtyFlags & 0x400101L) != 0) {

                    // With a null model the colour stays 0, which is fully transparent in ARGB,
                    // and that value is still written to nickname's text colour.
                    if (viewModel != null) {
                        // read viewModel.nickNameColor
                        viewModelNickNameColor = viewModel.getNickNameColor();
                    }
            }
            if ((dirtyFlags & 0x400011L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountNumber
                        viewModelAccountNumber = viewModel.getAccountNumber();
                    }
            }
            if ((dirtyFlags & 0x408001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mailingAddressLine1
                        viewModelMailingAddressLine1 = viewModel.getMailingAddressLine1();
                    }
            }
            if ((dirtyFlags & 0x401001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceAddressLine2
                        viewModelServiceAddressLine2 = viewModel.getServiceAddressLine2();
                    }
            }
            if ((dirtyFlags & 0x400201L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountStatus
                        viewModelAccountStatus = viewModel.getAccountStatus();
                    }
            }
            // Two containers depend on showError with opposite results. When it is true, the error
            // layout is VISIBLE and the content is GONE. A null model leaves showError false, so
            // the content shows.
            if ((dirtyFlags & 0x400005L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showError
                        viewModelShowError = viewModel.getShowError();
                    }
                if((dirtyFlags & 0x400005L) != 0) {
                    if(viewModelShowError) {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x200000000L;
                    }
                }


                    // read viewModel.showError ? View.VISIBLE : View.GONE
                    viewModelErrorLayoutVisibility = (viewModelShowError) ? View.VISIBLE : View.GONE;
                    // read viewModel.showError ? View.GONE : View.VISIBLE
                    viewModelContentVisibility = (viewModelShowError) ? View.GONE : View.VISIBLE;
            }
            // The view-more button is VISIBLE only while getShowViewMoreButton returns true, and
            // GONE otherwise, including when the model is null.
            if ((dirtyFlags & 0x600001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showViewMoreButton
                        viewModelShowViewMoreButton = viewModel.getShowViewMoreButton();
                    }
                if((dirtyFlags & 0x600001L) != 0) {
                    if(viewModelShowViewMoreButton) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }


                    // read viewModel.showViewMoreButton ? View.VISIBLE : View.GONE
                    viewModelViewMoreButtonVisibility = (viewModelShowViewMoreButton) ? View.VISIBLE : View.GONE;
            }
            // The care-of line is VISIBLE only while getShowInCareOf returns true; a null model
            // hides it.
            if ((dirtyFlags & 0x404001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showInCareOf
                        viewModelShowInCareOf = viewModel.getShowInCareOf();
                    }
                if((dirtyFlags & 0x404001L) != 0) {
                    if(viewModelShowInCareOf) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }


                    // read viewModel.showInCareOf ? View.VISIBLE : View.GONE
                    viewModelCareOfVisibility = (viewModelShowInCareOf) ? View.VISIBLE : View.GONE;
            }
            // When loading is true, the scroll container is hidden and the progress view is shown;
            // when false, the reverse. After this step exactly one of the two is visible.
            if ((dirtyFlags & 0x400003L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                if((dirtyFlags & 0x400003L) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }


                    // read viewModel.loading ? View.GONE : View.VISIBLE
                    viewModelScrollVisibility = (viewModelLoading) ? View.GONE : View.VISIBLE;
                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    viewModelProgressVisibility = (viewModelLoading) ? View.VISIBLE : View.GONE;
            }
            // The model supplies this visibility directly as an int. With a null model it stays 0,
            // which equals View.VISIBLE, so the empty label is shown.
            if ((dirtyFlags & 0x480001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountUserItemsEmptyMessageVisibility
                        viewModelAccountUserItemsEmptyMessageVisibility = viewModel.getAccountUserItemsEmptyMessageVisibility();
                    }
            }
            if ((dirtyFlags & 0x400401L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullName
                        viewModelFullName = viewModel.getFullName();
                    }
            }
            if ((dirtyFlags & 0x400801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.serviceAddressLine1
                        viewModelServiceAddressLine1 = viewModel.getServiceAddressLine1();
                    }
            }
            if ((dirtyFlags & 0x410001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mailingAddressLine2
                        viewModelMailingAddressLine2 = viewModel.getMailingAddressLine2();
                    }
            }
            // As with the empty label, a null model leaves this at 0, making mboundView8 VISIBLE.
            if ((dirtyFlags & 0x400041L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.defaultVisibility
                        viewModelDefaultVisibility = viewModel.getDefaultVisibility();
                    }
            }
            if ((dirtyFlags & 0x500001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.viewMoreButtonText
                        viewModelViewMoreButtonText = viewModel.getViewMoreButtonText();
                    }
            }
            if ((dirtyFlags & 0x400021L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.companyName
                        viewModelCompanyName = viewModel.getCompanyName();
                    }
            }
            if ((dirtyFlags & 0x402001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inCareOfLine
                        viewModelInCareOfLine = viewModel.getInCareOfLine();
                    }
            }
            if ((dirtyFlags & 0x400009L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fetchErrorMessage
                        viewModelFetchErrorMessage = viewModel.getFetchErrorMessage();
                    }
            }
            if ((dirtyFlags & 0x420001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primaryPhone
                        viewModelPrimaryPhone = viewModel.getPrimaryPhone();
                    }
            }
            if ((dirtyFlags & 0x400081L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNickname = viewModel.getNickname();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x480001L) != 0) {
            // api target 1

            this.accountUsersEmptyLabel.setVisibility(viewModelAccountUserItemsEmptyMessageVisibility);
        }
        // The text and the visibility of mailingAddressCareOf use separate bits, so a change to
        // the care-of text alone (0x2000) leaves its visibility as it is.
        if ((dirtyFlags & 0x402001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mailingAddressCareOf, viewModelInCareOfLine);
        }
        if ((dirtyFlags & 0x404001L) != 0) {
            // api target 1

            this.mailingAddressCareOf.setVisibility(viewModelCareOfVisibility);
        }
        if ((dirtyFlags & 0x408001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mainlingAddressLine1, viewModelMailingAddressLine1);
        }
        if ((dirtyFlags & 0x400201L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelAccountStatus);
        }
        if ((dirtyFlags & 0x400401L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelFullName);
        }
        if ((dirtyFlags & 0x400801L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelServiceAddressLine1);
        }
        if ((dirtyFlags & 0x401001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelServiceAddressLine2);
        }
        if ((dirtyFlags & 0x410001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView16, viewModelMailingAddressLine2);
        }
        // The scroll container and progressView share the loading mask, so they are always updated
        // together and never disagree.
        if ((dirtyFlags & 0x400003L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(viewModelScrollVisibility);
            this.progressView.setVisibility(viewModelProgressVisibility);
        }
        // The error container, the included error root and the content container switch together.
        // The included root gets exactly the same visibility as its container.
        if ((dirtyFlags & 0x400005L) != 0) {
            // api target 1

            this.mboundView4.setVisibility(viewModelErrorLayoutVisibility);
            this.mboundView41.getRoot().setVisibility(viewModelErrorLayoutVisibility);
            this.mboundView5.setVisibility(viewModelContentVisibility);
        }
        // The message goes through the included binding's setter and reaches its views when
        // executeBindingsOn runs at the end of this pass.
        if ((dirtyFlags & 0x400009L) != 0) {
            // api target 1

            this.mboundView41.setErrorMessage(viewModelFetchErrorMessage);
        }
        if ((dirtyFlags & 0x400011L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelAccountNumber);
        }
        if ((dirtyFlags & 0x400021L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCompanyName);
        }
        if ((dirtyFlags & 0x400041L) != 0) {
            // api target 1

            this.mboundView8.setVisibility(viewModelDefaultVisibility);
        }
        if ((dirtyFlags & 0x400081L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, viewModelNickname);
        }
        // nickname's colour and text have separate masks (0x400101 and 0x400081), so a colour
        // change leaves the text untouched.
        if ((dirtyFlags & 0x400101L) != 0) {
            // api target 1

            this.nickname.setTextColor(viewModelNickNameColor);
        }
        if ((dirtyFlags & 0x420001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrimaryPhone, viewModelPrimaryPhone);
        }
        if ((dirtyFlags & 0x440001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondaryPhone, viewModelSecondaryPhone);
        }
        if ((dirtyFlags & 0x500001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewMoreButton, viewModelViewMoreButtonText);
        }
        // Visibility and text of viewMoreButton have separate masks (0x600001 and 0x500001), so a
        // change to the label alone keeps the button's current visibility.
        if ((dirtyFlags & 0x600001L) != 0) {
            // api target 1

            this.viewMoreButton.setVisibility(viewModelViewMoreButtonVisibility);
        }
        // Runs the included binding last, after setErrorMessage and its root visibility, so its
        // views reflect the values pushed in this pass.
        executeBindingsOn(mboundView41);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.showError
        flag 3 (0x8L): viewModel.fetchErrorMessage
        flag 4 (0x10L): viewModel.accountNumber
        flag 5 (0x20L): viewModel.companyName
        flag 6 (0x40L): viewModel.defaultVisibility
        flag 7 (0x80L): viewModel.nickname
        flag 8 (0x100L): viewModel.nickNameColor
        flag 9 (0x200L): viewModel.accountStatus
        flag 10 (0x400L): viewModel.fullName
        flag 11 (0x800L): viewModel.serviceAddressLine1
        flag 12 (0x1000L): viewModel.serviceAddressLine2
        flag 13 (0x2000L): viewModel.inCareOfLine
        flag 14 (0x4000L): viewModel.showInCareOf
        flag 15 (0x8000L): viewModel.mailingAddressLine1
        flag 16 (0x10000L): viewModel.mailingAddressLine2
        flag 17 (0x20000L): viewModel.primaryPhone
        flag 18 (0x40000L): viewModel.secondaryPhone
        flag 19 (0x80000L): viewModel.accountUserItemsEmptyMessageVisibility
        flag 20 (0x100000L): viewModel.viewMoreButtonText
        flag 21 (0x200000L): viewModel.showViewMoreButton
        flag 22 (0x400000L): null
        flags 23, 24, 33, 34 (0x800000L, 0x1000000L, 0x200000000L, 0x400000000L): viewModel.showError branches
        flags 25 to 28 (0x2000000L to 0x10000000L): viewModel.loading branches
        flags 29, 30 (0x20000000L, 0x40000000L): viewModel.showViewMoreButton branches
        flags 31, 32 (0x80000000L, 0x100000000L): viewModel.showInCareOf branches
    flag mapping end*/
}
