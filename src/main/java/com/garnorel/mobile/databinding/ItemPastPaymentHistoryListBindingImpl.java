/*
 * Fills one past-payment row from a PaymentHistoryItemViewModel: the amount, value date and
 * description text, with the description also used as the content description. Setting a view
 * model or getting a whole-object change notification sets bit 0x1 and requests a rebind.
 * executeBindings then reads all three values together and writes them, and bit 0x4 stands for a
 * full refresh, set at construction and by invalidateAll.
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
import com.garnorel.mobile.bill.history.PaymentHistoryItemViewModel;

public class ItemPastPaymentHistoryListBindingImpl extends ItemPastPaymentHistoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.outer_card_view, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.horizontal_line, 6);
    }
    /**
     * The root ConstraintLayout, kept here because the superclass has no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemPastPaymentHistoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root, the date, type and amount text views, and the three views looked
        // up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemPastPaymentHistoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matches the superclass parameters: 6 divider, 5 icon, 4 card, 3 amount, 1
        // date, 2 type.
        super(bindingComponent, root, 1
            , (View) bindings[6]
            , (ImageView) bindings[5]
            , (CardView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the lookup tags on the root and the three text views once they have been found.
        this.mboundView0.setTag(null);
        this.paymentAmount.setTag(null);
        this.paymentDate.setTag(null);
        this.paymentType.setTag(null);
        setRootTag(root);
        // Schedules the first full bind so that the three texts get their initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            if (151 == variableId) {
                setIndex((java.lang.String) variable);
            }
            else if (361 == variableId) {
                setViewModel((PaymentHistoryItemViewModel) variable);
            }
        else {
            variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.String Index) {
        this.mIndex = Index;
    }
    @Override
    public void setViewModel(@Nullable PaymentHistoryItemViewModel ViewModel) {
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
                return onChangeViewModel((PaymentHistoryItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the row dirty. A notification for a single property id returns false,
     * so the texts keep their old values until the whole object is announced or the view model is
     * set again.
     */
    private boolean onChangeViewModel(PaymentHistoryItemViewModel ViewModel, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentHistoryItemViewModel viewModel = mViewModel;
        java.lang.String viewModelEPaymentAmount = null;
        java.lang.String viewModelEValueDate = null;
        java.lang.String viewModelEPaymentDesc = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    // read viewModel.EPaymentAmount
                    viewModelEPaymentAmount = viewModel.getEPaymentAmount();
                    // read viewModel.EValueDate
                    viewModelEValueDate = viewModel.getEValueDate();
                    // read viewModel.EPaymentDesc
                    viewModelEPaymentDesc = viewModel.getEPaymentDesc();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.paymentAmount, viewModelEPaymentAmount);
            TextViewBindingAdapter.setText(this.paymentDate, viewModelEValueDate);
            TextViewBindingAdapter.setText(this.paymentType, viewModelEPaymentDesc);

            // The description text doubles as the type view's content description, but only when
            // the build SDK int is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.paymentType.setContentDescription(viewModelEPaymentDesc);
            }
        }
    }
}
