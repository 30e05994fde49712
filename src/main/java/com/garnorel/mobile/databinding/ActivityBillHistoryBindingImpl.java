/*
 * Binds the bill history screen to a BillHistoryViewModel, switching a progress view and two
 * opposing content/error containers between VISIBLE and GONE. It also relays binding work to five
 * included layouts. Views are found once by mapBindings into a 21-slot array, using the include
 * table and the id table built in the static block. Changes arrive through setViewModel or
 * observed property changes, which OR bits into mDirtyFlags via onFieldChange. executeBindings
 * later takes and clears those bits and updates only the views whose inputs changed, while
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to the
 * same five included bindings.
 */
package com.garnorel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.BR;

public class ActivityBillHistoryBindingImpl extends ActivityBillHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots, matching the count passed to mapBindings: slots 0–6 are tagged views, 7–11 are
        // included bindings and 12–20 are plain id lookups.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The layout included under view slot 3 lands in slot 7, which the constructor keeps as
        // mboundView31.
        sIncludes.setIncludes(3, 
            new String[] {"view_loading_error"},
            new int[] {7},
            new int[] {com.garnorel.mobile.R.layout.view_loading_error});
        sIncludes.setIncludes(4, 
            new String[] {"layout_empty_bill_history"},
            new int[] {8},
            new int[] {com.garnorel.mobile.R.layout.layout_empty_bill_history});
        sIncludes.setIncludes(5, 
            new String[] {"layout_empty_pending_payments"},
            new int[] {9},
            new int[] {com.garnorel.mobile.R.layout.layout_empty_pending_payments});
        // View slot 6 holds two includes, stored in slots 10 and 11 in the same order as the
        // names.
        sIncludes.setIncludes(6, 
            new String[] {"layout_empty_past_payment_history", "layout_empty_payment_history"},
            new int[] {10, 11},
            new int[] {com.garnorel.mobile.R.layout.layout_empty_past_payment_history,
                com.garnorel.mobile.R.layout.layout_empty_payment_history});
        // Maps view ids that have no binding expressions to their array slots, so mapBindings can
        // fill slots 12–20.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garnorel.mobile.R.id.progressAnimationView, 12);
        sViewsWithIds.put(com.garnorel.mobile.R.id.radioGroupTab, 13);
        sViewsWithIds.put(com.garnorel.mobile.R.id.tabBillHistory, 14);
        sViewsWithIds.put(com.garnorel.mobile.R.id.tabPaymentHistory, 15);
        sViewsWithIds.put(com.garnorel.mobile.R.id.rvBillHistory, 16);
        sViewsWithIds.put(com.garnorel.mobile.R.id.tvPendingPayments, 17);
        sViewsWithIds.put(com.garnorel.mobile.R.id.rvPendingPayments, 18);
        sViewsWithIds.put(com.garnorel.mobile.R.id.tvPastPayments, 19);
        sViewsWithIds.put(com.garnorel.mobile.R.id.rvPastPayments, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final com.garnorel.mobile.databinding.ViewLoadingErrorBinding mboundView31;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;

    public ActivityBillHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills the view array once, then hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityBillHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable local fields; it matches the five cases 0–4 handled in
        // onFieldChange.
        super(bindingComponent, root, 5
            , (com.garnorel.mobile.databinding.LayoutEmptyBillHistoryBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.garnorel.mobile.databinding.LayoutEmptyPastPaymentHistoryBinding) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.garnorel.mobile.databinding.LayoutEmptyPaymentHistoryBinding) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.garnorel.mobile.databinding.LayoutEmptyPendingPaymentsBinding) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tag removes the binding marker that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.garnorel.mobile.databinding.ViewLoadingErrorBinding) bindings[7];
        // Registers the include as a child so its binding follows this one.
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.progressView.setTag(null);
        this.rlPastPayments.setTag(null);
        this.rlPendingPayments.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; mDirtyFlags starts as all ones, and this narrows it to
        // 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is included in both the 0xb0 and the 0xd0 masks in executeBindings, so
                // every view expression is recomputed on the next pass.
                mDirtyFlags = 0x80L;
        }
        mboundView31.invalidateAll();
        billHistoryEmptyView.invalidateAll();
        pendingPaymentHistoryEmptyView.invalidateAll();
        pastPaymentHistoryEmptyView.invalidateAll();
        paymentHistoryEmptyView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own dirty bits first, then each included binding; pending work in any one of
        // them counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (billHistoryEmptyView.hasPendingBindings()) {
            return true;
        }
        if (pendingPaymentHistoryEmptyView.hasPendingBindings()) {
            return true;
        }
        if (pastPaymentHistoryEmptyView.hasPendingBindings()) {
            return true;
        }
        if (paymentHistoryEmptyView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 361 is the variable id this binding accepts; any other id leaves state untouched and
        // returns false, so the caller knows nothing was set.
        if (361 == variableId) {
            setViewModel((com.garnorel.mobile.bill.history.BillHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnorel.mobile.bill.history.BillHistoryViewModel ViewModel) {
        // Observes the new model under local field 4, so its later property changes reach
        // onChangeViewModel through onFieldChange.
        updateRegistration(4, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in both masks, so the next pass rereads both loading and showError.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        billHistoryEmptyView.setLifecycleOwner(lifecycleOwner);
        pendingPaymentHistoryEmptyView.setLifecycleOwner(lifecycleOwner);
        pastPaymentHistoryEmptyView.setLifecycleOwner(lifecycleOwner);
        paymentHistoryEmptyView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a source was registered under: 0–3 for the included bindings
        // and 4 for the view model. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangePastPaymentHistoryEmptyView((com.garnorel.mobile.databinding.LayoutEmptyPastPaymentHistoryBinding) object, fieldId);
            case 1 :
                return onChangeBillHistoryEmptyView((com.garnorel.mobile.databinding.LayoutEmptyBillHistoryBinding) object, fieldId);
            case 2 :
                return onChangePendingPaymentHistoryEmptyView((com.garnorel.mobile.databinding.LayoutEmptyPendingPaymentsBinding) object, fieldId);
            case 3 :
                return onChangePaymentHistoryEmptyView((com.garnorel.mobile.databinding.LayoutEmptyPaymentHistoryBinding) object, fieldId);
            case 4 :
                return onChangeViewModel((com.garnorel.mobile.bill.history.BillHistoryViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePastPaymentHistoryEmptyView(com.garnorel.mobile.databinding.LayoutEmptyPastPaymentHistoryBinding PastPaymentHistoryEmptyView, int fieldId) {
        // Only a whole-object change marks this binding. The bit lies outside 0xf0, so
        // executeBindings updates none of its own views for it; only the included bindings' passes
        // run.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBillHistoryEmptyView(com.garnorel.mobile.databinding.LayoutEmptyBillHistoryBinding BillHistoryEmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePendingPaymentHistoryEmptyView(com.garnorel.mobile.databinding.LayoutEmptyPendingPaymentsBinding PendingPaymentHistoryEmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePaymentHistoryEmptyView(com.garnorel.mobile.databinding.LayoutEmptyPaymentHistoryBinding PaymentHistoryEmptyView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.garnorel.mobile.bill.history.BillHistoryViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 301) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change that arrives while views are being
        // updated sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelShowErrorViewGONEViewVISIBLE = 0;
        int viewModelLoadingViewVisibleViewGONE = 0;
        boolean viewModelShowError = false;
        com.garnorel.mobile.bill.history.BillHistoryViewModel viewModel = mViewModel;
        boolean viewModelLoading = false;
        int viewModelShowErrorViewVisibleViewGONE = 0;

        // 0xf0 covers the view model, its two properties and the invalidate-all bit.
        if ((dirtyFlags & 0xf0L) != 0) {
            // 0xb0 = 0x80|0x20|0x10, so loading is reread only on full invalidation, a new model
            // or a loading change.
            if ((dirtyFlags & 0xb0L) != 0) {

                // A null model leaves loading false, so progressView ends up GONE.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                if((dirtyFlags & 0xb0L) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVisibleViewGONE = ((viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd0 = 0x80|0x40|0x10. For a lone showError change, dirtyFlags is 0x40: 0x40 & 0xb0
            // is 0, so loading is skipped, while 0x40 & 0xd0 is nonzero, so only this branch runs.
            if ((dirtyFlags & 0xd0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showError
                    viewModelShowError = viewModel.getShowError();
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelShowError) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // read viewModel.showError ? View.VISIBLE : View.GONE
                    viewModelShowErrorViewVisibleViewGONE = ((viewModelShowError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read viewModel.showError ? View.GONE : View.VISIBLE
                    viewModelShowErrorViewGONEViewVISIBLE = ((viewModelShowError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // mboundView3 and mboundView4 are always opposites: showError true gives VISIBLE and
            // GONE, and false (including a null model) gives GONE and VISIBLE.
            this.mboundView3.setVisibility(viewModelShowErrorViewVisibleViewGONE);
            this.mboundView4.setVisibility(viewModelShowErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            this.progressView.setVisibility(viewModelLoadingViewVisibleViewGONE);
        }
        // Included bindings run after this binding's own views on every pass, whatever bits were
        // set.
        executeBindingsOn(mboundView31);
        executeBindingsOn(billHistoryEmptyView);
        executeBindingsOn(pendingPaymentHistoryEmptyView);
        executeBindingsOn(pastPaymentHistoryEmptyView);
        executeBindingsOn(paymentHistoryEmptyView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pastPaymentHistoryEmptyView
        flag 1 (0x2L): billHistoryEmptyView
        flag 2 (0x4L): pendingPaymentHistoryEmptyView
        flag 3 (0x8L): paymentHistoryEmptyView
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): viewModel.loading
        flag 6 (0x40L): viewModel.showError
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.showError ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.showError ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.loading ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.loading ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.showError ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.showError ? View.GONE : View.VISIBLE
    flag mapping end*/
}
