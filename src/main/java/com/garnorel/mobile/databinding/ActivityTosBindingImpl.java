/*
 * Binds the terms layout. mapBindings fills an 8-slot array, with slot 0 holding the root
 * RelativeLayout and slots 1 to 7 holding the views listed in sViewsWithIds. The constructor casts
 * those slots and passes them up to ActivityTosBinding. A TosViewModel reference is kept, but
 * nothing is written into views, so executeBindings only clears pending bits.
 */
package com.garnorel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnorel.mobile.R;

/**
 * Takes the checkbox id from the app R, while the other id'd views are keyed by plain
 * resource ints.
 */
public class ActivityTosBindingImpl extends ActivityTosBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings gets null for them.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to a slot. Slot numbers must agree with the casts in the
        // private constructor, so slot 1 becomes closeButton and slot 7 becomes webView.
        sViewsWithIds.put(2131362035, 1);
        sViewsWithIds.put(2131362635, 2);
        sViewsWithIds.put(2131362585, 3);
        sViewsWithIds.put(2131362021, 4);
        sViewsWithIds.put(R.id.checkbox, 5);
        sViewsWithIds.put(2131362051, 6);
        sViewsWithIds.put(2131362696, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityTosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityTosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in the order that ActivityTosBinding's constructor expects. Slot 3
        // goes to subtitle and slot 2 goes to titleView, so the parameter order does not follow
        // the slot numbers.
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageButton) bindings[1]
            , (com.garnorel.mobile.util.ProgressStateButton) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.webkit.WebView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Only the root has its tag cleared, because the other views were found by id.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after every field is set so that the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit. It keeps hasPendingBindings true until
                // executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 361 is accepted. A non-null object of another type fails the cast, and any other
        // id returns false.
        if (361 == variableId) {
            setViewModel((com.garnorel.mobile.authentication.TosViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnorel.mobile.authentication.TosViewModel ViewModel) {
        // Stores the reference only. No observer is registered, no bit is set and no rebind is
        // requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only slot handled. Other ids return false.
                return onChangeViewModel((com.garnorel.mobile.authentication.TosViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.garnorel.mobile.authentication.TosViewModel ViewModel, int fieldId) {
        // Field id 0 sets 0x1, and returning true lets the base class request a rebind. Any other
        // field id returns false.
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
            // Clears the bits while holding the lock. No view takes a value from the model.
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
