/*
 * Keeps the bank-accounts screen in sync with its view model by tracking which observable
 * properties changed in a bitmask and applying only the matching view updates. Calls to
 * setViewModel, and property callbacks from the view model routed through onFieldChange, set bits
 * in mDirtyFlags and request a rebind. executeBindings later takes and clears the mask under the
 * object lock, reads the needed getters, and sets visibility, text and the error message. Two
 * included layouts, the loading-error view and the empty-state view, are child bindings. Their
 * invalidation, pending state, lifecycle owner and execution are forwarded from the matching
 * methods here.
 */
package com.garnorel.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.BR;
import com.garnorel.mobile.R;

public class ActivityViewBankAccountsBindingImpl extends ActivityViewBankAccountsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are thirteen binding slots. Slot 2 includes the loading-error layout at index 8,
        // and slot 3 includes the empty-state layout at index 9, so those two containers hold the
        // included roots.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, 
            new String[] {"view_loading_error"},
            new int[] {8},
            new int[] {com.garnorel.mobile.R.layout.view_loading_error});
        sIncludes.setIncludes(3, 
            new String[] {"layout_empty_bank_accounts"},
            new int[] {9},
            new int[] {com.garnorel.mobile.R.layout.layout_empty_bank_accounts});
        // Views that have an id but no tag-based binding get fixed slots 10 to 12, so mapBindings
        // can find them by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressAnimationView, 10);
        sViewsWithIds.put(R.id.bottomButtonLayout, 11);
        sViewsWithIds.put(R.id.addButton, 12);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.garnorel.mobile.databinding.ViewLoadingErrorBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityViewBankAccountsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the 13-slot array with every tagged or listed
        // view and included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityViewBankAccountsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 2: slot 0 observes the empty-state binding and slot 1 the view
        // model, matching the cases in onFieldChange. The array indexes here must stay consistent
        // with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 2
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.garnorel.mobile.util.ProgressStateButton) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.garnorel.mobile.databinding.LayoutEmptyBankAccountsBinding) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.accountsList.setTag(null);
        this.infoMessage.setTag(null);
        this.listFooter.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Slot 8 holds the included loading-error binding. Registering it as contained lets it
        // defer to this binding for rebinds.
        this.mboundView21 = (com.garnorel.mobile.databinding.ViewLoadingErrorBinding) bindings[8];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.progressView.setTag(null);
        // Stores this binding on the root view, so a later bind() of the same view can return it
        // instead of mapping again.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass sets every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the catch-all bit. It appears in every mask checked in executeBindings,
                // so each view update runs on the next pass.
                mDirtyFlags = 0x80L;
        }
        // The included bindings are reset as well, since this mask does not cover them.
        mboundView21.invalidateAll();
        emptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent reports pending work if either child has some, even when its own mask is
        // zero.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (emptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves state untouched. A
        // value of another type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.garnorel.mobile.bank.ViewBankAccountsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnorel.mobile.bank.ViewBankAccountsViewModel ViewModel) {
        // Moves the observer in local slot 1 to the new view model, so property changes on it
        // reach onFieldChange with localFieldId 1. Passing null stops observing.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is in every view-model mask, so a new view model refreshes all five bound
            // values.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding itself that its viewModel variable changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bindings observe with the same lifecycle owner.
        mboundView21.setLifecycleOwner(lifecycleOwner);
        emptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Any other id returns false, which
        // means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyView((com.garnorel.mobile.databinding.LayoutEmptyBankAccountsBinding) object, fieldId);
            case 1 :
                return onChangeViewModel((com.garnorel.mobile.bank.ViewBankAccountsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyView(com.garnorel.mobile.databinding.LayoutEmptyBankAccountsBinding EmptyView, int fieldId) {
        // BR._all means every property may have changed, and only that case marks the empty-state
        // slot dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.garnorel.mobile.bank.ViewBankAccountsViewModel ViewModel, int fieldId) {
        // Each recognised property sets its own bit and returns true so the base class schedules a
        // rebind; unknown ids return false. For example, a loading change sets 0x10, which only
        // the 0x92 mask matches, so only the list and progress visibility are reapplied.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.showError) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.fetchErrorMessage) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.loading) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.footerIsVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.paymentusLink) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask under the lock means a change that arrives while views are
        // being updated sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model is null. Loading false shows the list and hides
        // progress; showError false hides the error container and shows the empty-state container.
        // The footer stays GONE, and the message and link stay null.
        boolean viewModelLoading = false;
        int viewModelLoadingAccountsListVISIBLEViewBankAccountsListGONE = 0;
        int viewModelLoadingProgressViewVISIBLEViewBankAccountsProgressGONE = 0;
        java.lang.String viewModelFetchErrorMessage = null;
        com.garnorel.mobile.bank.ViewBankAccountsViewModel viewModel = mViewModel;
        int viewModelFooterIsVisibleVISIBLEViewBankAccountsFooterGONE = 0;
        int ViewModelShowErrorViewLoadingErrorGONEViewLoadingError = 0;
        java.lang.CharSequence viewModelPaymentusLink = null;
        int ViewModelShowErrorNullViewEmptyBankAccountsGONEViewEmptyBankAccountsVISIBLE = 0;
        boolean viewModelFooterIsVisible = false;
        boolean viewModelShowError = false;

        // 0xfe covers the view model bit, each property bit and the catch-all bit, but not the
        // empty-state bit 0x1. That bit alone leads only to the child executions at the end.
        if ((dirtyFlags & 0xfeL) != 0) {


            // 0x92 is catch-all, view model and loading. For example, loading true gives the list
            // GONE and the progress view VISIBLE, and false gives the reverse.
            if ((dirtyFlags & 0x92L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                if((dirtyFlags & 0x92L) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read viewModel.loading ? View.GONE : View.VISIBLE
                    viewModelLoadingAccountsListVISIBLEViewBankAccountsListGONE = ((viewModelLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    viewModelLoadingProgressViewVISIBLEViewBankAccountsProgressGONE = ((viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // 0x8a is catch-all, view model and fetchErrorMessage.
            if ((dirtyFlags & 0x8aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.fetchErrorMessage
                        viewModelFetchErrorMessage = viewModel.getFetchErrorMessage();
                    }
            }

            // 0xc2 is catch-all, view model and the link property at bit 0x40.
            if ((dirtyFlags & 0xc2L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.paymentusLink
                        viewModelPaymentusLink = viewModel.getPaymentusLink();
                    }
            }
            // 0xa2 is catch-all, view model and footerIsVisible. True shows the footer; false
            // hides it with GONE.
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.footerIsVisible
                        viewModelFooterIsVisible = viewModel.getFooterIsVisible();
                    }
                if((dirtyFlags & 0xa2L) != 0) {
                    if(viewModelFooterIsVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.footerIsVisible ? View.VISIBLE : View.GONE
                    viewModelFooterIsVisibleVISIBLEViewBankAccountsFooterGONE = ((viewModelFooterIsVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x86 is catch-all, view model and showError. The two containers always get opposite
            // visibility: true shows the loading-error container and hides the empty-state one.
            if ((dirtyFlags & 0x86L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showError
                        viewModelShowError = viewModel.getShowError();
                    }
                if((dirtyFlags & 0x86L) != 0) {
                    if(viewModelShowError) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // read viewModel.showError ? View.VISIBLE : View.GONE
                    ViewModelShowErrorViewLoadingErrorGONEViewLoadingError = ((viewModelShowError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.showError ? View.GONE : View.VISIBLE
                    ViewModelShowErrorNullViewEmptyBankAccountsGONEViewEmptyBankAccountsVISIBLE = ((viewModelShowError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // View writes come after all reads and use the same masks, so each view is touched only
        // when a value it depends on may have changed.
        if ((dirtyFlags & 0x86L) != 0) {

            this.mboundView2.setVisibility(ViewModelShowErrorViewLoadingErrorGONEViewLoadingError);
            this.mboundView3.setVisibility(ViewModelShowErrorNullViewEmptyBankAccountsGONEViewEmptyBankAccountsVISIBLE);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            this.accountsList.setVisibility(viewModelLoadingAccountsListVISIBLEViewBankAccountsListGONE);
            this.progressView.setVisibility(viewModelLoadingProgressViewVISIBLEViewBankAccountsProgressGONE);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            // Hands the message to the included loading-error binding, which applies it on its own
            // pass.
            this.mboundView21.setErrorMessage(viewModelFetchErrorMessage);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Goes through the binding adapter, which skips setText when the new text equals the
            // current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoMessage, viewModelPaymentusLink);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            this.listFooter.setVisibility(viewModelFooterIsVisibleVISIBLEViewBankAccountsFooterGONE);
        }
        // Children run last, so the error message just handed over is applied in this same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(emptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyView
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.showError
        flag 3 (0x8L): viewModel.fetchErrorMessage
        flag 4 (0x10L): viewModel.loading
        flag 5 (0x20L): viewModel.footerIsVisible
        flag 6 (0x40L): viewModel.paymentusLink
        flag 7 (0x80L): null
    flag mapping end*/
}
