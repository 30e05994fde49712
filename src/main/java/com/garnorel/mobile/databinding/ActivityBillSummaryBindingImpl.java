/*
 * Binds a bill summary view model to the views of one screen: a loading spinner versus content, an
 * error panel (with an included loading-error layout) versus the data panel, bill and due dates, a
 * pending total and seven amount rows that appear only for positive amounts. setViewModel
 * registers the model in observer slot 0 and marks it dirty; later property changes come back
 * through onFieldChange and onChangeViewModel, which OR one bit per property into mDirtyFlags. A
 * requested rebind ends in executeBindings, which takes and clears those bits under the lock,
 * rereads only the getters whose bits are set and pushes text and visibility to the views.
 * mDirtyFlags, guarded by synchronized(this), is the state shared between the observer callbacks
 * and the binding pass, and the included binding is invalidated, checked and executed alongside
 * this one.
 */
package com.garnorel.mobile.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.garnorel.mobile.R;

/**
 * Keeps the views that receive values as fields so every binding pass can write to them directly;
 * mboundViewN names the view found in slot N of the bindings array, while billAmount,
 * billSummaryCard, progressView and the other inherited fields come from the superclass
 * constructor.
 */
public class ActivityBillSummaryBindingImpl extends ActivityBillSummaryBinding  {

    /**
     * Static and shared by all instances; read only when the public constructor builds the slot
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout is split into 39 slots; the view in slot 6 hosts the view_loading_error
        // layout, whose binding object is placed in slot 31.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(6, 
            new String[] {"view_loading_error"},
            new int[] {31},
            new int[] {com.garnorel.mobile.R.layout.view_loading_error});
        // Views that have ids but no bound expressions are placed in slots 32 to 38; most are
        // passed to the superclass as inherited fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressAnimationView, 32);
        sViewsWithIds.put(R.id.card_layout, 33);
        sViewsWithIds.put(R.id.bill_summary_infotip, 34);
        sViewsWithIds.put(R.id.bill_summary_label, 35);
        sViewsWithIds.put(R.id.bill_amount_label, 36);
        sViewsWithIds.put(R.id.dollarIcon, 37);
        sViewsWithIds.put(R.id.bill_summary_booklet, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final View mboundView12;
    @NonNull
    private final TextView mboundView13;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final View mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final View mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final View mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final View mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final View mboundView28;
    @NonNull
    private final TextView mboundView29;
    @NonNull
    private final TextView mboundView30;
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @Nullable
    private final com.garnorel.mobile.databinding.ViewLoadingErrorBinding mboundView61;
    @NonNull
    private final LinearLayout mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;

    public ActivityBillSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 39-entry array laid out by sIncludes and
        // sViewsWithIds; the private constructor below only casts its entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityBillSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the number of observable slots this binding uses, matching the single
        // slot 0 that setViewModel registers; the casts assume the layout puts these view types at
        // these indices.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (TextView) bindings[35]
            , (LinearLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (ImageButton) bindings[34]
            , (ImageView) bindings[37]
            , (TextView) bindings[27]
            , (LottieAnimationView) bindings[32]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Each view that receives a value has its tag cleared once it has been located; the
        // id-only views in slots 32 to 38 are not touched here.
        this.billAmount.setTag(null);
        this.billSummaryCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (View) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (View) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (View) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView28 = (View) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView5 = (androidx.core.widget.NestedScrollView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        // Slot 31 holds the included loading-error binding rather than a view; setContainedBinding
        // attaches it as a child of this binding.
        this.mboundView61 = (com.garnorel.mobile.databinding.ViewLoadingErrorBinding) bindings[31];
        setContainedBinding(this.mboundView61);
        this.mboundView7 = (LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.otherInfoMessage.setTag(null);
        this.progressView.setTag(null);
        // setRootTag links this binding to its root view. invalidateAll has to run last because it
        // dereferences mboundView61, which is assigned above; it also schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x100 is part of every mask tested in executeBindings, so the next pass
                // rebinds every view; assigning instead of OR-ing also replaces the all-ones
                // starting value of mDirtyFlags.
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own dirty state, so it must be invalidated separately or
        // its views would not refresh.
        mboundView61.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any local bit is set or the included binding reports its own; both
        // are checked because mDirtyFlags says nothing about the child.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 361, which the code labels viewModel, is accepted; any other id changes
        // nothing and returns false. A non-null object of the wrong type makes the cast throw
        // ClassCastException, while null passes through and clears the view model.
        boolean variableSet = true;
            // viewModel
            if (361 == variableId) {
                setViewModel((com.garnorel.mobile.bill.BillSummaryViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnorel.mobile.bill.BillSummaryViewModel ViewModel) {
        // Registering in slot 0 before storing the field makes later property changes on this
        // object arrive in onFieldChange with localFieldId 0; a new object replaces the one
        // watched in that slot.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is included in every mask in executeBindings, so changing the view model rereads
            // every property and rewrites every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(361);
        // The rebind is requested rather than run here, so the views are updated by
        // executeBindings on a later pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to the included binding, since it is a separate binding object
        // with its own setLifecycleOwner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so any other localFieldId returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garnorel.mobile.bill.BillSummaryViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a changed property id into its dirty bit and returns true so a rebind follows; an
     * unknown id returns false. Id 0 means the whole object may have changed and sets 0x1, which
     * every block in executeBindings tests.
     */
    private boolean onChangeViewModel(com.garnorel.mobile.bill.BillSummaryViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // loading
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // bill invoice, which also feeds the pending total
        else if (fieldId == 66) {
            synchronized(this) {
                    // 0x84 sets the billInvoice and pendingTotal bits together, so a new invoice
                    // refreshes both the amount rows and the billAmount text in one pass.
                    mDirtyFlags |= 0x84L;
            }
            return true;
        }
        // pending total
        else if (fieldId == 238) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // show error
        else if (fieldId == 301) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // fetch error message
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // bill date
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // due date
        else if (fieldId == 92) {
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
        // Copying and clearing under the lock means a property change that arrives while views are
        // being written sets fresh bits and triggers another pass instead of being wiped by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every read below goes through this local copy. With a null view model all strings stay
        // null, both booleans false and every amount 0.0, so the data panel and content show, the
        // error panel and progress view are hidden and every amount row is gone.
        com.garnorel.mobile.bill.BillSummaryViewModel viewModel = mViewModel;
        java.lang.String viewModelBillDate = null;
        java.lang.String viewModelDueDate = null;
        java.lang.String viewModelPendingTotal = null;
        java.lang.String viewModelFetchErrorMessage = null;
        boolean viewModelShowError = false;
        boolean viewModelLoading = false;
        com.garnorel.domain.BillingInvoice viewModelBillInvoice = null;
        com.garnorel.domain.BillingCharges viewModelBillInvoiceCharges = null;
        com.garnorel.domain.BillingBalance viewModelBillInvoiceBalance = null;
        double unmeteredCharge = 0.0;
        double budgetAmount = 0.0;
        double gasCharge = 0.0;
        double electricCharge = 0.0;
        double otherCharges = 0.0;
        double installmentAmount = 0.0;
        double previousBalance = 0.0;
        java.lang.String unmeteredChargeText = null;
        java.lang.String budgetAmountText = null;
        java.lang.String gasChargeText = null;
        java.lang.String electricChargeText = null;
        java.lang.String otherChargesText = null;
        java.lang.String installmentAmountText = null;
        java.lang.String previousBalanceText = null;
        int unmeteredChargeVisibility = 0;
        int budgetAmountVisibility = 0;
        int gasChargeVisibility = 0;
        int electricChargeVisibility = 0;
        int otherChargesVisibility = 0;
        int installmentAmountVisibility = 0;
        int previousBalanceVisibility = 0;
        int viewModelShowErrorErrorViewVisibility = 0;
        int viewModelShowErrorDataViewVisibility = 0;
        int viewModelLoadingProgressVisibility = 0;
        int viewModelLoadingContentVisibility = 0;

        // 0x1ff covers bits 0 to 8, all the flags this binding defines; each inner block then
        // tests its own property bit together with 0x1 and 0x100. For example, a loading change
        // sets only 0x2, which meets 0x103 and no other mask, so only the loading visibilities are
        // recomputed.
        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x121L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.billDate
                        viewModelBillDate = viewModel.getBillDate();
                    }
            }
            // Runs when the invoice, the whole view model or everything is dirty. A null view
            // model, invoice, charges or balance leaves the amounts it would supply at 0.0.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.billInvoice
                        viewModelBillInvoice = viewModel.getBillInvoice();
                    }

                    if (viewModelBillInvoice != null) {
                        viewModelBillInvoiceCharges = viewModelBillInvoice.getCharges();
                        viewModelBillInvoiceBalance = viewModelBillInvoice.getBalance();
                    }

                    if (viewModelBillInvoiceCharges != null) {
                        unmeteredCharge = viewModelBillInvoiceCharges.getUnmeteredCharge();
                        budgetAmount = viewModelBillInvoiceCharges.getBudgetAmount();
                        gasCharge = viewModelBillInvoiceCharges.getGasCharge();
                        electricCharge = viewModelBillInvoiceCharges.getElectricCharge();
                        otherCharges = viewModelBillInvoiceCharges.getOtherCharges();
                    }

                    if (viewModelBillInvoiceBalance != null) {
                        installmentAmount = viewModelBillInvoiceBalance.getInstallmentAmount();
                        previousBalance = viewModelBillInvoiceBalance.getPreviousBalance();
                    }

                    // Every amount, including 0.0, is formatted through the dbl_val string
                    // resource, so a hidden row still receives text.
                    unmeteredChargeText = mboundView20.getResources().getString(R.string.dbl_val, Double.valueOf(unmeteredCharge));
                    budgetAmountText = mboundView30.getResources().getString(R.string.dbl_val, Double.valueOf(budgetAmount));
                    gasChargeText = mboundView17.getResources().getString(R.string.dbl_val, Double.valueOf(gasCharge));
                    electricChargeText = mboundView14.getResources().getString(R.string.dbl_val, Double.valueOf(electricCharge));
                    otherChargesText = mboundView26.getResources().getString(R.string.dbl_val, Double.valueOf(otherCharges));
                    installmentAmountText = mboundView23.getResources().getString(R.string.dbl_val, Double.valueOf(installmentAmount));
                    previousBalanceText = mboundView11.getResources().getString(R.string.dbl_val, Double.valueOf(previousBalance));

                if ((dirtyFlags & 0x181L) != 0) {
                    if (unmeteredCharge > 0.0) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (budgetAmount > 0.0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (gasCharge > 0.0) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (electricCharge > 0.0) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (otherCharges > 0.0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (installmentAmount > 0.0) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (previousBalance > 0.0) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }

                    // each line is shown only when its amount is positive
                    otherChargesVisibility = ((otherCharges > 0.0) ? (0) : (8));
                    // 0 is View.VISIBLE and 8 is View.GONE, and the test is strictly greater than
                    // zero: electricCharge 42.0 gives 0, while 0.0 or -3.0 gives 8 and hides the
                    // row.
                    electricChargeVisibility = ((electricCharge > 0.0) ? (0) : (8));
                    gasChargeVisibility = ((gasCharge > 0.0) ? (0) : (8));
                    budgetAmountVisibility = ((budgetAmount > 0.0) ? (0) : (8));
                    installmentAmountVisibility = ((installmentAmount > 0.0) ? (0) : (8));
                    previousBalanceVisibility = ((previousBalance > 0.0) ? (0) : (8));
                    unmeteredChargeVisibility = ((unmeteredCharge > 0.0) ? (0) : (8));
            }
            // Recomputed when showError, the whole view model or everything is dirty; the two
            // results are always opposite.
            if ((dirtyFlags & 0x109L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showError
                        viewModelShowError = viewModel.getShowError();
                    }

                if ((dirtyFlags & 0x109L) != 0) {
                    if (viewModelShowError) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x20000000L;
                    }
                }

                    // read viewModel.showError ? View.VISIBLE : View.GONE
                    viewModelShowErrorErrorViewVisibility = ((viewModelShowError) ? (0) : (8));
                    // read viewModel.showError ? View.GONE : View.VISIBLE
                    viewModelShowErrorDataViewVisibility = ((viewModelShowError) ? (8) : (0));
            }
            // Same pattern for loading: progress and content visibilities are always opposite
            // values.
            if ((dirtyFlags & 0x103L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }

                if ((dirtyFlags & 0x103L) != 0) {
                    if (viewModelLoading) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }

                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    viewModelLoadingProgressVisibility = ((viewModelLoading) ? (0) : (8));
                    // read viewModel.loading ? View.GONE : View.VISIBLE
                    viewModelLoadingContentVisibility = ((viewModelLoading) ? (8) : (0));
            }
            // pendingTotal is reread on its own bit and also after an invoice change, because
            // onChangeViewModel sets 0x4 along with 0x80.
            if ((dirtyFlags & 0x105L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pendingTotal
                        viewModelPendingTotal = viewModel.getPendingTotal();
                    }
            }
            // The error message is read only on its own bit, 0x1 or 0x100, so it is not recomputed
            // when just showError flips.
            if ((dirtyFlags & 0x111L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fetchErrorMessage
                        viewModelFetchErrorMessage = viewModel.getFetchErrorMessage();
                    }
            }
            if ((dirtyFlags & 0x141L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dueDate
                        viewModelDueDate = viewModel.getDueDate();
                    }
            }
        }
        // billAmount shows the pendingTotal string exactly as returned; with no view model it
        // receives null.
        if ((dirtyFlags & 0x105L) != 0) {

            TextViewBindingAdapter.setText(this.billAmount, viewModelPendingTotal);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            // The card, the layout in slot 2 and the scroll view in slot 5 share the content
            // visibility, which is always the opposite of progressView, so either the spinner or
            // the content is on screen, never both.
            this.billSummaryCard.setVisibility(viewModelLoadingContentVisibility);
            this.mboundView2.setVisibility(viewModelLoadingContentVisibility);
            this.mboundView5.setVisibility(viewModelLoadingContentVisibility);
            this.progressView.setVisibility(viewModelLoadingProgressVisibility);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Each amount row is a group sharing one visibility: a View and two TextViews whose
            // last holds the formatted amount, except the previous balance row, which is slots 10
            // and 11 only. Slot 27, otherInfoMessage, follows the other charges row.
            this.mboundView10.setVisibility(previousBalanceVisibility);
            TextViewBindingAdapter.setText(this.mboundView11, previousBalanceText);
            this.mboundView11.setVisibility(previousBalanceVisibility);
            this.mboundView12.setVisibility(electricChargeVisibility);
            this.mboundView13.setVisibility(electricChargeVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, electricChargeText);
            this.mboundView14.setVisibility(electricChargeVisibility);
            this.mboundView15.setVisibility(gasChargeVisibility);
            this.mboundView16.setVisibility(gasChargeVisibility);
            TextViewBindingAdapter.setText(this.mboundView17, gasChargeText);
            this.mboundView17.setVisibility(gasChargeVisibility);
            this.mboundView18.setVisibility(unmeteredChargeVisibility);
            this.mboundView19.setVisibility(unmeteredChargeVisibility);
            TextViewBindingAdapter.setText(this.mboundView20, unmeteredChargeText);
            this.mboundView20.setVisibility(unmeteredChargeVisibility);
            this.mboundView21.setVisibility(installmentAmountVisibility);
            this.mboundView22.setVisibility(installmentAmountVisibility);
            TextViewBindingAdapter.setText(this.mboundView23, installmentAmountText);
            this.mboundView23.setVisibility(installmentAmountVisibility);
            this.mboundView24.setVisibility(otherChargesVisibility);
            this.mboundView25.setVisibility(otherChargesVisibility);
            TextViewBindingAdapter.setText(this.mboundView26, otherChargesText);
            this.mboundView26.setVisibility(otherChargesVisibility);
            this.mboundView28.setVisibility(budgetAmountVisibility);
            this.mboundView29.setVisibility(budgetAmountVisibility);
            TextViewBindingAdapter.setText(this.mboundView30, budgetAmountText);
            this.mboundView30.setVisibility(budgetAmountVisibility);
            this.otherInfoMessage.setVisibility(otherChargesVisibility);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            // The panel in slot 6 and the included layout's root share the error visibility, and
            // slot 7 takes the opposite, so the error panel and the data panel never show
            // together.
            this.mboundView6.setVisibility(viewModelShowErrorErrorViewVisibility);
            this.mboundView61.getRoot().setVisibility(viewModelShowErrorErrorViewVisibility);
            this.mboundView7.setVisibility(viewModelShowErrorDataViewVisibility);
        }
        if ((dirtyFlags & 0x111L) != 0) {

            // The message is stored in the included binding's own variable; its text view is
            // updated when executeBindingsOn runs below.
            this.mboundView61.setErrorMessage(viewModelFetchErrorMessage);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            // Bill date and due date have separate bits, so a change to one leaves the other text
            // view alone.
            TextViewBindingAdapter.setText(this.mboundView8, viewModelBillDate);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelDueDate);
        }
        // Runs the included binding's pending work after this binding's, so the error message and
        // visibility set above reach its views in the same pass.
        executeBindingsOn(mboundView61);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.pendingTotal
        flag 3 (0x8L): viewModel.showError
        flag 4 (0x10L): viewModel.fetchErrorMessage
        flag 5 (0x20L): viewModel.billDate
        flag 6 (0x40L): viewModel.dueDate
        flag 7 (0x80L): viewModel.billInvoice
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
