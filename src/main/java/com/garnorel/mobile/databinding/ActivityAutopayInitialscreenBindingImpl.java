/*
 * Maps the inflated views to fields, observes the single view model and copies its values into
 * text and visibility. mDirtyFlags records which view-model properties have changed:
 * setAutopayViewModel and onFieldChange set one bit each, and invalidateAll sets the full-rebind
 * bit. executeBindings takes a snapshot of the flags and clears them under a lock, reads only the
 * properties whose bits are set, and then writes to just the views those properties drive. The
 * included loading/error layout has its own binding, mboundView3. That binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed together with this one.
 */
package com.garnorel.mobile.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;

public class ActivityAutopayInitialscreenBindingImpl extends ActivityAutopayInitialscreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 matches the array size passed to mapBindings. Each bound view, include or id-only
        // view gets one slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // The container at index 3 hosts the view_loading_error include, whose binding is placed
        // at index 18 of the bindings array.
        sIncludes.setIncludes(3, 
            new String[] {"view_loading_error"},
            new int[] {18},
            new int[] {com.garnorel.mobile.R.layout.view_loading_error});
        // These views have ids but no expressions; they are given indexes 19 to 21 so the
        // constructor can retrieve them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.autopay_descriptions, 19);
        sViewsWithIds.put(R.id.setupForgetLine1Switcher, 20);
        sViewsWithIds.put(R.id.progressAnimationView, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    private final androidx.core.widget.NestedScrollView contentScrollView;
    @NonNull
    private final android.widget.LinearLayout errorContainer;
    /**
     * Binding of the include hosted in errorContainer. It is forwarded every invalidate, lifecycle
     * and execute call.
     */
    @Nullable
    private final com.garnorel.mobile.databinding.ViewLoadingErrorBinding mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public ActivityAutopayInitialscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills a 22-entry array. Each entry is a view or
        // the included binding at its fixed index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityAutopayInitialscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed object, the view model, registered under
        // local field id 0. Each later argument takes the array slot holding that view.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.garnorel.mobile.util.ProgressStateButton) bindings[12]
            , (android.widget.TextSwitcher) bindings[20]
            , (android.widget.TextView) bindings[11]
            );
        // The tags let mapBindings find these views, and they are cleared once the references are
        // held.
        this.autopayInfoDesc.setTag(null);
        this.autopayInfoIcon.setTag(null);
        this.autopayTextdescThree.setTag(null);
        this.autopayTextdescTwo.setTag(null);
        this.autopayUnenroll.setTag(null);
        this.cancelAutoPayPaymentus.setTag(null);
        this.collapsableSetupForgetLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.coordinatorLayout.setTag(null);
        this.contentScrollView = (androidx.core.widget.NestedScrollView) bindings[2];
        this.contentScrollView.setTag(null);
        this.errorContainer = (android.widget.LinearLayout) bindings[3];
        this.errorContainer.setTag(null);
        this.mboundView3 = (com.garnorel.mobile.databinding.ViewLoadingErrorBinding) bindings[18];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView3);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.progressView.setTag(null);
        this.setUpAutopayButton.setTag(null);
        this.toggleText.setTag(null);
        // Stores this binding on the root view, so lookups on that view return this instance.
        setRootTag(root);
        // Sets the full-rebind bit, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x2000 is the full-rebind bit and appears in every mask
                // that executeBindings tests, so every read and write block runs.
                mDirtyFlags = 0x2000L;
        }
        // The included binding must be refreshed as well, or its views would keep stale values.
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a model change has not yet been copied to views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending work for this binding too.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // autopayViewModel
        if (56 == variableId) {
            setAutopayViewModel((com.garnorel.mobile.bill.pay.autopay.AutopayInitialScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAutopayViewModel(@Nullable com.garnorel.mobile.bill.pay.autopay.AutopayInitialScreenViewModel AutopayViewModel) {
        // Replaces the object observed at local field 0. The previous model stops being listened
        // to, and the new model's property changes reach onFieldChange with localFieldId 0.
        // Passing null only unregisters.
        updateRegistration(0, AutopayViewModel);
        this.mAutopayViewModel = AutopayViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every property mask, so a new model refreshes all views. A null
            // model resets them to the defaults in executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own observers that the autopayViewModel variable changed.
        notifyPropertyChanged(56);
        // Schedules executeBindings instead of running it immediately, so several changes in a row
        // are applied in one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding also needs the owner so it can observe LiveData scoped to it.
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is registered. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAutopayViewModel((com.garnorel.mobile.bill.pay.autopay.AutopayInitialScreenViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAutopayViewModel(com.garnorel.mobile.bill.pay.autopay.AutopayInitialScreenViewModel AutopayViewModel, int fieldId) {
        // fieldId 0 signals that every property changed. It maps to 0x1, which reruns every block.
        // Other ids map to one bit each, as the flag mapping lists; for example 167 sets 0x2, and
        // only the loading visibilities are recomputed. Unknown ids return false and trigger no
        // rebind.
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 167) {
            // loading
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 301) {
            // showError
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 192) {
            // onAutoPay
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 315) {
            // showTwoUserAccessLabel
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 336) {
            // topText
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 282) {
            // setupForgetLine1
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 281) {
            // setupForgetCollapsed
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 283) {
            // setupForgetLine2
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 284) {
            // setupForgetLine3
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 286) {
            // setupForgetToggleText
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 285) {
            // setupForgetToggleEnabled
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 52) {
            // autopayButtonText
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the snapshot and clears it under the lock. A change arriving during the pass
            // then sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: booleans false, text null. For example, a
        // null model gives content shown (0), progress hidden (8) and toggle text hidden (8).
        boolean autopayViewModelLoading = false;
        boolean autopayViewModelShowTwoUserAccessLabel = false;
        com.garnorel.mobile.bill.pay.autopay.AutopayInitialScreenViewModel autopayViewModel = mAutopayViewModel;
        boolean autopayViewModelSetupForgetToggleEnabled = false;
        Spanned autopayViewModelSetupForgetLine2 = null;
        java.lang.String autopayViewModelAutopayButtonText = null;
        Spanned autopayViewModelSetupForgetLine1 = null;
        boolean autopayViewModelSetupForgetCollapsed = false;
        java.lang.String autopayViewModelTopText = null;
        boolean autopayViewModelShowError = false;
        java.lang.String autopayViewModelSetupForgetToggleText = null;
        boolean autopayViewModelTopTextIsEmpty = false;
        boolean autopayViewModelOnAutoPay = false;
        Spanned autopayViewModelSetupForgetLine3 = null;
        int toggleTextVisibility = 0;
        int contentVisibility = 0;
        int progressVisibility = 0;
        int topTextVisibility = 0;
        int errorVisibility = 0;
        int twoUserAccessVisibility = 0;
        int setupForgetLayoutVisibility = 0;
        int autoPayInfoVisibility = 0;
        int unenrollVisibility = 0;

        // 0x3fff covers bits 0 to 13, so the model is not read at all when nothing is dirty.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // 0x2801 combines full rebind, the model bit and setupForgetToggleEnabled (0x800).
            if ((dirtyFlags & 0x2801L) != 0) {

                    if (autopayViewModel != null) {
                        // read autopayViewModel.setupForgetToggleEnabled
                        autopayViewModelSetupForgetToggleEnabled = autopayViewModel.getSetupForgetToggleEnabled();
                    }
                if((dirtyFlags & 0x2801L) != 0) {
                    if(autopayViewModelSetupForgetToggleEnabled) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }


                    // read autopayViewModel.setupForgetToggleEnabled ? 0 : 8
                    toggleTextVisibility = autopayViewModelSetupForgetToggleEnabled ? 0 : 8;
            }
            // Loading drives two opposite visibilities. True hides the scrolling content and shows
            // the progress view; false does the reverse.
            if ((dirtyFlags & 0x2003L) != 0) {

                    if (autopayViewModel != null) {
                        // read autopayViewModel.loading
                        autopayViewModelLoading = autopayViewModel.getLoading();
                    }
                if((dirtyFlags & 0x2003L) != 0) {
                    if(autopayViewModelLoading) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read autopayViewModel.loading ? 8 : 0
                    contentVisibility = autopayViewModelLoading ? 8 : 0;
                    // read autopayViewModel.loading ? 0 : 8
                    progressVisibility = autopayViewModelLoading ? 0 : 8;
            }
            if ((dirtyFlags & 0x2021L) != 0) {

                    // Reads topText when the model, topText bit 0x20 or full-rebind bit is set.
                    if (autopayViewModel != null) {
                        // read autopayViewModel.topText
                        autopayViewModelTopText = autopayViewModel.getTopText();
                    }


                    // read autopayViewModel.topText.isEmpty()
                    if (autopayViewModelTopText != null) {
                        autopayViewModelTopTextIsEmpty = autopayViewModelTopText.isEmpty();
                    }
                if((dirtyFlags & 0x2021L) != 0) {
                    if(autopayViewModelTopTextIsEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read autopayViewModel.topText.isEmpty() ? 8 : 0
                    topTextVisibility = autopayViewModelTopTextIsEmpty ? 8 : 0;
            }
            if ((dirtyFlags & 0x2005L) != 0) {

                    // Reads showError when the model, showError bit 0x4 or full-rebind bit is set.
                    if (autopayViewModel != null) {
                        // read autopayViewModel.showError
                        autopayViewModelShowError = autopayViewModel.getShowError();
                    }
                if((dirtyFlags & 0x2005L) != 0) {
                    if(autopayViewModelShowError) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read autopayViewModel.showError ? 0 : 8
                    errorVisibility = autopayViewModelShowError ? 0 : 8;
            }
            if ((dirtyFlags & 0x2011L) != 0) {

                    if (autopayViewModel != null) {
                        // read autopayViewModel.showTwoUserAccessLabel
                        autopayViewModelShowTwoUserAccessLabel = autopayViewModel.getShowTwoUserAccessLabel();
                    }
                if((dirtyFlags & 0x2011L) != 0) {
                    if(autopayViewModelShowTwoUserAccessLabel) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read autopayViewModel.showTwoUserAccessLabel ? 0 : 8
                    twoUserAccessVisibility = autopayViewModelShowTwoUserAccessLabel ? 0 : 8;
            }
            // The toggle text is read here; its visibility comes from a separate flag,
            // setupForgetToggleEnabled.
            if ((dirtyFlags & 0x2401L) != 0) {

                    if (autopayViewModel != null) {
                        // read autopayViewModel.setupForgetToggleText
                        autopayViewModelSetupForgetToggleText = autopayViewModel.getSetupForgetToggleText();
                    }
            }
            if ((dirtyFlags & 0x2201L) != 0) {

                    if (autopayViewModel != null) {
                        // read autopayViewModel.setupForgetLine3
                        autopayViewModelSetupForgetLine3 = autopayViewModel.getSetupForgetLine3();
                    }
            }
            if ((dirtyFlags & 0x2081L) != 0) {

                    if (autopayViewModel != null) {
                        // read autopayViewModel.setupForgetCollapsed
                        autopayViewModelSetupForgetCollapsed = autopayViewModel.getSetupForgetCollapsed();
                    }
                if((dirtyFlags & 0x2081L) != 0) {
                    if(autopayViewModelSetupForgetCollapsed) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read autopayViewModel.setupForgetCollapsed ? 8 : 0
                    setupForgetLayoutVisibility = autopayViewModelSetupForgetCollapsed ? 8 : 0;
            }
            if ((dirtyFlags & 0x2101L) != 0) {

                    if (autopayViewModel != null) {
                        // read autopayViewModel.setupForgetLine2
                        autopayViewModelSetupForgetLine2 = autopayViewModel.getSetupForgetLine2();
                    }
            }
            // 0x3001 combines full rebind, the model bit and autopayButtonText (0x1000).
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (autopayViewModel != null) {
                        // read autopayViewModel.autopayButtonText
                        autopayViewModelAutopayButtonText = autopayViewModel.getAutopayButtonText();
                    }
            }
            if ((dirtyFlags & 0x2009L) != 0) {

                    if (autopayViewModel != null) {
                        // read autopayViewModel.onAutoPay
                        autopayViewModelOnAutoPay = autopayViewModel.getOnAutoPay();
                    }
                if((dirtyFlags & 0x2009L) != 0) {
                    if(autopayViewModelOnAutoPay) {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read autopayViewModel.onAutoPay ? 8 : 0
                    autoPayInfoVisibility = autopayViewModelOnAutoPay ? 8 : 0;
                    // read autopayViewModel.onAutoPay ? 0 : 8
                    unenrollVisibility = autopayViewModelOnAutoPay ? 0 : 8;
            }
            if ((dirtyFlags & 0x2041L) != 0) {

                    if (autopayViewModel != null) {
                        // read autopayViewModel.setupForgetLine1
                        autopayViewModelSetupForgetLine1 = autopayViewModel.getSetupForgetLine1();
                    }
            }
        }

        // The write blocks use the same masks as the read blocks. Without that, a view whose
        // property was not just read would be overwritten with the default in its local.
        if ((dirtyFlags & 0x2201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autopayTextdescThree, autopayViewModelSetupForgetLine3);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autopayTextdescTwo, autopayViewModelSetupForgetLine2);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            // Both autopay info views share one visibility and both unenroll views share the
            // opposite one. For example, onAutoPay true gives info 8 and unenroll 0.
            this.autopayInfoDesc.setVisibility(autoPayInfoVisibility);
            this.autopayInfoIcon.setVisibility(autoPayInfoVisibility);
            this.autopayUnenroll.setVisibility(unenrollVisibility);
            this.mboundView4.setVisibility(unenrollVisibility);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            // One flag controls the cancel button and its companion container together.
            this.cancelAutoPayPaymentus.setVisibility(twoUserAccessVisibility);
            this.mboundView5.setVisibility(twoUserAccessVisibility);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            this.collapsableSetupForgetLayout.setVisibility(setupForgetLayoutVisibility);
        }
        if ((dirtyFlags & 0x2003L) != 0) {

            // Content and progress are always written together, so exactly one of them is visible
            // at a time.
            this.contentScrollView.setVisibility(contentVisibility);
            this.progressView.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            this.errorContainer.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            // Text and visibility are written in the same block because both come from topText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, autopayViewModelTopText);
            this.mboundView6.setVisibility(topTextVisibility);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, autopayViewModelSetupForgetLine1);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // Sets the label of the progress button through the TextView adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setUpAutopayButton, autopayViewModelAutopayButtonText);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            // The toggle text also serves as the accessibility description, guarded by a build SDK
            // level of 4 or higher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toggleText, autopayViewModelSetupForgetToggleText);
            if (getBuildSdkInt() >= 4) {

                this.toggleText.setContentDescription(autopayViewModelSetupForgetToggleText);
            }
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            // Written under the toggle-enabled mask, separately from the toggle text written
            // above.
            this.toggleText.setVisibility(toggleTextVisibility);
        }
        // Runs the include's own pending bindings after this binding's views are updated.
        executeBindingsOn(mboundView3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): autopayViewModel
        flag 1 (0x2L): autopayViewModel.loading
        flag 2 (0x4L): autopayViewModel.showError
        flag 3 (0x8L): autopayViewModel.onAutoPay
        flag 4 (0x10L): autopayViewModel.showTwoUserAccessLabel
        flag 5 (0x20L): autopayViewModel.topText
        flag 6 (0x40L): autopayViewModel.setupForgetLine1
        flag 7 (0x80L): autopayViewModel.setupForgetCollapsed
        flag 8 (0x100L): autopayViewModel.setupForgetLine2
        flag 9 (0x200L): autopayViewModel.setupForgetLine3
        flag 10 (0x400L): autopayViewModel.setupForgetToggleText
        flag 11 (0x800L): autopayViewModel.setupForgetToggleEnabled
        flag 12 (0x1000L): autopayViewModel.autopayButtonText
        flag 13 (0x2000L): full rebind
    flag mapping end*/
}
