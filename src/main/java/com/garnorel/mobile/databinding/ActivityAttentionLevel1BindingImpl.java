/*
 * Concrete binding for the attention-level-1 layout: it maps six view slots, passes five views to
 * the parent constructor and keeps the root itself. It accepts a
 * PaymentArrangementSuccessViewModel through setVariable or setViewModel. executeBindings writes
 * nothing to the views and only clears the dirty bits, so the model is held for getViewModel and
 * drives no view.
 */
package com.garnorel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;

public class ActivityAttentionLevel1BindingImpl extends ActivityAttentionLevel1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each listed id gets slots 1 to 5. Slot 0 is left for the root, which the constructor
        // reads directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 1);
        sViewsWithIds.put(R.id.progressAnimationView, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.paymentusButton, 4);
        sViewsWithIds.put(R.id.contactUsButton, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @Override
    public void setViewModel(@Nullable com.garnorel.mobile.bill.arrangement.PaymentArrangementSuccessViewModel ViewModel) {
        // Only stores the reference. Since executeBindings reads nothing from the model, no rebind
        // is requested here.
        this.mViewModel = ViewModel;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (361 == variableId) {
            setViewModel((com.garnorel.mobile.bill.arrangement.PaymentArrangementSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled. A fieldId of 0 sets bit 0x1 and asks for a rebind; every other
        // property id is ignored.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((com.garnorel.mobile.bill.arrangement.PaymentArrangementSuccessViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.garnorel.mobile.bill.arrangement.PaymentArrangementSuccessViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public ActivityAttentionLevel1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five id-mapped views at 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAttentionLevel1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: close button 3,
        // contact 5, paymentus 4, animation 2, progress view 1.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[5]
            , (com.garnorel.mobile.util.ProgressStateButton) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. Any non-zero value keeps hasPendingBindings
                // true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
    protected void executeBindings() {
        // There is nothing to write to the views, so a pass only clears pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
