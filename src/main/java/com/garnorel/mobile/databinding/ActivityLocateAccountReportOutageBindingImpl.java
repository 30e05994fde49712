/*
 * Keeps the account-ID input control in two-way sync with a LocateAccountReportOutageViewModel.
 * Setting the view model makes it observed field 0 and marks a dirty bit, and its property
 * callbacks mark more bits. executeBindings then takes those bits under the object lock and pushes
 * accountId into the control. Typing in the control runs the inverse listener, which writes the
 * text back into the current view model. Only the full-invalidation bit, set by invalidateAll
 * during construction, attaches that listener.
 */
package com.garnorel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.garnorel.mobile.R;
import com.garnorel.mobile.guest.LocateAccountReportOutageViewModel;

public class ActivityLocateAccountReportOutageBindingImpl extends ActivityLocateAccountReportOutageBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their slots in the bindings array filled by mapBindings; slots 0 and 1,
        // which the private constructor reads as the root layout and the account input, are not
        // listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btnBack, 2);
        sViewsWithIds.put(R.id.btnLocateMyAccount, 3);
        sViewsWithIds.put(R.id.btnReportOutage, 4);
        sViewsWithIds.put(R.id.infoIcon, 5);
        sViewsWithIds.put(R.id.headerTextView, 6);
        sViewsWithIds.put(R.id.btnGuestRegister, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityLocateAccountReportOutageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the bindings array size, one slot for each index 0 to 7 read by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLocateAccountReportOutageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; the view model is the only one, at local
        // field id 0.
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
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Bound views have their tags reset to null once mapped, and the root then receives this
        // binding's tag.
        setRootTag(root);
        // Queues the first bind so the control gets both its text and its listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value; bit 0x4 alone
                // passes both checks in executeBindings, so text and listeners are both bound.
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
        // 361: id of the viewModel variable
        if (361 == variableId) {
            setViewModel((com.garnorel.mobile.guest.LocateAccountReportOutageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LocateAccountReportOutageViewModel ViewModel) {
        // Registers the new model as observed local field 0, so its later change callbacks arrive
        // in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 361 is the same variable id accepted by setVariable.
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only one; any other id returns false, which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garnorel.mobile.guest.LocateAccountReportOutageViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(LocateAccountReportOutageViewModel ViewModel, int fieldId) {
        // 0: whole view model changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller a rebind is needed.
            return true;
        }
        // 12: accountId property changed
        else if (fieldId == 12) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Other property ids set no bit and return false, so unrelated view-model changes cause no
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits set by another thread during this pass
        // for the next one instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAccountId = null;
        com.garnorel.mobile.guest.LocateAccountReportOutageViewModel viewModel = mViewModel;

        // 0x7 covers the model, accountId and full invalidation; e.g. flags of only 0x2 still
        // refresh the text but skip the listener step.
        if ((dirtyFlags & 0x7L) != 0) {
                // read viewModel.accountId
                if (viewModel != null) {
                    // With no view model the text stays null and is passed to setControlText as
                    // is.
                    viewModelAccountId = viewModel.getAccountId();
                }

            com.garnorel.mobile.util.BindingUtilsKt.setControlText(this.accountIdText, viewModelAccountId);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Runs only when bit 0x4 is set, i.e. after invalidateAll, not on ordinary text
            // changes.
            com.garnorel.mobile.util.BindingUtilsKt.setListeners(this.accountIdText, accountIdTextChangedListener);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener accountIdTextChangedListener = new InverseBindingListener() {
        // Reads mViewModel at the moment of the change, so text goes to whichever model is current
        // then.
        @Override
        public void onChange() {
            // Inverse of viewModel.accountId
            java.lang.String controlText = com.garnorel.mobile.util.BindingUtilsKt.getControlText(accountIdText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnorel.mobile.guest.LocateAccountReportOutageViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model set, the typed text is dropped.
            if (viewModelJavaLangObjectNull) {


                viewModel.setAccountId(((java.lang.String) (controlText)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.accountId
        flag 2 (0x4L): null
    flag mapping end*/
}
