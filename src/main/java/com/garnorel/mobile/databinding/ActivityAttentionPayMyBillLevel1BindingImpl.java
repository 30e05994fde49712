/*
 * Concrete binding for the level-1 layout. It collects the five id'd views and the root
 * ConstraintLayout into an array, passes the views to the abstract parent and keeps the root. A
 * dirty-flag word records whether a rebind is pending. executeBindings writes nothing to the views
 * and only clears that word. setVariable routes variable id 361 to setViewModel, which stores the
 * reference.
 */
package com.garnorel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnorel.mobile.R;

public class ActivityAttentionPayMyBillLevel1BindingImpl extends ActivityAttentionPayMyBillLevel1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the ids take
        // slots 1–5, and the array has 6 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressView, 1);
        sViewsWithIds.put(R.id.progressAnimationView, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.paymentusButton, 4);
        sViewsWithIds.put(R.id.contactUsButton, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAttentionPayMyBillLevel1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 6-slot array using sViewsWithIds.
        // No included layouts are resolved, because sIncludes is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAttentionPayMyBillLevel1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, giving one observable slot (0). Each slot is cast to the
        // type the parent expects, so the layout must hold views of these types at these ids.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.Button) bindings[5]
            , (com.garnorel.mobile.util.ProgressStateButton) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag. setRootTag then ties root to this binding, so that bind(view) can
        // find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs after the field initializers, so it replaces the all-ones start value
        // of mDirtyFlags with 0x2 and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit in the flag mapping, kept apart from the
                // view-model bit 0x1.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a bit set on another thread is
        // seen here.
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
        // Only variable id 361 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows it was not applied.
        if (361 == variableId) {
            setViewModel((com.garnorel.mobile.bill.arrangement.PaymentArrangementSuccessViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnorel.mobile.bill.arrangement.PaymentArrangementSuccessViewModel ViewModel) {
        // Stores the model so that getViewModel returns it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot. Any other slot returns false, meaning no rebind is
        // asked for.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garnorel.mobile.bill.arrangement.PaymentArrangementSuccessViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.garnorel.mobile.bill.arrangement.PaymentArrangementSuccessViewModel ViewModel, int fieldId) {
        // Field id 0 stands for a change of the whole object and sets bit 0x1. Every other field
        // id is ignored.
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
        synchronized(this) {
            // Nothing is written to the views. Clearing every bit makes hasPendingBindings report
            // false until the next invalidation.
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
