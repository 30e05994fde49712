/*
 * Keeps bodyText showing the success view model's bodyLabel, using the same dirty-bit scheme as
 * its parent binding declares. setViewModel and the model's change callbacks, which reach
 * onChangeViewModel through onFieldChange, OR bits into mDirtyFlags under this object's lock. A
 * rebind follows, either from setViewModel directly or from the base class when onFieldChange
 * returns true. executeBindings swaps the bits out for zero and, if any of the three is set, reads
 * bodyLabel and writes it through TextViewBindingAdapter. The constructor maps six slots, clears
 * the binding tags and calls invalidateAll to schedule the first pass.
 */
package com.garnorel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnorel.mobile.R;
import com.garnorel.mobile.bill.arrangement.PaymentArrangementSuccessViewModel;

/**
 * Binds the view model's bodyLabel to bodyText. Dirty bits: 0x1 view model replaced or all its
 * properties changed, 0x2 bodyLabel, 0x4 full rebind.
 */
public class ActivityPaymentArrangementSuccessBindingImpl extends ActivityPaymentArrangementSuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the four id views to their slots in the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 1, bodyText, is found by its binding tag; the views below by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.contactUsButton, 4);
        sViewsWithIds.put(R.id.bottomCloseButton, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPaymentArrangementSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root at 0, bodyText at 1 and the id views at 2 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentArrangementSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is the view model observed through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageButton) bindings[2]
            , (com.garnorel.mobile.util.ProgressStateButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // bodyText's tag served only to locate it during mapping, so it is cleared.
        this.bodyText.setTag(null);
        // The root is cast to LinearLayout, so the layout's root must be one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for lookup from that view later.
        setRootTag(root);
        // Sets 0x4, so the first pass writes bodyText even when no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting the bits is enough, because 0x4 on its own makes the binding run.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a change has not yet reached executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 361: viewModel variable id
        if (361 == variableId) {
            setViewModel((PaymentArrangementSuccessViewModel) variable);
        }
        else {
            // Ids other than the view model's are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PaymentArrangementSuccessViewModel ViewModel) {
        // Unregisters the old model's listener from slot 0 and registers the new one; a null model
        // only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps any pending bits, for example 0x2 from a bodyLabel change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(361);
        // Asks for a pass; changes made before it runs are applied together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is in use, so any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PaymentArrangementSuccessViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PaymentArrangementSuccessViewModel ViewModel, int fieldId) {
        // Field id 0 stands for all properties, so it dirties the same bit as a new model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 69: bodyLabel
        else if (fieldId == 69) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // A change to any other property returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change made during the pass start
            // another one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read of the model keeps the pass consistent if setViewModel runs meanwhile.
        PaymentArrangementSuccessViewModel viewModel = mViewModel;
        java.lang.String viewModelBodyLabel = null;

        // All three bits lead here; for example, after setViewModel only 0x1 is set, 0x1 & 0x7 =
        // 0x1, so bodyLabel is read.
        if ((dirtyFlags & 0x7L) != 0) {

                // With a null view model the text is set to null.
                if (viewModel != null) {
                    // read viewModel.bodyLabel
                    viewModelBodyLabel = viewModel.getBodyLabel();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter skips the update when the text already matches.
            TextViewBindingAdapter.setText(this.bodyText, viewModelBodyLabel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.bodyLabel
        flag 2 (0x4L): null
    flag mapping end*/
}
