/*
 * Holds the concrete binding for the guest layout, which has no variables or observed fields. Its
 * work is to find the root and the 17 views that have ids and to hand them, typed, to
 * ActivityGuestBinding. The dirty-flag methods only track whether the single initial pass has run;
 * executeBindings clears the flag and sets nothing on any view.
 */
package com.garnorel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnorel.mobile.R;

public class ActivityGuestBindingImpl extends ActivityGuestBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots 1 through 17 each come from one view id; slot 0 is the root FrameLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.logoView, 1);
        sViewsWithIds.put(R.id.billCard, 2);
        sViewsWithIds.put(R.id.billTopHalf, 3);
        sViewsWithIds.put(R.id.billIcon, 4);
        sViewsWithIds.put(R.id.billBottomHalf, 5);
        sViewsWithIds.put(R.id.payBillButton, 6);
        sViewsWithIds.put(R.id.info, 7);
        sViewsWithIds.put(R.id.outageCard, 8);
        sViewsWithIds.put(R.id.outageTopHalf, 9);
        sViewsWithIds.put(R.id.billIcon3, 10);
        sViewsWithIds.put(R.id.billIcon2, 11);
        sViewsWithIds.put(R.id.outageBottomHalf, 12);
        sViewsWithIds.put(R.id.reportOutageButton, 13);
        sViewsWithIds.put(R.id.viewMapButton, 14);
        sViewsWithIds.put(R.id.contactUsButton, 15);
        sViewsWithIds.put(R.id.powerSourceButton, 16);
        sViewsWithIds.put(R.id.backButton, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityGuestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 18 covers slots 0 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityGuestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, because the layout binds no expressions. The casts follow the
        // parent constructor's parameter order, not slot order; for example, backButton is slot 17
        // and billBottomHalf is slot 5.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.garnorel.mobile.util.ProgressStateButton) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (com.garnorel.mobile.util.ProgressStateButton) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[14]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is set to null once it is held in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves 0x1 pending, so hasPendingBindings reports true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch has no cases because nothing is observed, so every change reports false and
        // triggers no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The only effect is clearing the pending flag; the views are left as inflated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
