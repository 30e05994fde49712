/*
 * Keeps three text input controls and a GuestLocateAccountViewModel in step in both directions. A
 * view model change reaches onFieldChange through the slot-0 registration made in setViewModel and
 * sets a bit in mDirtyFlags. The library then calls executeBindings, which takes and clears the
 * bits, reads only the properties whose bits are set and writes them with setControlText. In the
 * other direction, each control has an InverseBindingListener, attached whenever bit 0x10 is set,
 * that reads the control's text and calls the matching view model setter. Flag updates are made
 * under the lock on this binding.
 */
package com.garnorel.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;

public class GuestLocateAccountBindingImpl extends GuestLocateAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids of views with no expression, mapped to their slot in the array that mapBindings
        // fills; slots 0 to 3, the root and the three bound controls, are found by tag instead,
        // which is why the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.exit_button, 4);
        sViewsWithIds.put(R.id.locate_title, 5);
        sViewsWithIds.put(R.id.locate_text, 6);
        sViewsWithIds.put(R.id.not_sure_button, 7);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener accountIdTextlkeControlTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.setAccountId(...)
            java.lang.String callbackArg_0 = com.garnorel.mobile.util.BindingUtilsKt.getControlText(accountIdText);
            // localize variables for thread safety
            com.garnorel.mobile.outage.report.GuestLocateAccountViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            // Without a view model the typed text is dropped; once one is set, the next bind
            // overwrites the control with its accountId.
            if (viewModelJavaLangObjectNull) {
                viewModel.setAccountId(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same round trip for the meter number control, into setMeterNumber.
     */
    private androidx.databinding.InverseBindingListener meterNumberTextlkeControlTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.setMeterNumber(...)
            java.lang.String callbackArg_0 = com.garnorel.mobile.util.BindingUtilsKt.getControlText(meterNumberText);
            // localize variables for thread safety
            com.garnorel.mobile.outage.report.GuestLocateAccountViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setMeterNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same round trip for the phone number control, into setPhoneNumber.
     */
    private androidx.databinding.InverseBindingListener phoneNumberTextlkeControlTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.setPhoneNumber(...)
            java.lang.String callbackArg_0 = com.garnorel.mobile.util.BindingUtilsKt.getControlText(phoneNumberText);
            // localize variables for thread safety
            com.garnorel.mobile.outage.report.GuestLocateAccountViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setPhoneNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public GuestLocateAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns 8 slots, indices 0 to 7, which the private
        // constructor casts to the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private GuestLocateAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local slots, used only for the view model in slot 0; the
        // cast order must match the parent constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.garnorel.mobile.util.LKETextInputControl) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ScrollView) bindings[0]
            , (com.garnorel.mobile.util.ProgressStateButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (com.garnorel.mobile.util.LKETextInputControl) bindings[3]
            , (com.garnorel.mobile.util.LKETextInputControl) bindings[2]
            );
        this.accountIdText.setTag(null);
        this.faqScrollview.setTag(null);
        this.meterNumberText.setTag(null);
        this.phoneNumberText.setTag(null);
        // Tagging the root with this binding lets the view be mapped back to it later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, which fills the controls and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x10 is enough: each property mask in executeBindings (0x13,
                // 0x15, 0x19) includes 0x10, so one pass refreshes all three controls and also
                // installs the listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 361 is the id used for viewModel here and in notifyPropertyChanged below; any other id
        // returns false and changes nothing.
        if (361 == variableId) {
            setViewModel((com.garnorel.mobile.outage.report.GuestLocateAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnorel.mobile.outage.report.GuestLocateAccountViewModel ViewModel) {
        // Moves observation in slot 0 from any previous view model to this one, so its property
        // changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every property mask, so a new view model, or null, makes the next pass
            // re-read all three values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; a false return tells the caller that no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garnorel.mobile.outage.report.GuestLocateAccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.garnorel.mobile.outage.report.GuestLocateAccountViewModel ViewModel, int fieldId) {
        // Id 0 means every property changed and marks the whole view model (0x1); ids 12, 240 and
        // 181 mark only accountId (0x2), phoneNumber (0x4) and meterNumber (0x8), as the flag
        // mapping below lists.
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
        else if (fieldId == 240) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 181) {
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
        // Take and clear the flags in one locked step, so a change that arrives mid-pass sets new
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.accountId
        java.lang.String viewModelAccountId = null;
        // viewModel
        com.garnorel.mobile.outage.report.GuestLocateAccountViewModel viewModel = mViewModel;
        // viewModel.phoneNumber
        java.lang.String viewModelPhoneNumber = null;
        // viewModel.meterNumber
        java.lang.String viewModelMeterNumber = null;

        // 0x1f is the union of all five bits; with none set, no property is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: if only phoneNumber changed, dirtyFlags is 0x4, so 0x13 and 0x19 test zero,
            // only getPhoneNumber is read and only phoneNumberText is written.
            if (((dirtyFlags & 0x13L) != 0)) {
                    if (viewModel != null) {
                            // read viewModel.accountId
                            viewModelAccountId = viewModel.getAccountId();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {
                    if (viewModel != null) {
                            // read viewModel.phoneNumber
                            viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
            }
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (viewModel != null) {
                            // read viewModel.meterNumber
                            viewModelMeterNumber = viewModel.getMeterNumber();
                    }
            }
        }
        // With a null view model the value stays null, and null is what gets written to the
        // control.
        if ((dirtyFlags & 0x13L) != 0) {
            com.garnorel.mobile.util.BindingUtilsKt.setControlText(this.accountIdText, viewModelAccountId);
        }
        // Listeners are attached only on a pass after invalidateAll, not on ordinary property
        // changes.
        if ((dirtyFlags & 0x10L) != 0) {
            com.garnorel.mobile.util.BindingUtilsKt.setListeners(this.accountIdText, accountIdTextlkeControlTextAttrChanged);
            com.garnorel.mobile.util.BindingUtilsKt.setListeners(this.meterNumberText, meterNumberTextlkeControlTextAttrChanged);
            com.garnorel.mobile.util.BindingUtilsKt.setListeners(this.phoneNumberText, phoneNumberTextlkeControlTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.garnorel.mobile.util.BindingUtilsKt.setControlText(this.meterNumberText, viewModelMeterNumber);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            com.garnorel.mobile.util.BindingUtilsKt.setControlText(this.phoneNumberText, viewModelPhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.accountId
        flag 2 (0x4L): viewModel.phoneNumber
        flag 3 (0x8L): viewModel.meterNumber
        flag 4 (0x10L): null
    flag mapping end*/
}
