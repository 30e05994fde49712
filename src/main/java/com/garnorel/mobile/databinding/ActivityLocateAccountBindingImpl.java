/*
 * Binds the locate-account layout in both directions. The view model's accountId is pushed into
 * accountIdText, and edits made in that control are written back through an
 * InverseBindingListener. setViewModel and the observed property callbacks set bits in
 * mDirtyFlags, and executeBindings copies and clears them before updating the control. The 0x4
 * flag, set only by invalidateAll, is the only trigger for installing the change listener on the
 * control. Every access to mDirtyFlags holds the binding's monitor.
 */
package com.garnorel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnorel.mobile.R;

public class ActivityLocateAccountBindingImpl extends ActivityLocateAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Slots 0 and 1 are missing; they are the root LinearLayout and accountIdText, whose tags
        // the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 2);
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.infoIcon, 5);
        sViewsWithIds.put(R.id.infoMessage, 6);
        sViewsWithIds.put(R.id.continueButton, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityLocateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLocateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the view model in slot 0; accountIdText comes from slot 1.
        super(bindingComponent, root, 1
            , (com.garnorel.mobile.util.LKETextInputControl) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (com.garnorel.mobile.util.ProgressStateButton) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.accountIdText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is set only here. Because the constructor calls this, the first
                // executeBindings both sets the text and installs the change listener.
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
        // Only id 361 maps to the view model; any other id returns false.
        if (361 == variableId) {
            setViewModel((com.garnorel.mobile.guest.LocateAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnorel.mobile.guest.LocateAccountViewModel ViewModel) {
        // Observes the new model in local field 0 before storing it, so later accountId changes
        // come back through onFieldChange.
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
                return onChangeViewModel((com.garnorel.mobile.guest.LocateAccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.garnorel.mobile.guest.LocateAccountViewModel ViewModel, int fieldId) {
        // Field id 0 sets 0x1 and field id 12 sets 0x2, the accountId flag in the mapping; any
        // other field is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a change arriving mid-pass sets a
            // new bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountId = null;
        com.garnorel.mobile.guest.LocateAccountViewModel viewModel = mViewModel;

        // With no model, viewModelAccountId stays null and null is what reaches setControlText.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.accountId
                    viewModelAccountId = viewModel.getAccountId();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs whenever 0x1, 0x2 or 0x4 is pending, so a new model, a changed accountId, or a
            // full invalidation all update the control.
            com.garnorel.mobile.util.BindingUtilsKt.setControlText(this.accountIdText, viewModelAccountId);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on passes where 0x4 was set; swapping the view model alone sets 0x1 and
            // does not install the listener again.
            com.garnorel.mobile.util.BindingUtilsKt.setListeners(this.accountIdText, accountIdTextlkeControlTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * The field initializer runs before the constructor body, so this listener exists by the time
     * the first executeBindings installs it.
     */
    private androidx.databinding.InverseBindingListener accountIdTextlkeControlTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.accountId
            String accountIdTextlkeControlText = com.garnorel.mobile.util.BindingUtilsKt.getControlText(accountIdText);
            // Reads mViewModel at the moment of the edit, so text goes to whichever model was set
            // most recently; with no model, the edit is not stored.
            com.garnorel.mobile.guest.LocateAccountViewModel viewModel = mViewModel;

            if (viewModel != null) {
                viewModel.setAccountId(accountIdTextlkeControlText);
            }
        }
    };
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.accountId
        flag 2 (0x4L): null
    flag mapping end*/
}
