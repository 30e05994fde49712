/*
 * Binds a guest account-lookup screen to its view model in both directions. executeBindings copies
 * the view model's house number and meter number into two text-input controls, and two inverse
 * listeners copy user edits back through the view model's setters. A long bit mask, mDirtyFlags,
 * is guarded by the object's lock. setViewModel, property-change callbacks and invalidateAll set
 * its bits and request a rebind, and executeBindings later consumes them. The constructor calls
 * invalidateAll, so the first pass fills both fields and installs the listeners.
 */
package com.garnorel.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;
import com.garnorel.mobile.outage.report.GuestLocateAccountPhoneViewModel;
import com.garnorel.mobile.util.BindingUtilsKt;
import com.garnorel.mobile.util.LKETextInputControl;
import com.garnorel.mobile.util.ProgressStateButton;

public class GuestLocateAccountPhoneBindingImpl extends GuestLocateAccountPhoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expressions are found by id and put in slots 3 to 6 of the
        // bindings array; slots 0 to 2 hold the scroll view and the two input controls.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guest_locate_acct_scroll_bg, 3);
        sViewsWithIds.put(R.id.locate_title, 4);
        sViewsWithIds.put(R.id.locate_text, 5);
        sViewsWithIds.put(R.id.submit_button, 6);
    }
    // Inverse binding: pushes the edited house number back into the view model
    private InverseBindingListener houseNumberTextlkeControlTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the control's current text and passes it to setHouseNumber only when a view
            // model is attached, so edits made while mViewModel is null are dropped.
            java.lang.String callbackArg_0 = BindingUtilsKt.getControlText(houseNumberText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            GuestLocateAccountPhoneViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setHouseNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // Inverse binding: pushes the edited meter number back into the view model
    private InverseBindingListener meterNumberTextlkeControlTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same pattern for the meter number: the text goes to setMeterNumber and is ignored
            // when no view model is set.
            java.lang.String callbackArg_0 = BindingUtilsKt.getControlText(meterNumberText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            GuestLocateAccountPhoneViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setMeterNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Starts with every bit set, so hasPendingBindings is true before the first pass. Bit 0x1
     * marks a new or wholly changed view model, 0x2 and 0x4 mark property ids 144 and 181, and 0x8
     * marks a full invalidate.
     */
    private long mDirtyFlags = -1L;
    public GuestLocateAccountPhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills a seven-slot array, one slot per
        // tagged or id-listed view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GuestLocateAccountPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the view model, registered in
        // setViewModel.
        super(bindingComponent, root, 1
            , (ProgressStateButton) bindings[6]
            , (ImageView) bindings[3]
            , (ScrollView) bindings[0]
            , (LKETextInputControl) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (LKETextInputControl) bindings[2]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.faqScrollview.setTag(null);
        this.houseNumberText.setTag(null);
        this.meterNumberText.setTag(null);
        setRootTag(root);
        // Forces a complete first bind, including installation of the inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x8 is contained in the masks 0xb, 0xd and 0x8 that
                // executeBindings tests, so this one bit refreshes both texts and reinstalls the
                // listeners.
                mDirtyFlags = 0x8L;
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
        // Only the id routed to setViewModel is accepted; any other id returns false, so the
        // caller knows this binding has no such variable.
        if (361 == variableId) {
            setViewModel((com.garnorel.mobile.outage.report.GuestLocateAccountPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnorel.mobile.outage.report.GuestLocateAccountPhoneViewModel ViewModel) {
        // Moves the slot-0 change subscription from the old view model to the new one, so the new
        // model's changes reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in both 0xb and 0xd, so a new view model refreshes both texts; because 0x8 is
            // not set, the installed listeners are left as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garnorel.mobile.outage.report.GuestLocateAccountPhoneViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.garnorel.mobile.outage.report.GuestLocateAccountPhoneViewModel ViewModel, int fieldId) {
        // Field id 0 is handled like replacing the view model, setting 0x1 so that both values are
        // re-read.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 144) {
            // Id 144 sets only 0x2, which appears only in mask 0xb, so just the house number is
            // re-read and written.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 181) {
            // Id 181 sets 0x4, which appears only in mask 0xd, so just the meter number is re-read
            // and written.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id returns false and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a change flagged while the views are
            // being updated stays in mDirtyFlags for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHouseNumberGet = null;
        java.lang.String viewModelMeterNumberGet = null;
        // localize variables for thread safety
        com.garnorel.mobile.outage.report.GuestLocateAccountPhoneViewModel viewModel = mViewModel;

        // Example: after setViewModel only 0x1 is set. Both 0x1 & 0xb and 0x1 & 0xd are nonzero,
        // so both getters run, while 0x1 & 0x8 is zero, so the listeners are not reattached.
        if ((dirtyFlags & 0xfL) != 0) {
            // With no view model, both strings stay null and null is written to both controls.
            if (viewModel != null) {


                if ((dirtyFlags & 0xbL) != 0) {
                        viewModelHouseNumberGet = viewModel.getHouseNumber();
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        viewModelMeterNumberGet = viewModel.getMeterNumber();
                }
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.garnorel.mobile.util.BindingUtilsKt.setControlText(this.houseNumberText, viewModelHouseNumberGet);
        }
        // Listeners are attached only when 0x8 is set, which invalidateAll does from the
        // constructor, so edits flow back from the first bind onward.
        if ((dirtyFlags & 0x8L) != 0) {

            com.garnorel.mobile.util.BindingUtilsKt.setListeners(this.houseNumberText, houseNumberTextlkeControlTextAttrChanged);
            com.garnorel.mobile.util.BindingUtilsKt.setListeners(this.meterNumberText, meterNumberTextlkeControlTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.garnorel.mobile.util.BindingUtilsKt.setControlText(this.meterNumberText, viewModelMeterNumberGet);
        }
    }
}
