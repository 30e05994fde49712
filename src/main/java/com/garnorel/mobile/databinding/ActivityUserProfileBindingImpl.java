/*
 * Binds the user profile screen's views to a UserProfileViewModel and rewrites only the views
 * whose source properties changed. Property-change callbacks from the view model arrive in
 * onFieldChange, which ORs one dirty bit per changed property into mDirtyFlags, while setViewModel
 * and invalidateAll set broader bits. requestRebind leads to executeBindings, which snapshots and
 * clears the flags, rereads only the getters whose mask overlaps the snapshot, and pushes those
 * values into the views. An included loading-error layout has its own binding, mboundView41, which
 * is invalidated, given the lifecycle owner, fed the fetch error message and executed together
 * with this one.
 */
package com.garnorel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Dirty bits used below: 0x1 view model replaced or all properties changed, 0x2 loading, 0x4
 * showError, 0x8 fetchErrorMessage, 0x10 canEditEmail, 0x20 name, 0x40 verifiedDrawable, 0x80
 * verfiedContentDescription, 0x100 userID, 0x200 showVerified, 0x400 nickname, 0x800
 * nickNameColor, 0x1000 canAddEmail, 0x8000 full invalidation.
 */
public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has 24 binding slots. The view in slot 4 hosts view_loading_error, and that
        // layout's binding object goes into slot 13.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(4, 
            new String[] {"view_loading_error"},
            new int[] {13},
            new int[] {com.garnorel.mobile.R.layout.view_loading_error});
        // Maps views that have ids but no binding expressions to slots 14 to 23 of the bindings
        // array. The constructor passes those slots to the base class as its view fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garnorel.mobile.R.id.progressAnimationView, 14);
        sViewsWithIds.put(com.garnorel.mobile.R.id.erron_icon, 15);
        sViewsWithIds.put(com.garnorel.mobile.R.id.not_verified_title, 16);
        sViewsWithIds.put(com.garnorel.mobile.R.id.not_verified_text, 17);
        sViewsWithIds.put(2131362114, 18);
        sViewsWithIds.put(2131362108, 19);
        sViewsWithIds.put(com.garnorel.mobile.R.id.cl_account_display_name, 20);
        sViewsWithIds.put(2131362100, 21);
        sViewsWithIds.put(2131362113, 22);
        sViewsWithIds.put(2131362112, 23);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 0x8000 before
     * any binding pass reads it.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView2;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView4;
    /**
     * Binding of the included error layout. It is registered through setContainedBinding, and this
     * class forwards invalidation, lifecycle owner and execution to it.
     */
    @NonNull
    private final com.garnorel.mobile.databinding.ViewLoadingErrorBinding mboundView41;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityUserProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 24-slot array with the views and
        // the included binding, using the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityUserProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed objects. Only the view model is observed, registered at
        // local field id 0 in setViewModel. Each cast must match the view type found at that slot,
        // or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        // Resets each mapped view's tag to null once the view has been taken from the bindings
        // array.
        this.addEmailButton.setTag(null);
        this.emailField.setTag(null);
        this.excessEmailsText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (androidx.core.widget.NestedScrollView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.garnorel.mobile.databinding.ViewLoadingErrorBinding) bindings[13];
        // Slot 13 holds a binding object, not a view. It is registered as contained in this
        // binding and gets no setTag call.
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.progressView.setTag(null);
        this.verifiedCheck.setTag(null);
        this.verifiedLabel.setTag(null);
        // setRootTag links this binding to its root view. invalidateAll then schedules the first
        // full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8000 instead of ORing it in. Every mask in executeBindings
     * contains 0x8000, so the next pass rereads and rewrites every property. The included binding
     * is invalidated too, so its views refresh in the same pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        mboundView41.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while any local dirty bit is set or the included binding still has pending
     * work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 361 is accepted, and it is routed to setViewModel. A value of the wrong
     * type for that id throws ClassCastException, and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (361 == variableId) {
            setViewModel((com.garnorel.mobile.profile.UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration swaps the object observed at local id 0 before the field is replaced. Bit
     * 0x1 is in every mask, so every property is reread. With null, every view gets its default:
     * null text, 0 colour and resource, and false flags. Those flags give mboundView4 GONE,
     * mboundView5 VISIBLE, mboundView3 VISIBLE, progressView GONE, addEmailButton GONE and the
     * not_verified label.
     */
    public void setViewModel(@Nullable com.garnorel.mobile.profile.UserProfileViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports the viewModel variable change to observers of this binding before scheduling the
        // rebind.
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    /**
     * Passes the owner down so the included binding uses the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field id 0 is the only registered observable, the view model. Any other id returns
     * false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garnorel.mobile.profile.UserProfileViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a view model property id into the dirty bits of the views it drives, and returns
     * true so a rebind follows. fieldId 0 means all properties changed and sets 0x1. Some ids set
     * several bits. 118 sets 0x1010, so canAddEmail and canEditEmail are both reread. 316 and 354
     * each set 0x240, so showVerified and verifiedDrawable are both reread.
     */
    private boolean onChangeViewModel(com.garnorel.mobile.profile.UserProfileViewModel ViewModel, int fieldId) {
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
        else if (fieldId == 118) {
            synchronized(this) {
                    mDirtyFlags |= 0x1010L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 359) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 316) {
            synchronized(this) {
                    mDirtyFlags |= 0x240L;
            }
            return true;
        }
        else if (fieldId == 354) {
            synchronized(this) {
                    mDirtyFlags |= 0x240L;
            }
            return true;
        }
        else if (fieldId == 357) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 353) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 189) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 72) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change reported during this pass sets
     * fresh bits for another pass instead of being lost. Example: after field 118 the snapshot is
     * 0x1010. 0x1010 & 0x9001 = 0x1000 and 0x1010 & 0x8011 = 0x10, so canAddEmail and canEditEmail
     * are re-evaluated. 0x1010 & 0x8003 = 0, so loading and the progress views are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelVerfiedContentDescription = null;
        // The view model is read once into a local, so every getter in this pass uses the same
        // object even if setViewModel runs meanwhile.
        com.garnorel.mobile.profile.UserProfileViewModel viewModel = mViewModel;
        java.lang.String viewModelNickname = null;
        int viewModelVerifiedDrawable = 0;
        int viewModelCanEditEmailViewGONEViewVISIBLE = 0;
        boolean viewModelShowVerified = false;
        java.lang.String viewModelNameSelected = null;
        int viewModelNickNameColor = 0;
        java.lang.String viewModelVisibleEmailAdressSelected = null;
        boolean viewModelShowError = false;
        java.lang.String viewModelShowVerifiedViewBindingUtilsVerifiedTextUsernameprofileverifiedViewBindingUtilsNotVerifiedTextUsernameprofilenotverified = null;
        boolean viewModelLoading = false;
        int viewModelShowErrorViewGONEViewVISIBLE = 0;
        int viewModelShowErrorViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelCanAddEmail = false;
        java.lang.String viewModelFetchErrorMessage = null;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelCanEditEmail = false;
        int viewModelCanAddEmailViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0xa001L) != 0) {


                if (viewModel != null) {
                    // read viewModel.emailItems
                    viewModel.getEmailItems();
                }
        }
        // showError drives two containers in opposite ways. True makes mboundView4, the error
        // include host, VISIBLE and mboundView5 GONE. False makes mboundView4 GONE and mboundView5
        // VISIBLE.
        if ((dirtyFlags & 0x8005L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showError
                    viewModelShowError = viewModel.getShowError();
                }
                if((dirtyFlags & 0x8005L) != 0) {
                    if(viewModelShowError) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x10000000L;
                    }
                }


                // read viewModel.showError ? View.VISIBLE : View.GONE
                viewModelShowErrorViewVISIBLEViewINVISIBLE = ((viewModelShowError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.showError ? View.GONE : View.VISIBLE
                viewModelShowErrorViewGONEViewVISIBLE = ((viewModelShowError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x8009L) != 0) {


                if (viewModel != null) {
                    // read viewModel.fetchErrorMessage
                    viewModelFetchErrorMessage = viewModel.getFetchErrorMessage();
                }
        }
        if ((dirtyFlags & 0x8041L) != 0) {


                if (viewModel != null) {
                    // read viewModel.verifiedDrawable
                    viewModelVerifiedDrawable = viewModel.getVerifiedDrawable();
                }
        }
        if ((dirtyFlags & 0x8081L) != 0) {


                if (viewModel != null) {
                    // read viewModel.verfiedContentDescription
                    viewModelVerfiedContentDescription = viewModel.getVerfiedContentDescription();
                }
        }
        // The label text is looked up through the label's own Resources: R.string.verified when
        // showVerified is true, otherwise R.string.not_verified.
        if ((dirtyFlags & 0x8201L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showVerified
                    viewModelShowVerified = viewModel.getShowVerified();
                }
                if((dirtyFlags & 0x8201L) != 0) {
                    if(viewModelShowVerified) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                // read viewModel.showVerified ? R.string.verified : R.string.not_verified
                viewModelShowVerifiedViewBindingUtilsVerifiedTextUsernameprofileverifiedViewBindingUtilsNotVerifiedTextUsernameprofilenotverified = this.verifiedLabel.getResources().getString((viewModelShowVerified) ? (com.garnorel.mobile.R.string.verified) : (com.garnorel.mobile.R.string.not_verified));
        }
        if ((dirtyFlags & 0xc001L) != 0) {


                if (viewModel != null) {
                    // read viewModel.userProfile
                    viewModel.getUserProfile();
                }
        }
        // loading toggles the scroll content (mboundView3) and progressView in opposite
        // directions, so one of them is VISIBLE and the other GONE.
        if ((dirtyFlags & 0x8003L) != 0) {


                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                if((dirtyFlags & 0x8003L) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read viewModel.loading ? View.GONE : View.VISIBLE
                viewModelLoadingViewGONEViewVISIBLE = ((viewModelLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.loading ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // canEditEmail true hides excessEmailsText (GONE); false shows it.
        if ((dirtyFlags & 0x8011L) != 0) {


                if (viewModel != null) {
                    // read viewModel.canEditEmail
                    viewModelCanEditEmail = viewModel.getCanEditEmail();
                }
                if((dirtyFlags & 0x8011L) != 0) {
                    if(viewModelCanEditEmail) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                // read viewModel.canEditEmail ? View.GONE : View.VISIBLE
                viewModelCanEditEmailViewGONEViewVISIBLE = ((viewModelCanEditEmail) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x9001 includes 0x1000, which field ids 72 and 118 set. canAddEmail true shows
        // addEmailButton; false makes it GONE.
        if ((dirtyFlags & 0x9001L) != 0) {


                if (viewModel != null) {
                    // read viewModel.canAddEmail
                    viewModelCanAddEmail = viewModel.getCanAddEmail();
                }
                if((dirtyFlags & 0x9001L) != 0) {
                    if(viewModelCanAddEmail) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read viewModel.canAddEmail ? View.VISIBLE : View.GONE
                viewModelCanAddEmailViewVISIBLEViewGONE = ((viewModelCanAddEmail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x8021L) != 0) {


                if (viewModel != null) {
                    // read viewModel.name
                    viewModelNameSelected = viewModel.getName();
                }
        }
        if ((dirtyFlags & 0x8401L) != 0) {


                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNickname = viewModel.getNickname();
                }
        }
        if ((dirtyFlags & 0x8801L) != 0) {


                if (viewModel != null) {
                    // read viewModel.nickNameColor
                    viewModelNickNameColor = viewModel.getNickNameColor();
                }
        }
        // The value read from getUserID here is what emailField displays below.
        if ((dirtyFlags & 0x8101L) != 0) {


                if (viewModel != null) {
                    // read viewModel.userID
                    viewModelVisibleEmailAdressSelected = viewModel.getUserID();
                }
        }

        // Writes run after all reads, each guarded by the same mask as its read, so a view is
        // touched only when its source bit was set.
        if ((dirtyFlags & 0x9001L) != 0) {

            this.addEmailButton.setVisibility(viewModelCanAddEmailViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

            this.emailField.setText(viewModelVisibleEmailAdressSelected);
        }
        if ((dirtyFlags & 0x8011L) != 0) {

            this.excessEmailsText.setVisibility(viewModelCanEditEmailViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8401L) != 0) {

            // Nickname text and nickNameColor have separate bits, 0x400 and 0x800. A colour change
            // recolours mboundView11 without setting its text again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelNickname);
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            this.mboundView11.setTextColor(viewModelNickNameColor);
        }
        if ((dirtyFlags & 0x8003L) != 0) {

            this.mboundView3.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.progressView.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8005L) != 0) {

            this.mboundView4.setVisibility(viewModelShowErrorViewVISIBLEViewINVISIBLE);
            this.mboundView5.setVisibility(viewModelShowErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8009L) != 0) {

            // The message is handed to the included binding, which applies it when
            // executeBindingsOn runs at the end of this pass.
            this.mboundView41.setErrorMessage(viewModelFetchErrorMessage);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelNameSelected);
        }
        if ((dirtyFlags & 0x8041L) != 0) {

            // Passes the verifiedDrawable resource id to the app's
            // BindingUtilsKt.setImageResource. With no view model the id is 0.
            com.garnorel.mobile.util.BindingUtilsKt.setImageResource(this.verifiedCheck, viewModelVerifiedDrawable);
        }
        if ((dirtyFlags & 0x8081L) != 0) {

            // The content description goes to both the check icon and the label, only when
            // getBuildSdkInt() reports 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.verifiedCheck.setContentDescription(viewModelVerfiedContentDescription);
                this.verifiedLabel.setContentDescription(viewModelVerfiedContentDescription);
            }
        }
        if ((dirtyFlags & 0x8201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifiedLabel, viewModelShowVerifiedViewBindingUtilsVerifiedTextUsernameprofileverifiedViewBindingUtilsNotVerifiedTextUsernameprofilenotverified);
        }
        // Runs the included binding's pending work last, after setErrorMessage above, so the
        // message set in this pass is applied in the same pass.
        executeBindingsOn(mboundView41);
    }
}
