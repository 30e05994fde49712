/*
 * Binds the maintenance screen's views to a MaintenanceViewModel and fills seven included
 * contact-button bindings with fixed phone text and descriptions from string resources. Changes
 * arrive through setViewModel or onFieldChange, which OR bits into mDirtyFlags under a lock.
 * executeBindings later takes and clears those bits, re-reads only the view-model getters whose
 * bits are set, writes the results to the views, and then runs each included layout's pending
 * bindings. invalidateAll sets the one bit that every mask tests, so the next pass rebuilds
 * everything, and the constructor calls it last so that the first pass fills the screen. The
 * included bindings are invalidated, given the lifecycle owner and checked for pending work
 * together with this one.
 */
package com.garnorel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnorel.mobile.BR;
import com.garnorel.mobile.R;

public class ActivityMaintenanceBindingImpl extends ActivityMaintenanceBinding {

    /**
     * Describes the included layouts among the 36 binding slots: the views at slots 5 and 6 each
     * hold two contact-button layouts (slots 8-9 and 10-11), and slot 7 holds three (slots 12-14),
     * seven in all.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each listed view id to its fixed slot, 15 through 35, in the array that mapBindings
     * builds.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(5, 
            new String[] {"layout_contact_button", "layout_contact_button"},
            new int[] {8, 9},
            new int[] {com.garnorel.mobile.R.layout.layout_contact_button,
                com.garnorel.mobile.R.layout.layout_contact_button});
        sIncludes.setIncludes(6, 
            new String[] {"layout_contact_button", "layout_contact_button"},
            new int[] {10, 11},
            new int[] {com.garnorel.mobile.R.layout.layout_contact_button,
                com.garnorel.mobile.R.layout.layout_contact_button});
        sIncludes.setIncludes(7, 
            new String[] {"layout_contact_button", "layout_contact_button", "layout_contact_button"},
            new int[] {12, 13, 14},
            new int[] {com.garnorel.mobile.R.layout.layout_contact_button,
                com.garnorel.mobile.R.layout.layout_contact_button,
                com.garnorel.mobile.R.layout.layout_contact_button});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressAnimationView, 15);
        sViewsWithIds.put(R.id.colorPrimaryView, 16);
        sViewsWithIds.put(R.id.destroy_button, 17);
        sViewsWithIds.put(R.id.downtime_title, 18);
        sViewsWithIds.put(R.id.destinationFont, 19);
        sViewsWithIds.put(R.id.emergency_button, 20);
        sViewsWithIds.put(R.id.ll_emergency, 21);
        sViewsWithIds.put(R.id.emergencyTitleView, 22);
        sViewsWithIds.put(R.id.emergencySubtitle, 23);
        sViewsWithIds.put(R.id.poutton, 24);
        sViewsWithIds.put(R.id.ll_emergency_alert, 25);
        sViewsWithIds.put(R.id.gas_title, 26);
        sViewsWithIds.put(R.id.power_outage_title, 27);
        sViewsWithIds.put(R.id.ll_report_outage, 28);
        sViewsWithIds.put(R.id.outage_title, 29);
        sViewsWithIds.put(R.id.outage_subtitle, 30);
        sViewsWithIds.put(R.id.pay_bill_subtitle, 31);
        sViewsWithIds.put(R.id.ll_contact, 32);
        sViewsWithIds.put(R.id.contactTitleView, 33);
        sViewsWithIds.put(R.id.btnOnlineContactForm, 34);
        sViewsWithIds.put(R.id.ll_contact_us, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Its visibility is always the opposite of progressView's, so exactly one of the two shows
     * after each loading-driven pass.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * mapBindings walks the root and fills a 36-slot array, which the private constructor then
     * unpacks. This 36 must match the slot count given to sIncludes.
     */
    public ActivityMaintenanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 8 as the local field count: ids 0-6 are the seven contact-button bindings and 7 is
     * the view model, matching the cases in onFieldChange.
     */
    private ActivityMaintenanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 8
            , (com.garnorel.mobile.databinding.LayoutContactButtonBinding) bindings[12]
            , (com.garnorel.mobile.databinding.LayoutContactButtonBinding) bindings[13]
            , (com.garnorel.mobile.databinding.LayoutContactButtonBinding) bindings[14]
            , (com.garnorel.mobile.databinding.LayoutContactButtonBinding) bindings[8]
            , (com.garnorel.mobile.databinding.LayoutContactButtonBinding) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[34]
            , (com.garnorel.mobile.databinding.LayoutContactButtonBinding) bindings[10]
            , (com.garnorel.mobile.databinding.LayoutContactButtonBinding) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (com.garnorel.mobile.util.ProgressStateButton) bindings[19]
            );
        // These views were found by tag while the array was mapped. Each tag is cleared once the
        // view is held in a field, and setRootTag then records this binding on the root.
        this.downtimeMessage.setTag(null);
        this.llGas.setTag(null);
        this.llPayBill.setTag(null);
        this.llPowerOutage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.message.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        // Runs last so every field above is assigned before the first rebind is requested. It
        // replaces the all-ones initial mDirtyFlags with 0x1000.
        invalidateAll();
    }

    /**
     * Assigns 0x1000 instead of ORing it, which drops any pending bits. The view-model values are
     * still recomputed, because 0x1000 is part of every mask that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // The included bindings are invalidated as well, so each of them also has work pending
        // when executeBindingsOn runs it.
        btnGasPhone.invalidateAll();
        btnGasPhone2.invalidateAll();
        btnPowerOutagePhone1.invalidateAll();
        btnPowerOutagePhone2.invalidateAll();
        btnCustomerService1.invalidateAll();
        btnCustomerService2.invalidateAll();
        btnCustomerService3.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true at the first source of work it finds: first this binding's own bits, then each
     * of the seven included bindings in turn. It returns false only when all are clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (btnGasPhone.hasPendingBindings()) {
            return true;
        }
        if (btnGasPhone2.hasPendingBindings()) {
            return true;
        }
        if (btnPowerOutagePhone1.hasPendingBindings()) {
            return true;
        }
        if (btnPowerOutagePhone2.hasPendingBindings()) {
            return true;
        }
        if (btnCustomerService1.hasPendingBindings()) {
            return true;
        }
        if (btnCustomerService2.hasPendingBindings()) {
            return true;
        }
        if (btnCustomerService3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Accepts only variable id 361 and routes it to setViewModel. Any other id leaves state
     * unchanged and returns false. A value of the wrong type for 361 fails the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (361 == variableId) {
            setViewModel((com.garnorel.mobile.maintenance.MaintenanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registers the new view model under local field 7 so that its property changes reach
     * onChangeViewModel. It then stores the model, sets bit 0x80, notifies observers of id 361 and
     * schedules a rebind.
     */
    @Override
    public void setViewModel(@Nullable com.garnorel.mobile.maintenance.MaintenanceViewModel ViewModel) {
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    /**
     * Forwards the owner to each included binding so that all seven observe with the same owner as
     * this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        btnGasPhone.setLifecycleOwner(lifecycleOwner);
        btnGasPhone2.setLifecycleOwner(lifecycleOwner);
        btnPowerOutagePhone1.setLifecycleOwner(lifecycleOwner);
        btnPowerOutagePhone2.setLifecycleOwner(lifecycleOwner);
        btnCustomerService1.setLifecycleOwner(lifecycleOwner);
        btnCustomerService2.setLifecycleOwner(lifecycleOwner);
        btnCustomerService3.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the local field id assigned at registration: 0-6 are the included contact
     * bindings, each with its own handler and bit, and 7 is the view model. An unknown id is
     * ignored and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBtnCustomerService1((com.garnorel.mobile.databinding.LayoutContactButtonBinding) object, fieldId);
            case 1 :
                return onChangeBtnPowerOutagePhone1((com.garnorel.mobile.databinding.LayoutContactButtonBinding) object, fieldId);
            case 2 :
                return onChangeBtnCustomerService2((com.garnorel.mobile.databinding.LayoutContactButtonBinding) object, fieldId);
            case 3 :
                return onChangeBtnPowerOutagePhone2((com.garnorel.mobile.databinding.LayoutContactButtonBinding) object, fieldId);
            case 4 :
                return onChangeBtnGasPhone2((com.garnorel.mobile.databinding.LayoutContactButtonBinding) object, fieldId);
            case 5 :
                return onChangeBtnCustomerService3((com.garnorel.mobile.databinding.LayoutContactButtonBinding) object, fieldId);
            case 6 :
                return onChangeBtnGasPhone((com.garnorel.mobile.databinding.LayoutContactButtonBinding) object, fieldId);
            case 7 :
                return onChangeViewModel((com.garnorel.mobile.maintenance.MaintenanceViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for a whole-object change (_all); other field ids return false. The bit
     * keeps mDirtyFlags nonzero, so hasPendingBindings reports true until the next pass clears it.
     * The handlers below follow the same pattern with bits 0x2 through 0x40.
     */
    private boolean onChangeBtnCustomerService1(com.garnorel.mobile.databinding.LayoutContactButtonBinding ViewDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnPowerOutagePhone1(com.garnorel.mobile.databinding.LayoutContactButtonBinding ViewDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnCustomerService2(com.garnorel.mobile.databinding.LayoutContactButtonBinding ViewDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnPowerOutagePhone2(com.garnorel.mobile.databinding.LayoutContactButtonBinding ViewDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnGasPhone2(com.garnorel.mobile.databinding.LayoutContactButtonBinding ViewDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnCustomerService3(com.garnorel.mobile.databinding.LayoutContactButtonBinding ViewDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnGasPhone(com.garnorel.mobile.databinding.LayoutContactButtonBinding ViewDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Turns a view-model property id into the bit that selects which getter executeBindings
     * re-reads. For example, id 175 sets 0x200, which falls only inside mask 0x1280, so only the
     * message text is refreshed. _all sets 0x80, which every view-model mask includes.
     */
    private boolean onChangeViewModel(com.garnorel.mobile.maintenance.MaintenanceViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 167) {
            // Bit 0x100 is tested only by mask 0x1180, so only the loading-driven visibilities are
            // recomputed.
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 175) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 176) {
            // Ids 176 and 174 set 0x400 and 0x800. Both fall under mask 0x1c80, so either one
            // re-reads start and end time together and reformats the downtime message.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 174) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and zeroes mDirtyFlags inside the lock, so a change signalled during this pass sets
     * fresh bits and leads to a later pass instead of being lost. All getter calls and view writes
     * then happen outside the lock.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the view model is null: the strings stay null and loading stays
        // false, so the downtime layout shows and the progress view is hidden.
        java.lang.String maintenanceStartTime = null;
        com.garnorel.mobile.maintenance.MaintenanceViewModel viewModel = mViewModel;
        java.lang.String maintenanceEndTime = null;
        java.lang.String maintenanceMessage = null;
        int viewModelGetDowntimeLayoutVisi = 0;
        java.lang.String maintenanceMessage1 = null;
        int viewModelMaintenanceViewVisib = 0;
        boolean viewModelIsLoading = false;

        // 0x1f80 is the union of the view-model bits 0x80 through 0x800 and the full-refresh bit
        // 0x1000. When none of them is set, no getter is called.
        if ((dirtyFlags & 0x1f80L) != 0) {


            // Start and end times are read as a pair because the formatted message needs both.
            // With a null view model, both format arguments are null.
            if ((dirtyFlags & 0x1c80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maintenanceEndTime
                        maintenanceEndTime = viewModel.getMaintenanceEndTime();
                        // read viewModel.maintenanceStartTime
                        maintenanceStartTime = viewModel.getMaintenanceStartTime();
                    }
                    // read @{@string/scheduled_downtime_message(viewModelMaintenanceStartTime, viewModelMaintenanceEndTime)}
                    maintenanceMessage1 = downtimeMessage.getResources().getString(R.string.scheduled_downtime_message, maintenanceStartTime, maintenanceEndTime);
            }
            // The two visibilities are opposites: loading true gives mboundView2 GONE and
            // progressView VISIBLE, and loading false gives the reverse.
            if ((dirtyFlags & 0x1180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelIsLoading = viewModel.getLoading();
                    }
                if((dirtyFlags & 0x1180L) != 0) {
                    if(viewModelIsLoading) {
                            dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.loading ? View.GONE : View.VISIBLE
                    viewModelGetDowntimeLayoutVisi = (viewModelIsLoading) ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    viewModelMaintenanceViewVisib = (viewModelIsLoading) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The message has its own bit, so a message change does not trigger the time or
            // loading getters.
            if ((dirtyFlags & 0x1280L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.maintenanceMessage
                        maintenanceMessage = viewModel.getMaintenanceMessage();
                    }
            }
        }
        // Only a full refresh applies the fixed phone texts and descriptions. They come from
        // resources and not from the view model, so a view-model change never repeats this work.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.btnCustomerService1.setPhoneText(getRoot().getResources().getString(R.string.lge_pb_phone_1));
            this.btnCustomerService1.setPhoneDescription(getRoot().getResources().getString(R.string.lge));
            this.btnCustomerService2.setPhoneText(getRoot().getResources().getString(R.string.lge_pb_phone_2));
            this.btnCustomerService2.setPhoneDescription(getRoot().getResources().getString(R.string.lge));
            this.btnCustomerService3.setPhoneText(getRoot().getResources().getString(R.string.lge_pb_phone_3));
            this.btnCustomerService3.setPhoneDescription(getRoot().getResources().getString(R.string.ku_odp));
            this.btnGasPhone.setPhoneText(getRoot().getResources().getString(R.string.lge_gas_phone_1));
            this.btnGasPhone.setPhoneDescription(getRoot().getResources().getString(R.string.lge));
            this.btnGasPhone2.setPhoneText(getRoot().getResources().getString(R.string.lge_gas_phone_2));
            this.btnGasPhone2.setPhoneDescription(getRoot().getResources().getString(R.string.lge));
            this.btnPowerOutagePhone1.setPhoneText(getRoot().getResources().getString(R.string.po_phone_number_1));
            this.btnPowerOutagePhone1.setPhoneDescription(getRoot().getResources().getString(R.string.lge));
            this.btnPowerOutagePhone2.setPhoneText(getRoot().getResources().getString(R.string.lge_pb_phone_3));
            this.btnPowerOutagePhone2.setPhoneDescription(getRoot().getResources().getString(R.string.ku_odp));
        }
        // Each write below uses the same mask as the branch that computed its value, so a view is
        // touched only when one of its source bits was set.
        if ((dirtyFlags & 0x1c80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.downtimeMessage, maintenanceMessage1);
        }
        if ((dirtyFlags & 0x1180L) != 0) {

            this.mboundView2.setVisibility(viewModelGetDowntimeLayoutVisi);
            this.progressView.setVisibility(viewModelMaintenanceViewVisib);
        }
        if ((dirtyFlags & 0x1280L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.message, maintenanceMessage);
        }
        // Runs the included bindings after the phone setters above, so their own pass applies the
        // new text within this same call.
        executeBindingsOn(btnGasPhone);
        executeBindingsOn(btnGasPhone2);
        executeBindingsOn(btnPowerOutagePhone1);
        executeBindingsOn(btnPowerOutagePhone2);
        executeBindingsOn(btnCustomerService1);
        executeBindingsOn(btnCustomerService2);
        executeBindingsOn(btnCustomerService3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): btnCustomerService1
        flag 1 (0x2L): btnPowerOutagePhone1
        flag 2 (0x4L): btnCustomerService2
        flag 3 (0x8L): btnPowerOutagePhone2
        flag 4 (0x10L): btnGasPhone2
        flag 5 (0x20L): btnCustomerService3
        flag 6 (0x40L): btnGasPhone
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): viewModel.loading
        flag 9 (0x200L): viewModel.maintenanceMessage
        flag 10 (0x400L): viewModel.maintenanceStartTime
        flag 11 (0x800L): viewModel.maintenanceEndTime
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.loading is false
        flag 14 (0x4000L): viewModel.loading is true
        flag 15 (0x8000L): viewModel.loading is false
        flag 16 (0x10000L): viewModel.loading is true
    flag mapping end*/
}
