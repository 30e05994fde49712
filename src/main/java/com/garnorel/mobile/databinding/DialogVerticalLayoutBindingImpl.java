/*
 * Shows or hides the third dialog button from the extraButton variable, the only bound value in
 * this layout. setExtraButton records the value, sets a dirty bit and requests a rebind.
 * executeBindings then reads the flags once and applies the visibility. No observable objects are
 * registered, so only the setter or invalidateAll triggers a pass.
 */
package com.garnorel.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.BR;
import com.garnorel.mobile.R;

public class DialogVerticalLayoutBindingImpl extends DialogVerticalLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. The four views listed by id get slots 2 to 5, slot 0 is
        // the root, and slot 1 is the third button, which carries the binding expression.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.verticalLayoutTitle, 2);
        sViewsWithIds.put(R.id.verticalLayoutMessage, 3);
        sViewsWithIds.put(R.id.verticalLayoutBtnOne, 4);
        sViewsWithIds.put(R.id.verticalLayoutBtnTwo, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogVerticalLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogVerticalLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker tag on the only view with a binding expression.
        this.verticalLayoutBtnThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit. The 0x3 masks in executeBindings include it, so the
                // first pass sets the button's visibility.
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
        // Only BR.extraButton is accepted; other ids return false.
        boolean variableSet = true;
        if (BR.extraButton == variableId) {
            setExtraButton((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExtraButton(@Nullable Boolean ExtraButton) {
        this.mExtraButton = ExtraButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.extraButton);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared under the lock, so a setter call during binding queues
        // another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean extraButton = mExtraButton;
        int extraButtonVISIBLEVerticalLayoutBtnThreeGONE = 0;

        // safeUnbox turns null into false. For example, setExtraButton(true) gives VISIBLE, while
        // null or false gives GONE, which also removes the button from layout.
        if ((dirtyFlags & 0x3L) != 0) {



                // read safeUnbox(extraButton) ? View.VISIBLE : View.GONE
                extraButtonVISIBLEVerticalLayoutBtnThreeGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(extraButton)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.verticalLayoutBtnThree.setVisibility(extraButtonVISIBLEVerticalLayoutBtnThreeGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): extraButton
        flag 1 (0x2L): null
    flag mapping end*/
}
