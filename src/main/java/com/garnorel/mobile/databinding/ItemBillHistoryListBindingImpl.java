/*
 * Fills one bill-history row from its view model: the date, type and amount texts, the type as an
 * accessibility description, and the visibility of the amount and a divider. executeBindings reads
 * all three strings together whenever the view model is replaced, reports a whole-object change,
 * or the binding is fully invalidated. There is no per-property bit, so any other property change
 * from the model is ignored. mDirtyFlags is guarded by the object's lock.
 */
package com.garnorel.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnorel.mobile.R;
import com.garnorel.mobile.bill.history.BillHistoryItemViewModel;

public class ItemBillHistoryListBindingImpl extends ItemBillHistoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no expressions are found by id and go to slots 5 to 8; slots 0 to 4 hold the
        // root and the four bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.outerCardView, 5);
        sViewsWithIds.put(R.id.buttonContainer, 6);
        sViewsWithIds.put(R.id.pdfButton, 7);
        sViewsWithIds.put(R.id.billSummaryButton, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * All bits are set until the first pass. 0x1 marks a new or wholly changed view model, and 0x4
     * marks a full invalidate.
     */
    private long mDirtyFlags = -1L;
    public ItemBillHistoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, one per tagged or id-listed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemBillHistoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 4 amount, 1 date, 8 summary button, 2 type, 6 button container, 3 divider,
        // 5 card and 7 pdf button; this order must match the superclass constructor's parameter
        // list.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            , (ImageView) bindings[8]
            , (TextView) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (View) bindings[3]
            , (CardView) bindings[5]
            , (ImageView) bindings[7]
            );
        // Clears the layout tags that mapBindings used to locate the bound views and the root.
        this.billAmount.setTag(null);
        this.billDate.setTag(null);
        this.billType.setTag(null);
        this.horizontalLine.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of mask 0x5, so a full invalidate rereads and rewrites every bound
                // value.
                mDirtyFlags = 0x4L;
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
        // Accepts 151 for the index and 361 for the view model; any other id returns false.
        if (151 == variableId) {
            setIndex((java.lang.String) variable);
        }
        else if (361 == variableId) {
            setViewModel((BillHistoryItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.String Index) {
        // Stores the index only. No dirty bit or rebind follows, so the row's views do not change.
        this.mIndex = Index;
    }

    @Override
    public void setViewModel(@Nullable BillHistoryItemViewModel ViewModel) {
        // Moves the slot-0 subscription to the new model, so only the new model's events reach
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
                return onChangeViewModel((BillHistoryItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BillHistoryItemViewModel ViewModel, int fieldId) {
        // Only a whole-object change (id 0) marks the row dirty. Any other property id returns
        // false, and the views keep their values until the model is replaced or reports a
        // whole-object change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so flags raised during the update carry
            // over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eBillTypeEBillDate = null;
        java.lang.String eBillType = null;
        int eBillTypeBillAmountTextResourcesGetStringBillInvoiceTypeDisplayViewVISIBLEViewGONE = 0;
        int eBillTypeBillAmountTextResourcesGetStringBillInvoiceTypeDisplayViewVISIBLEViewGONE1 = 0;
        java.lang.String eBillAmount = null;
        // localize variables for thread safety
        BillHistoryItemViewModel viewModel = mViewModel;

        // Either 0x1 or 0x4 triggers a full reread; with no view model all three strings stay
        // null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewModel != null) {
                eBillType = viewModel.getEBillType();
                eBillTypeEBillDate = viewModel.getEBillDate();
                eBillAmount = viewModel.getEBillAmount();
            }


            // amount and divider line are only shown for invoice-type bills
            boolean isEBillTypeToDisplay = false;
            boolean isLineToDisplay = false;
            // Example: when eBillType equals the bill_invoice_type_display string, both flags
            // become true and the amount and divider are VISIBLE. Any other type, or null, leaves
            // both false and both views GONE. The string is looked up through each view's
            // Resources, so the comparison uses the current resource text.
            if (eBillType != null) {
                isEBillTypeToDisplay = eBillType.equals(billAmount.getResources().getString(R.string.bill_invoice_type_display));
                isLineToDisplay = eBillType.equals(horizontalLine.getResources().getString(R.string.bill_invoice_type_display));
            }

            if((dirtyFlags & 0x5L) != 0) {
                if(isEBillTypeToDisplay) {
                        dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isLineToDisplay) {
                        dirtyFlags |= 0x10L;
                }
                else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Converts the two flags to the View visibility constants applied below.
            eBillTypeBillAmountTextResourcesGetStringBillInvoiceTypeDisplayViewVISIBLEViewGONE = isEBillTypeToDisplay ? View.VISIBLE : View.GONE;
            eBillTypeBillAmountTextResourcesGetStringBillInvoiceTypeDisplayViewVISIBLEViewGONE1 = isLineToDisplay ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // All writes share one mask, so a refresh always updates the date, type, amount and
            // both visibilities together.
            TextViewBindingAdapter.setText(this.billAmount, eBillAmount);
            this.billAmount.setVisibility(eBillTypeBillAmountTextResourcesGetStringBillInvoiceTypeDisplayViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.billDate, eBillTypeEBillDate);
            TextViewBindingAdapter.setText(this.billType, eBillType);
            this.horizontalLine.setVisibility(eBillTypeBillAmountTextResourcesGetStringBillInvoiceTypeDisplayViewVISIBLEViewGONE1);
            // The content description, which accessibility services announce, is set only when the
            // build SDK level is at least 4.
            if(getBuildSdkInt() >= 4) {
                this.billType.setContentDescription(eBillType);
            }
        }
    }
}
