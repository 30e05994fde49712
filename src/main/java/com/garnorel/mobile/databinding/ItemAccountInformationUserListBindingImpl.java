/*
 * Fills one account-user row with a name and an email from the attached view model. The row is
 * refreshed when the model is replaced or reports a property change. mDirtyFlags is a bit mask
 * guarded by the object's lock. It is set by setViewModel, onChangeViewModel and invalidateAll,
 * and executeBindings consumes it, calling only the getters whose bits are set. The index variable
 * is stored but never touches this mask.
 */
package com.garnorel.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.account.info.AccountInformationUsersItemViewModel;

public class ItemAccountInformationUserListBindingImpl extends ItemAccountInformationUserListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All three views come from slots 0 to 2 of the mapped array, so no id table is needed.
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    /**
     * All bits are set at first, so a binding is pending before the first pass. 0x1 marks a new or
     * wholly changed view model, 0x4 and 0x8 mark property ids 186 and 115, and 0x10 marks a full
     * invalidate.
     */
    private long mDirtyFlags = -1L;
    public ItemAccountInformationUserListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemAccountInformationUserListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: the view model, registered in slot 0.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in both masks 0x15 and 0x19, so a full invalidate redraws both texts.
                mDirtyFlags = 0x10L;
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
        // Two variable ids are accepted: 151 goes to setIndex and 361 to setViewModel. Any other
        // id returns false.
        if (151 == variableId) {
            setIndex((java.lang.String) variable);
        }
        else if (361 == variableId) {
            setViewModel((AccountInformationUsersItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.String Index) {
        // Only stores the value. No dirty bit is set and no rebind is requested, so changing the
        // index alters no view.
        this.mIndex = Index;
    }

    @Override
    public void setViewModel(@Nullable AccountInformationUsersItemViewModel ViewModel) {
        // Moves the slot-0 subscription to the new model before storing it, so events from a
        // replaced model no longer reach onFieldChange.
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
                return onChangeViewModel((AccountInformationUsersItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AccountInformationUsersItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 186) {
            // Id 186 sets 0x4, which appears only in mask 0x15, so only the name is re-read.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 115) {
            // Id 115 sets 0x8, which appears only in mask 0x19, so only the email is re-read.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
            // Copy and reset happen under the lock, so flags set during the update survive for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmail = null;
        java.lang.String viewModelName = null;
        // localize variables for thread safety
        AccountInformationUsersItemViewModel viewModel = mViewModel;

        // Example: when id 186 fires, dirtyFlags is 0x4. Both 0x4 & 0x1d and 0x4 & 0x15 are
        // nonzero but 0x4 & 0x19 is zero, so getName runs and mboundView1 is updated while the
        // email view is untouched.
        if ((dirtyFlags & 0x1dL) != 0) {
            // Without a view model, any text view whose bit is set gets null.
            if (viewModel != null) {
                if ((dirtyFlags & 0x19L) != 0) {
                    viewModelEmail = viewModel.getEmail();
                }
                if ((dirtyFlags & 0x15L) != 0) {
                    viewModelName = viewModel.getName();
                }
            }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            this.mboundView1.setText(viewModelName);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView2.setText(viewModelEmail);
        }
    }
}
