/*
 * Concrete binding for the contact button layout. It shows phoneText in the first TextView and
 * phoneDescription in the second. Each setter stores its value, sets one dirty bit, notifies
 * observers and requests a rebind. executeBindings takes and clears the flags under the lock and
 * rewrites only the TextViews whose masks are hit. The strings are plain values with no observed
 * fields, so onFieldChange never triggers a rebind.
 */
package com.garnorel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;

public class LayoutContactButtonBindingImpl extends LayoutContactButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps phone_number_1, which has no expression, to slot 3; slots 1 and 2 are the tagged
     * TextViews and slot 0 is the card root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // Dirty flag bits: 0x1 phoneDescription, 0x2 phoneText, 0x4 full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.phone_number_1, 3);
    }

    public LayoutContactButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root, the two tagged TextViews and the id-only container at index
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutContactButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are observed because both variables are plain strings.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[3]
        );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Queues the first bind, so both TextViews receive their values once executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is in both masks, so a full rebind rewrites both TextViews.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 239 and 242 are the ids of the description and text variables; any other id returns
        // false.
        if (239 == variableId) {
            setPhoneDescription((java.lang.String) variable);
        }
        else if (242 == variableId) {
            setPhoneText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneDescription(@Nullable java.lang.String PhoneDescription) {
        // Sets bit 0x1, which only the mask for the description view, 0x5, tests.
        this.mPhoneDescription = PhoneDescription;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Override
    public void setPhoneText(@Nullable java.lang.String PhoneText) {
        // Sets bit 0x2, which only the mask for the text view, 0x6, tests.
        this.mPhoneText = PhoneText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(242);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because nothing is observed, so field changes never mark anything dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing inside the lock means that a setter running during this pass sets its bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String phoneDescription = mPhoneDescription;
        java.lang.String phoneText = mPhoneText;
        // 0x6 is text (0x2) plus full rebind (0x4). A call that sets only the description (0x1)
        // leaves this TextView untouched, and a null phoneText clears its text.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, phoneText);
        }
        // 0x5 is description (0x1) plus full rebind (0x4), so this view refreshes only on those
        // bits.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, phoneDescription);
        }
    }
}
