/*
 * Fills one payment history row from a PaymentHistoryItemViewModel. setViewModel observes the
 * model in local slot 0, sets dirty bit 0x1 and requests a rebind. executeBindings then reads the
 * amount, value date and description strings and writes them to three text views, copying the
 * description into content description too. The five id-matched views are only handed to the base
 * class, and the index variable is stored but feeds no binding.
 */
package com.garnorel.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * Binds one payment history row. Dirty bits: 0x1 view model replaced or all its properties
 * changed, 0x4 full rebind; 0x5 is the only mask used.
 */
public class ItemPaymentHistoryListBindingImpl extends ItemPaymentHistoryListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without bindings are found by id and put in slots 4 to 8, after the root and the
        // three tagged text views.
        sViewsWithIds = new SparseIntArray();
        // The slots must match the constructor's casts: 4 is read as the CardView, 5 as the
        // ImageView, 6 as the ConstraintLayout, 7 as the Button and 8 as a plain View.
        sViewsWithIds.put(R.id.outer_card_view, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.button_container, 6);
        sViewsWithIds.put(R.id.payment_button, 7);
        sViewsWithIds.put(R.id.horizontal_line, 8);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Minus one sets every bit, so hasPendingBindings is true before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemPaymentHistoryListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in 0, three tagged text views in 1 to 3, and five id-matched views
        // in 4 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemPaymentHistoryListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, is reserved for the observed view model.
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[6]
            , (View) bindings[8]
            , (ImageView) bindings[5]
            , (CardView) bindings[4]
            , (TextView) bindings[3]
            , (Button) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tags on the root and the three text views comes before setRootTag stores
        // this binding on the root.
        this.mboundView0.setTag(null);
        this.paymentAmount.setTag(null);
        this.paymentDate.setTag(null);
        this.paymentType.setTag(null);
        setRootTag(root);
        // This leaves only bit 0x4 set, which is inside mask 0x5, so the first pass writes all
        // three texts, as null if no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The flags are replaced, not combined; dropping 0x1 loses nothing, since 0x4 alone
            // already passes the 0x5 checks.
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
            // Id 151 goes to setIndex and 361 to setViewModel; any other id stores nothing and the
            // method returns false.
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
        // Only stored: it sets no dirty bit and requests no rebind.
        this.mIndex = Index;
    }
    @Override
    public void setViewModel(@Nullable PaymentHistoryItemViewModel ViewModel) {
        // Moves observation in slot 0 to the new model, so onFieldChange gets its notifications
        // from now on.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding that its viewModel property changed.
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PaymentHistoryItemViewModel) object, fieldId);
        }
        // Any local field other than 0 is ignored.
        return false;
    }
    private boolean onChangeViewModel(PaymentHistoryItemViewModel ViewModel, int fieldId) {
        // Only an all-properties change (field 0) triggers a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A notification for one named property returns false and sets no bit, so only a new
        // model, an all-properties change or invalidateAll refreshes the texts.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during the pass
        // sets fresh bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PaymentHistoryItemViewModel viewModel = mViewModel;
        java.lang.String viewModelEPaymentAmount = null;
        java.lang.String viewModelEValueDate = null;
        java.lang.String viewModelEPaymentDesc = null;

        // For example, after setViewModel the flags are 0x1 and 0x1 & 0x5 = 1, so the three
        // strings are read.
        if ((dirtyFlags & 0x5L) != 0) {

                // A null view model leaves all three texts null.
                if (viewModel != null) {
                    // read viewModel.EPaymentAmount
                    viewModelEPaymentAmount = viewModel.getEPaymentAmount();
                    // read viewModel.EValueDate
                    viewModelEValueDate = viewModel.getEValueDate();
                    // read viewModel.EPaymentDesc
                    viewModelEPaymentDesc = viewModel.getEPaymentDesc();
                }
        }
        // The same mask guards the writes, so the views are updated only in a pass where the
        // strings were read.
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.paymentAmount, viewModelEPaymentAmount);
            TextViewBindingAdapter.setText(this.paymentDate, viewModelEValueDate);
            TextViewBindingAdapter.setText(this.paymentType, viewModelEPaymentDesc);

            // The content description is set only when the build SDK level is at least 4, and it
            // takes the same description string as paymentType.
            if (getBuildSdkInt() >= 4) {
                this.paymentType.setContentDescription(viewModelEPaymentDesc);
            }
        }
    }
}
