/*
 * Binds a report-outage screen view model to text views for the account number, company name,
 * service address lines, power status and issue strings. It also binds a visibility value and a
 * phone-number input that uses two-way binding. Property changes set bits in mDirtyFlags through
 * onChangeViewModel. executeBindings then snapshots and clears the mask and updates only the views
 * whose bits are set. The loading flag disables both edit buttons and the phone input while it is
 * true. Text the user types into the phone control goes back into the model through an
 * InverseBindingListener.
 */
package com.garnorel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityReportOutageScreen5BindingImpl extends ActivityReportOutageScreen5Binding {

    /**
     * Not used for included layouts, so mapBindings gets null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The two ids found by id go to slots 12 and 13, which the constructor casts to pagerIcon and
     * submitButton.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362419, 12);
        sViewsWithIds.put(2131362581, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;
    /**
     * Slots 2 to 7 and 9 are plain TextViews. mboundView4 only gets a visibility value, and slot 8
     * is not a TextView because it holds editPowerStatusButton.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x800
     * alone.
     */
    private long mDirtyFlags = -1L;

    public ActivityReportOutageScreen5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots, indices 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityReportOutageScreen5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping for the parent fields: 10 is editIssueButton, 8 is editPowerStatusButton,
        // 12 is pagerIcon, 11 is phoneText and 13 is submitButton.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (com.garnorel.mobile.util.LKETextInputControl) bindings[11]
            , (com.garnorel.mobile.util.ProgressStateButton) bindings[13]
            );
        this.editIssueButton.setTag(null);
        this.editPowerStatusButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.phoneText.setTag(null);
        setRootTag(root);
        // Queues the first full bind, which also attaches the phone-text listener under bit 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 alone is enough because every update mask includes it.
                mDirtyFlags = 0x800L;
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
        // Only 361 maps to the view model; any other id returns false.
        boolean variableSet = true;
        // viewModel
        if (361 == variableId) {
            setViewModel((com.garnorel.mobile.outage.report.ReportOutageScreen5ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnorel.mobile.outage.report.ReportOutageScreen5ViewModel ViewModel) {
        // Makes the model local field 0, so its notices reach onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in every update mask except the listener-only 0x800 check, so a new model
            // refreshes every bound value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only local field is 0, matching the count of 1 passed to the parent.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garnorel.mobile.outage.report.ReportOutageScreen5ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its dirty bit and returns true so a rebind follows. Example: fieldId
     * 167 (loading) sets 0x80, which lies only in mask 0x881, so only the enabled state of the two
     * edit buttons and the phone control is recomputed.
     */
    private boolean onChangeViewModel(com.garnorel.mobile.outage.report.ReportOutageScreen5ViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // accountNumber
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // companyName
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // defaultVisibility
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // serviceAddressLine1
        else if (fieldId == 279) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // serviceAddressLine2
        else if (fieldId == 280) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // powerStatusString
        else if (fieldId == 251) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // loading
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // issueString
        else if (fieldId == 165) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // phoneNumberError
        else if (fieldId == 241) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // phoneNumber
        else if (fieldId == 240) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask under the lock, so a notice that arrives during binding
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoading = false;
        java.lang.String viewModelAccountNumber = null;
        java.lang.String viewModelServiceAddressLine1 = null;
        java.lang.String viewModelCompanyName = null;
        java.lang.String viewModelServiceAddressLine2 = null;
        java.lang.String viewModelPowerStatusString = null;
        java.lang.String viewModelIssueString = null;
        java.lang.String viewModelPhoneNumberError = null;
        java.lang.String viewModelPhoneNumber = null;
        // With a null model this stays 0, which is View.VISIBLE, so mboundView4 is shown.
        int viewModelDefaultVisibility = 0;
        com.garnorel.mobile.outage.report.ReportOutageScreen5ViewModel viewModel = mViewModel;
        // With a null model, loading reads as false, so this becomes true and the controls are
        // enabled.
        boolean viewModelLoadingNot = false;

        if ((dirtyFlags & 0xfffL) != 0) {


            // 0x881 = 0x800 | 0x80 | 0x1, for the loading flag.
            if (((dirtyFlags & 0x881L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }


                    // read !viewModelLoading
                    viewModelLoadingNot = !viewModelLoading;
            }
            // 0x805 adds the companyName bit 0x4.
            if (((dirtyFlags & 0x805L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.companyName
                        viewModelCompanyName = viewModel.getCompanyName();
                    }
            }
            // 0x901 adds the issueString bit 0x100.
            if (((dirtyFlags & 0x901L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.issueString
                        viewModelIssueString = viewModel.getIssueString();
                    }
            }
            // 0x803 adds the accountNumber bit 0x2.
            if (((dirtyFlags & 0x803L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.accountNumber
                        viewModelAccountNumber = viewModel.getAccountNumber();
                    }
            }
            // 0x811 adds the serviceAddressLine1 bit 0x10.
            if (((dirtyFlags & 0x811L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.serviceAddressLine1
                        viewModelServiceAddressLine1 = viewModel.getServiceAddressLine1();
                    }
            }
            // 0xc01 adds the phoneNumber bit 0x400.
            if (((dirtyFlags & 0xc01L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelPhoneNumber = viewModel.getPhoneNumber();
                    }
            }
            // 0x821 adds the serviceAddressLine2 bit 0x20.
            if (((dirtyFlags & 0x821L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.serviceAddressLine2
                        viewModelServiceAddressLine2 = viewModel.getServiceAddressLine2();
                    }
            }
            // 0x841 adds the powerStatusString bit 0x40.
            if (((dirtyFlags & 0x841L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.powerStatusString
                        viewModelPowerStatusString = viewModel.getPowerStatusString();
                    }
            }
            // 0xa01 adds the phoneNumberError bit 0x200.
            if (((dirtyFlags & 0xa01L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumberError
                        viewModelPhoneNumberError = viewModel.getPhoneNumberError();
                    }
            }
            // 0x809 adds the defaultVisibility bit 0x8.
            if (((dirtyFlags & 0x809L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.defaultVisibility
                        viewModelDefaultVisibility = viewModel.getDefaultVisibility();
                    }
            }
        }
        if ((dirtyFlags & 0x881L) != 0) {

            // Enabled is the negation of loading, so loading true disables both edit buttons and
            // the phone control together.
            this.editIssueButton.setEnabled(viewModelLoadingNot);
            this.editPowerStatusButton.setEnabled(viewModelLoadingNot);
            com.garnorel.mobile.util.BindingUtilsKt.setLkeControlEnabled(this.phoneText, viewModelLoadingNot);
        }
        if ((dirtyFlags & 0x803L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelAccountNumber);
        }
        if ((dirtyFlags & 0x805L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCompanyName);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            // The int goes straight to setVisibility, so the model must supply one of View's
            // visibility constants.
            this.mboundView4.setVisibility(viewModelDefaultVisibility);
        }
        if ((dirtyFlags & 0x811L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelServiceAddressLine1);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelServiceAddressLine2);
        }
        if ((dirtyFlags & 0x841L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelPowerStatusString);
        }
        if ((dirtyFlags & 0x901L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelIssueString);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            // The error string is passed as read, including null from a missing model.
            com.garnorel.mobile.util.BindingUtilsKt.setLkeError(this.phoneText, viewModelPhoneNumberError);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Pushes the model's phone number into the control; the reverse direction is handled
            // by the listener below.
            com.garnorel.mobile.util.BindingUtilsKt.setControlText(this.phoneText, viewModelPhoneNumber);
        }
        // Bit 0x800 comes only from the initial mask and invalidateAll, so the listener is
        // attached on full binds, not on each property change.
        if ((dirtyFlags & 0x800L) != 0) {

            com.garnorel.mobile.util.BindingUtilsKt.setListeners(this.phoneText, phoneTextlkeControlTextAttrChanged);
        }
    }
    /**
     * Reads the control's current text and stores it through setPhoneNumber. With no model set,
     * the text is dropped.
     */
    private androidx.databinding.InverseBindingListener phoneTextlkeControlTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumber
            java.lang.String phoneTextControlText = com.garnorel.mobile.util.BindingUtilsKt.getControlText(phoneText);
            // viewModel
            com.garnorel.mobile.outage.report.ReportOutageScreen5ViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPhoneNumber(phoneTextControlText);
            }
        }
    };
}
