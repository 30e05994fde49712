/*
 * Binds a BillViewModel to a balance-breakdown layout: it shows or hides balance rows and
 * containers, and it fills the amount texts, the installment-plan label and the label's info
 * button. Views are found once in the constructor. After that, replacing the model, a property
 * change reported through onFieldChange, or invalidateAll each set bits in mDirtyFlags and request
 * a rebind. executeBindings takes and clears those bits under the object lock, calls only the
 * model getters whose bits are set, and writes the results to the matching views; a null model or
 * null account balance yields null texts, false flags and zero amounts, so every balance row is
 * hidden and emptyView shows.
 */
package com.garnorel.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;

/**
 * Holds one observed local field, slot 0, for the view model; the count of 1 passed to the super
 * constructor must match the slot used by updateRegistration and onFieldChange.
 */
public class ViewBalanceBreakdownBindingImpl extends ViewBalanceBreakdownBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so mapBindings receives null for them.
        sIncludes = null;
        // Views that have an id but no binding expression are looked up by id and placed at slots
        // 20 to 23, after the bound views at 0 to 19; the array size of 24 given to mapBindings
        // must exceed the highest slot used.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.currentBillContainer, 20);
        sViewsWithIds.put(R.id.currentBillView, 21);
        sViewsWithIds.put(R.id.info_button_current_bill, 22);
        sViewsWithIds.put(R.id.installmentPlanContainer, 23);
    }
    // views
    private final android.widget.TextView mboundView10;
    /**
     * Each mboundViewN is the view from slot N of the mapped array; these views carry binding
     * expressions and are reached only through these private fields.
     */
    private final android.widget.TextView mboundView11;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView14;
    private final android.widget.TextView mboundView15;
    private final android.widget.TextView mboundView16;
    private final android.widget.TextView mboundView17;
    private final android.widget.TextView mboundView18;
    private final android.widget.TextView mboundView19;
    /**
     * mboundView2 and mboundView4 are containers whose visibility follows hasMostRecentBillItem
     * and haveInstallmentPlan.
     */
    private final android.widget.RelativeLayout mboundView2;
    private final android.widget.TextView mboundView3;
    private final android.widget.RelativeLayout mboundView4;
    private final android.widget.TextView mboundView6;
    private final android.widget.TextView mboundView8;
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the view tree under root and returns a 24-slot array holding each view,
     * found either by its binding tag or by the ids in sViewsWithIds; the private constructor
     * takes every view from that array.
     */
    public ViewBalanceBreakdownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ViewBalanceBreakdownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands the base class its public views in its parameter order, together with 1 observable
        // field; each slot index here has to match the array built by mapBindings, or the cast
        // fails.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[22]
            );
        // Clearing the tag removes the marker that mapBindings used to find each view, so the
        // views no longer carry it.
        this.balanceBreakdownView.setTag(null);
        this.emptyView.setTag(null);
        this.installmentPlaView.setTag(null);
        this.installmentPlanInfoButton.setTag(null);
        // Each private view is cast from its slot and has its tag cleared in the same way.
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag links this binding to the root view; invalidateAll then replaces the all-ones
        // start value of mDirtyFlags with only the invalidate-all bit 0x8000 and requests the
        // first bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * A lone 0x8000 refreshes every view, because each mask tested in executeBindings contains
     * that bit; the plain assignment drops any other pending bits, which that refresh covers
     * anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is waiting for executeBindings; the check takes the same
     * lock that the writers use.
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
     * Accepts only variable id 67 and passes it to setBillViewModel, where a value of another type
     * fails the cast with ClassCastException; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (67 == variableId) {
            setBillViewModel((com.garnorel.mobile.bill.BillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBillViewModel(@Nullable com.garnorel.mobile.bill.BillViewModel BillViewModel) {
        // Registering the model in observed slot 0 replaces any earlier registration there, so the
        // new model's property changes reach onFieldChange with local id 0.
        updateRegistration(0, BillViewModel);
        this.mBillViewModel = BillViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask in executeBindings, so a new model, or null, refreshes all
            // views.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding hear that variable 67 changed before the rebind pass is
        // requested.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other local id returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBillViewModel((com.garnorel.mobile.bill.BillViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id from the model into one dirty bit, whose mask in executeBindings rereads
     * only that property and updates only its views. Returning true reports the change so that the
     * base class requests a rebind, while an unknown id returns false. Example: id 142 sets 0x10,
     * which among the inner masks matches only 0x8011, so just haveInstallmentPlan is reread and
     * only mboundView4's visibility changes.
     */
    private boolean onChangeBillViewModel(com.garnorel.mobile.bill.BillViewModel BillViewModel, int fieldId) {
        if (fieldId == 0) {
            // Id 0 sets the same bit as a new model, so it refreshes every view.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 139) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 185) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 304) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 4) {
            // Bit 0x100 gates the whole account-balance block, so this single id can change the
            // visibility of twelve text views at once.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 345) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 221) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 261) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 237) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 253) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 257) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copying and clearing the bits under the lock means that a bit set by another thread during
     * this pass triggers a new pass instead of being lost; everything after the copy runs unlocked
     * on the local value.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults match a null model for texts, flags and amounts. The visibility ints start
        // at 0 but are written out only after their read block has set them, because each write
        // block below uses the same mask as its read block.
        java.lang.String billViewModelPastDueValue = null;
        boolean billViewModelHaveInstallmentPlan = false;
        java.lang.String billViewModelPendingCreditValue = null;
        java.lang.String billViewModelPreventDisconnectionValue = null;
        boolean billViewModelHasMostRecentBillItem = false;
        int billViewModelInstallmentPlanToolTipViewGONE = 0;
        com.garnorel.mobile.bill.BillViewModel billViewModel = mBillViewModel;
        java.lang.String stringValueOfBillViewModelInstallmentPlanAmount = null;
        java.lang.String billViewModelInstallmentPlanLabel = null;
        int billViewModelHasMostRecentBillItemViewVISIBLEViewGONE = 0;
        int billViewModelHaveInstallmentPlanViewVISIBLEViewGONE = 0;
        int billViewModelHaveBreakdownViewGONEViewVISIBLE = 0;
        boolean billViewModelShowInstallmentPlanToolTip = false;
        int billViewModelShowPreventDisconnectViewVISIBLEViewGONE = 0;
        java.lang.String stringValueOfBillViewModelCurrentBillAmount = null;
        java.lang.String stringValueOfBillViewModelAvailableCreditAmount = null;
        int billViewModelShowInstallmentPlanToolTipViewVISIBLEViewGONE = 0;
        java.lang.String stringValueOfBillViewModelAccountPrevent = null;
        com.garnorel.domain.ServiceAccountBalance billViewModelAccountBalance = null;
        java.lang.String stringValueOfBillViewModelAvailableCreditAmount2 = null;
        boolean billViewModelHaveBreakdown = false;
        double doubleBillViewModelAccountBalancePendingCreditAmount = 0.0d;
        double doubleBillViewModelAccountBalancePreventDisconnectAmount = 0.0d;
        double doubleBillViewModelAccountBalancePastDueAmount = 0.0d;
        double doubleBillViewModelAccountBalanceReconnectAmount = 0.0d;
        double doubleBillViewModelAccountBalanceTransfersAmount = 0.0d;
        double doubleBillViewModelAccountBalanceReturnsAmount = 0.0d;
        boolean androidxDatabindingViewDataBindingSafeUnboxBillViewModelAccountBalancePendingCreditAmountLt0_0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBillViewModelAccountBalancePreventDisconnectAmountGt0_0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBillViewModelAccountBalancePastDueAmountGt0_0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBillViewModelAccountBalanceReconnectAmountGt0_0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBillViewModelAccountBalanceTransfersAmountGt0_0 = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxBillViewModelAccountBalanceReturnsAmountGt0_0 = false;
        int billViewModelInstallmentPlanLabelViewGONEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxBillViewModelAccountBalancePastDueAmountGt0_0Viewbill = 0;
        int billViewModelInstallmentPlanLabelViewVISIBLE = 0;
        int billViewModelInstallmentPlanLabelViewVISIBLE2 = 0;
        int billViewModelInstallmentPlanLabelViewVISIBLE3 = 0;

        // 0xffff spans all sixteen bits that the model, its properties and invalidateAll can set;
        // each inner mask is one property bit plus 0x8000 and 0x1.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Example: a change that sets 0x2000 matches this mask 0xa001 and no other inner mask,
            // so only preventDisconnectionValue is reread and only mboundView17's text is
            // rewritten.
            if ((dirtyFlags & 0xa001L) != 0) {
                    // read billViewModel.preventDisconnectionValue
                    billViewModelPreventDisconnectionValue = (billViewModel != null) ? billViewModel.getPreventDisconnectionValue() : null;
            }
            // reconnectValue becomes the text of mboundView19, the row shown when reconnectAmount
            // > 0.
            if ((dirtyFlags & 0xc001L) != 0) {
                    // read billViewModel.reconnectValue
                    stringValueOfBillViewModelAccountPrevent = (billViewModel != null) ? billViewModel.getReconnectValue() : null;
            }
            // False, including from a null model, hides container mboundView2 with GONE, which
            // also frees its layout space.
            if ((dirtyFlags & 0x8005L) != 0) {
                    // read billViewModel.hasMostRecentBillItem
                    billViewModelHasMostRecentBillItem = (billViewModel != null) ? billViewModel.getHasMostRecentBillItem() : false;
                if((dirtyFlags & 0x8005L) != 0) {
                    if(billViewModelHasMostRecentBillItem) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // read billViewModel.hasMostRecentBillItem ? View.VISIBLE : View.GONE
                    billViewModelHasMostRecentBillItemViewVISIBLEViewGONE = ((billViewModelHasMostRecentBillItem) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // returnedValue becomes the text of mboundView13, whose row is shown when
            // returnsAmount > 0.
            if ((dirtyFlags & 0x8801L) != 0) {
                    // read billViewModel.returnedValue
                    stringValueOfBillViewModelAvailableCreditAmount = (billViewModel != null) ? billViewModel.getReturnedValue() : null;
            }
            // The balance is read once and each of its six amounts once; a null balance makes
            // every amount 0.0, so every row this block controls ends up GONE. Every amount except
            // pending credit shows its row only when it is above zero.
            if ((dirtyFlags & 0x8101L) != 0) {

                    // read billViewModel.accountBalance
                    billViewModelAccountBalance = (billViewModel != null) ? billViewModel.getAccountBalance() : null;
                    // read billViewModel.accountBalance.pendingCreditAmount
                    doubleBillViewModelAccountBalancePendingCreditAmount = (billViewModelAccountBalance != null) ? billViewModelAccountBalance.getPendingCreditAmount() : 0.0d;
                    // read billViewModel.accountBalance.preventDisconnectAmount
                    doubleBillViewModelAccountBalancePreventDisconnectAmount = (billViewModelAccountBalance != null) ? billViewModelAccountBalance.getPreventDisconnectAmount() : 0.0d;
                    // read billViewModel.accountBalance.pastDueAmount
                    doubleBillViewModelAccountBalancePastDueAmount = (billViewModelAccountBalance != null) ? billViewModelAccountBalance.getPastDueAmount() : 0.0d;
                    // read billViewModel.accountBalance.reconnectAmount
                    doubleBillViewModelAccountBalanceReconnectAmount = (billViewModelAccountBalance != null) ? billViewModelAccountBalance.getReconnectAmount() : 0.0d;
                    // read billViewModel.accountBalance.transfersAmount
                    doubleBillViewModelAccountBalanceTransfersAmount = (billViewModelAccountBalance != null) ? billViewModelAccountBalance.getTransfersAmount() : 0.0d;
                    // read billViewModel.accountBalance.returnsAmount
                    doubleBillViewModelAccountBalanceReturnsAmount = (billViewModelAccountBalance != null) ? billViewModelAccountBalance.getReturnsAmount() : 0.0d;

                    // read billViewModel.accountBalance.pendingCreditAmount < 0.0d
                    androidxDatabindingViewDataBindingSafeUnboxBillViewModelAccountBalancePendingCreditAmountLt0_0 = (doubleBillViewModelAccountBalancePendingCreditAmount) < (0.0d);
                    // read billViewModel.accountBalance.preventDisconnectAmount > 0.0d
                    androidxDatabindingViewDataBindingSafeUnboxBillViewModelAccountBalancePreventDisconnectAmountGt0_0 = (doubleBillViewModelAccountBalancePreventDisconnectAmount) > (0.0d);
                    // read billViewModel.accountBalance.pastDueAmount > 0.0d
                    androidxDatabindingViewDataBindingSafeUnboxBillViewModelAccountBalancePastDueAmountGt0_0 = (doubleBillViewModelAccountBalancePastDueAmount) > (0.0d);
                    // read billViewModel.accountBalance.pastDueAmount > 0.0d
                    androidxDatabindingViewDataBindingSafeUnboxBillViewModelAccountBalancePastDueAmountGt0_0 = (doubleBillViewModelAccountBalancePastDueAmount) > (0.0d);
                    // read billViewModel.accountBalance.reconnectAmount > 0.0d
                    androidxDatabindingViewDataBindingSafeUnboxBillViewModelAccountBalanceReconnectAmountGt0_0 = (doubleBillViewModelAccountBalanceReconnectAmount) > (0.0d);
                    // read billViewModel.accountBalance.transfersAmount > 0.0d
                    androidxDatabindingViewDataBindingSafeUnboxBillViewModelAccountBalanceTransfersAmountGt0_0 = (doubleBillViewModelAccountBalanceTransfersAmount) > (0.0d);
                    // read billViewModel.accountBalance.returnsAmount > 0.0d
                    androidxDatabindingViewDataBindingSafeUnboxBillViewModelAccountBalanceReturnsAmountGt0_0 = (doubleBillViewModelAccountBalanceReturnsAmount) > (0.0d);
                if((dirtyFlags & 0x8101L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxBillViewModelAccountBalancePendingCreditAmountLt0_0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if((dirtyFlags & 0x8101L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxBillViewModelAccountBalancePreventDisconnectAmountGt0_0) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x8101L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxBillViewModelAccountBalancePastDueAmountGt0_0) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0x8101L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxBillViewModelAccountBalancePastDueAmountGt0_0) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
                if((dirtyFlags & 0x8101L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxBillViewModelAccountBalanceReconnectAmountGt0_0) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x8101L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxBillViewModelAccountBalanceTransfersAmountGt0_0) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x8101L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxBillViewModelAccountBalanceReturnsAmountGt0_0) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                    // read billViewModel.accountBalance.pendingCreditAmount < 0.0d ? View.VISIBLE : View.GONE
                    billViewModelInstallmentPlanToolTipViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxBillViewModelAccountBalancePendingCreditAmountLt0_0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read billViewModel.accountBalance.preventDisconnectAmount > 0.0d ? View.VISIBLE : View.GONE
                    billViewModelShowPreventDisconnectViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxBillViewModelAccountBalancePreventDisconnectAmountGt0_0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read billViewModel.accountBalance.pastDueAmount > 0.0d ? View.VISIBLE : View.GONE
                    billViewModelInstallmentPlanLabelViewGONEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxBillViewModelAccountBalancePastDueAmountGt0_0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read billViewModel.accountBalance.pastDueAmount > 0.0d ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxBillViewModelAccountBalancePastDueAmountGt0_0Viewbill = ((androidxDatabindingViewDataBindingSafeUnboxBillViewModelAccountBalancePastDueAmountGt0_0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read billViewModel.accountBalance.reconnectAmount > 0.0d ? View.VISIBLE : View.GONE
                    billViewModelInstallmentPlanLabelViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxBillViewModelAccountBalanceReconnectAmountGt0_0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read billViewModel.accountBalance.transfersAmount > 0.0d ? View.VISIBLE : View.GONE
                    billViewModelInstallmentPlanLabelViewVISIBLE2 = ((androidxDatabindingViewDataBindingSafeUnboxBillViewModelAccountBalanceTransfersAmountGt0_0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read billViewModel.accountBalance.returnsAmount > 0.0d ? View.VISIBLE : View.GONE
                    billViewModelInstallmentPlanLabelViewVISIBLE3 = ((androidxDatabindingViewDataBindingSafeUnboxBillViewModelAccountBalanceReturnsAmountGt0_0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // transferredAmountValue becomes the text of mboundView9, which is paired with
            // mboundView8 under the transfersAmount test.
            if ((dirtyFlags & 0x8201L) != 0) {
                    // read billViewModel.transferredAmountValue
                    stringValueOfBillViewModelAvailableCreditAmount2 = (billViewModel != null) ? billViewModel.getTransferredAmountValue() : null;
            }
            // This flag alone sets the info button's visibility, and false or a null model hides
            // the button; the button's content description comes from installmentPlanLabel
            // instead.
            if ((dirtyFlags & 0x8081L) != 0) {
                    // read billViewModel.showInstallmentPlanToolTip
                    billViewModelShowInstallmentPlanToolTip = (billViewModel != null) ? billViewModel.getShowInstallmentPlanToolTip() : false;
                if((dirtyFlags & 0x8081L) != 0) {
                    if(billViewModelShowInstallmentPlanToolTip) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                    // read billViewModel.showInstallmentPlanToolTip ? View.VISIBLE : View.GONE
                    billViewModelShowInstallmentPlanToolTipViewVISIBLEViewGONE = ((billViewModelShowInstallmentPlanToolTip) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // installmenPriceLabel becomes the text of mboundView6, whose visibility this class
            // never sets.
            if ((dirtyFlags & 0x8041L) != 0) {
                    // read billViewModel.installmenPriceLabel
                    stringValueOfBillViewModelCurrentBillAmount = (billViewModel != null) ? billViewModel.getInstallmenPriceLabel() : null;
            }
            // pendingCreditValue becomes the text of mboundView15, which is shown only for a
            // negative pending credit.
            if ((dirtyFlags & 0x9001L) != 0) {
                    // read billViewModel.pendingCreditValue
                    billViewModelPendingCreditValue = (billViewModel != null) ? billViewModel.getPendingCreditValue() : null;
            }
            // mostRecentBillValue becomes the text of mboundView3, inside the container
            // mboundView2.
            if ((dirtyFlags & 0x8009L) != 0) {
                    // read billViewModel.mostRecentBillValue
                    stringValueOfBillViewModelInstallmentPlanAmount = (billViewModel != null) ? billViewModel.getMostRecentBillValue() : null;
            }
            // pastDueValue becomes the text of mboundView11, which is shown when pastDueAmount >
            // 0.
            if ((dirtyFlags & 0x8401L) != 0) {
                    // read billViewModel.pastDueValue
                    billViewModelPastDueValue = (billViewModel != null) ? billViewModel.getPastDueValue() : null;
            }
            // This test is inverted compared with the other flags: true hides emptyView, while
            // false or a null model shows it.
            if ((dirtyFlags & 0x8003L) != 0) {
                    // read billViewModel.haveBreakdown
                    billViewModelHaveBreakdown = (billViewModel != null) ? billViewModel.getHaveBreakdown() : false;
                if((dirtyFlags & 0x8003L) != 0) {
                    if(billViewModelHaveBreakdown) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                    // read billViewModel.haveBreakdown ? View.GONE : View.VISIBLE
                    billViewModelHaveBreakdownViewGONEViewVISIBLE = ((billViewModelHaveBreakdown) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // haveInstallmentPlan shows or hides container mboundView4; false or a null model
            // hides it.
            if ((dirtyFlags & 0x8011L) != 0) {
                    // read billViewModel.haveInstallmentPlan
                    billViewModelHaveInstallmentPlan = (billViewModel != null) ? billViewModel.getHaveInstallmentPlan() : false;
                if((dirtyFlags & 0x8011L) != 0) {
                    if(billViewModelHaveInstallmentPlan) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // read billViewModel.haveInstallmentPlan ? View.VISIBLE : View.GONE
                    billViewModelHaveInstallmentPlanViewVISIBLEViewGONE = ((billViewModelHaveInstallmentPlan) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // installmentPlanLabel is used twice below, as installmentPlaView's text and as the
            // info button's content description.
            if ((dirtyFlags & 0x8021L) != 0) {
                    // read billViewModel.installmentPlanLabel
                    billViewModelInstallmentPlanLabel = (billViewModel != null) ? billViewModel.getInstallmentPlanLabel() : null;
            }
        }
        // Each write runs under the same mask as the read that filled its local, so a view is
        // touched only when its own property bit, the model bit or invalidate-all is set.
        if ((dirtyFlags & 0x8003L) != 0) {

            this.emptyView.setVisibility(billViewModelHaveBreakdownViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.installmentPlaView, billViewModelInstallmentPlanLabel);
            // The content description is set only when getBuildSdkInt() reports 4 or higher; the
            // text above is set regardless.
            if (getBuildSdkInt() >= 4) {
                this.installmentPlanInfoButton.setContentDescription(billViewModelInstallmentPlanLabel);
            }
        }
        if ((dirtyFlags & 0x8081L) != 0) {

            this.installmentPlanInfoButton.setVisibility(billViewModelShowInstallmentPlanToolTipViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

            // Each amount drives a pair of text views that are shown together: returns 12 and 13,
            // pending credit 14 and 15, prevent-disconnect 16 and 17, reconnect 18 and 19,
            // transfers 8 and 9, and past due 10 and 11 through two locals holding the same
            // result. Example: pastDueAmount 40.0 with every other amount at 0.0 leaves only 10
            // and 11 visible.
            this.mboundView10.setVisibility(billViewModelInstallmentPlanLabelViewGONEViewGONE);
            this.mboundView11.setVisibility(androidxDatabindingViewDataBindingSafeUnboxBillViewModelAccountBalancePastDueAmountGt0_0Viewbill);
            this.mboundView12.setVisibility(billViewModelInstallmentPlanLabelViewVISIBLE3);
            this.mboundView13.setVisibility(billViewModelInstallmentPlanLabelViewVISIBLE3);
            // Pending credit uses the opposite test: -12.5 shows this pair, while 0.0 or 12.5
            // hides it.
            this.mboundView14.setVisibility(billViewModelInstallmentPlanToolTipViewGONE);
            this.mboundView15.setVisibility(billViewModelInstallmentPlanToolTipViewGONE);
            this.mboundView16.setVisibility(billViewModelShowPreventDisconnectViewVISIBLEViewGONE);
            this.mboundView17.setVisibility(billViewModelShowPreventDisconnectViewVISIBLEViewGONE);
            this.mboundView18.setVisibility(billViewModelInstallmentPlanLabelViewVISIBLE);
            this.mboundView19.setVisibility(billViewModelInstallmentPlanLabelViewVISIBLE);
            this.mboundView8.setVisibility(billViewModelInstallmentPlanLabelViewVISIBLE2);
            this.mboundView9.setVisibility(billViewModelInstallmentPlanLabelViewVISIBLE2);
        }
        // Text writes run on their own bits and never touch visibility, so a row hidden by its
        // amount test still receives new text.
        if ((dirtyFlags & 0x8401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, billViewModelPastDueValue);
        }
        if ((dirtyFlags & 0x8801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, stringValueOfBillViewModelAvailableCreditAmount);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, billViewModelPendingCreditValue);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, billViewModelPreventDisconnectionValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, stringValueOfBillViewModelAccountPrevent);
        }
        // mboundView2's visibility is written only here, from hasMostRecentBillItem.
        if ((dirtyFlags & 0x8005L) != 0) {

            this.mboundView2.setVisibility(billViewModelHasMostRecentBillItemViewVISIBLEViewGONE);
        }
        // A null mostRecentBillValue, as from a missing model, is passed on to setText as it is.
        if ((dirtyFlags & 0x8009L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfBillViewModelInstallmentPlanAmount);
        }
        if ((dirtyFlags & 0x8011L) != 0) {

            this.mboundView4.setVisibility(billViewModelHaveInstallmentPlanViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x8041L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfBillViewModelCurrentBillAmount);
        }
        if ((dirtyFlags & 0x8201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, stringValueOfBillViewModelAvailableCreditAmount2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): billViewModel
        flag 1 (0x2L): billViewModel.haveBreakdown
        flag 2 (0x4L): billViewModel.hasMostRecentBillItem
        flag 3 (0x8L): billViewModel.mostRecentBillValue
        flag 4 (0x10L): billViewModel.haveInstallmentPlan
        flag 5 (0x20L): billViewModel.installmentPlanLabel
        flag 6 (0x40L): billViewModel.installmenPriceLabel
        flag 7 (0x80L): billViewModel.showInstallmentPlanToolTip
        flag 8 (0x100L): billViewModel.accountBalance
        flag 9 (0x200L): billViewModel.transferredAmountValue
        flag 10 (0x400L): billViewModel.pastDueValue
        flag 11 (0x800L): billViewModel.returnedValue
        flag 12 (0x1000L): billViewModel.pendingCreditValue
        flag 13 (0x2000L): billViewModel.preventDisconnectionValue
        flag 14 (0x4000L): billViewModel.reconnectValue
        flag 15 (0x8000L): invalidate all
    flag mapping end*/
}
