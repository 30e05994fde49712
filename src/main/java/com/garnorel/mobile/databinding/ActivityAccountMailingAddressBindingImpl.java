/*
 * Keeps the seven address text controls of the mailing-address screen in two-way sync with
 * AccountMailingAddressViewModel. A property change on the model reaches onFieldChange, sets one
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits and
 * writes only the affected strings into their controls with setControlText. In the other
 * direction, each control gets an InverseBindingListener, attached only when the full-invalidate
 * bit is set, that reads the control's text and calls the matching view-model setter. The methods
 * below read or change mDirtyFlags only while holding the instance lock.
 */
package com.garnorel.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;

public class ActivityAccountMailingAddressBindingImpl extends ActivityAccountMailingAddressBinding {

    /**
     * The layout has no included layouts, so null is handed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view that has an id but no binding expression to its slot in the bindings
        // array, slots 8 to 17. Slots 0 to 7 hold the root LinearLayout and the seven text
        // controls, which mapBindings finds by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 8);
        sViewsWithIds.put(R.id.title_view, 9);
        sViewsWithIds.put(R.id.mail_address_warning, 10);
        sViewsWithIds.put(R.id.erron_icon, 11);
        sViewsWithIds.put(R.id.not_verified_title, 12);
        sViewsWithIds.put(R.id.not_verified_text, 13);
        sViewsWithIds.put(R.id.spinner_title, 14);
        sViewsWithIds.put(R.id.outer_card_view, 15);
        sViewsWithIds.put(R.id.state_spinner, 16);
        sViewsWithIds.put(R.id.save_address_button, 17);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * mapBindings walks the view tree once and fills an 18-slot array, one entry per bound or
     * id-bearing view. The private constructor then splits that array across the base-class
     * fields.
     */
    public ActivityAccountMailingAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAccountMailingAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, because only the view model is observed. The casts
        // follow the slot layout: bindings[1] is poBox, [2] houseNumber, [3] streetText, [4]
        // apartment, [5] city, [6] zip and [7] careOf.
        super(bindingComponent, root, 1
            , (com.garnorel.mobile.util.LKETextInputControl) bindings[4]
            , (com.garnorel.mobile.util.LKETextInputControl) bindings[7]
            , (com.garnorel.mobile.util.LKETextInputControl) bindings[5]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (com.garnorel.mobile.util.LKETextInputControl) bindings[2]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.garnorel.mobile.util.LKETextInputControl) bindings[1]
            , (com.garnorel.mobile.util.ProgressStateButton) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Spinner) bindings[16]
            , (com.garnorel.mobile.util.LKETextInputControl) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (com.garnorel.mobile.util.LKETextInputControl) bindings[6]
            );
        // Clears the binding tags that mapBindings used to locate the eight tagged views. The
        // id-only views in slots 8 to 17 never carried such tags.
        this.apartment.setTag(null);
        this.careOf.setTag(null);
        this.city.setTag(null);
        this.houseNumber.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.poBox.setTag(null);
        this.streetText.setTag(null);
        this.zip.setTag(null);
        // Tags the root with this binding so a later lookup on the same root view can return this
        // instance.
        setRootTag(root);
        // Sets the full-invalidate bit and requests the first rebind. That pass fills every
        // control and attaches the text listeners.
        invalidateAll();
    }

    /**
     * mDirtyFlags has one bit per source: 0x1 the model object, 0x2 poBox, 0x4 houseNumber, 0x8
     * street, 0x10 apartment, 0x20 city, 0x40 zipCode, 0x80 inCareOf and 0x100 full invalidate.
     * Assigning instead of OR-ing drops pending bits without loss, because 0x100 is part of every
     * mask that executeBindings tests.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including the gap between a property change and the
     * rebind it requested.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable-id setter. 361 is the id this layout uses for its view model, the same id
     * setViewModel passes to notifyPropertyChanged. Any other id changes nothing and returns
     * false. A variable of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (361 == variableId) {
            setViewModel((com.garnorel.mobile.account.info.AccountMailingAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, …) moves change listening from the previous model to the new one, or
     * drops it when the argument is null. The field is then replaced, and bit 0x1 makes the next
     * executeBindings re-read all seven properties.
     */
    public void setViewModel(@Nullable com.garnorel.mobile.account.info.AccountMailingAddressViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    /**
     * Local field 0 is the model registered in setViewModel and is the only observed object. Any
     * other id returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garnorel.mobile.account.info.AccountMailingAddressViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into its dirty bit and returns true so the base class requests a
     * rebind. fieldId 0 means the whole object changed and sets 0x1, which every read mask in
     * executeBindings includes, so all seven fields refresh. Ids not listed return false and leave
     * the controls untouched.
     */
    private boolean onChangeViewModel(com.garnorel.mobile.account.info.AccountMailingAddressViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 248) {
            // poBox
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 144) {
            // houseNumber
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 321) {
            // street
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 46) {
            // apartment
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 77) {
            // city
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 367) {
            // zipCode
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 148) {
            // inCareOf
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the bits under the lock. A change arriving while the views are being
     * written therefore sets fresh bits and gets its own rebind instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aptNumAccountInfoMailingAddressActivity = null;
        java.lang.String careOfAccountInfoMailingAddressActivity = null;
        java.lang.String zipCodeAccountInfoMailingAddressActivity = null;
        java.lang.String poBoxAccountInfoMailingAddressActivity = null;
        com.garnorel.mobile.account.info.AccountMailingAddressViewModel viewModel = mViewModel;
        java.lang.String streetAccountInfoMailingAddressActivity = null;
        java.lang.String houseNumberAccountInfoMailingAddressActivity = null;
        java.lang.String cityAccountInfoMailingAddressActivity = null;

        // 0x1ff is the union of all nine bits. Each read below masks the property's own bit
        // together with 0x1 and 0x100. Example: a street change sets 0x8, and 0x8 & 0x109 is
        // non-zero, so getStreet() is read and streetText updated. For the other masks, such as
        // 0x8 & 0x181, the result is 0 and those controls are skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // With no view model the locals stay null, so replacing the model with null writes
                // null text into every control whose mask matches.
                if ((dirtyFlags & 0x181L) != 0 && viewModel != null) {
                    // read viewModel.inCareOf
                    careOfAccountInfoMailingAddressActivity = viewModel.getInCareOf();
                }
                if ((dirtyFlags & 0x111L) != 0 && viewModel != null) {
                    // read viewModel.apartment
                    aptNumAccountInfoMailingAddressActivity = viewModel.getApartment();
                }
                if ((dirtyFlags & 0x141L) != 0 && viewModel != null) {
                    // read viewModel.zipCode
                    zipCodeAccountInfoMailingAddressActivity = viewModel.getZipCode();
                }
                if ((dirtyFlags & 0x103L) != 0 && viewModel != null) {
                    // read viewModel.poBox
                    poBoxAccountInfoMailingAddressActivity = viewModel.getPoBox();
                }
                if ((dirtyFlags & 0x109L) != 0 && viewModel != null) {
                    // read viewModel.street
                    streetAccountInfoMailingAddressActivity = viewModel.getStreet();
                }
                if ((dirtyFlags & 0x105L) != 0 && viewModel != null) {
                    // read viewModel.houseNumber
                    houseNumberAccountInfoMailingAddressActivity = viewModel.getHouseNumber();
                }
                if ((dirtyFlags & 0x121L) != 0 && viewModel != null) {
                    // read viewModel.city
                    cityAccountInfoMailingAddressActivity = viewModel.getCity();
                }
        }
        // Each write uses the same mask as its read, so a control is written only in a pass where
        // its value was just read.
        if ((dirtyFlags & 0x111L) != 0) {

            com.garnorel.mobile.util.BindingUtilsKt.setControlText(this.apartment, aptNumAccountInfoMailingAddressActivity);
        }
        // Listeners are attached only on a full invalidate, meaning the constructor's first pass
        // or a later invalidateAll, not on every property change.
        if ((dirtyFlags & 0x100L) != 0) {

            com.garnorel.mobile.util.BindingUtilsKt.setListeners(this.apartment, apartmentlkeControlTextAttrChanged);
            com.garnorel.mobile.util.BindingUtilsKt.setListeners(this.careOf, careOflkeControlTextAttrChanged);
            com.garnorel.mobile.util.BindingUtilsKt.setListeners(this.city, citylkeControlTextAttrChanged);
            com.garnorel.mobile.util.BindingUtilsKt.setListeners(this.houseNumber, houseNumberlkeControlTextAttrChanged);
            com.garnorel.mobile.util.BindingUtilsKt.setListeners(this.poBox, poBoxlkeControlTextAttrChanged);
            com.garnorel.mobile.util.BindingUtilsKt.setListeners(this.streetText, streetTextlkeControlTextAttrChanged);
            com.garnorel.mobile.util.BindingUtilsKt.setListeners(this.zip, ziplkeControlTextAttrChanged);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            com.garnorel.mobile.util.BindingUtilsKt.setControlText(this.careOf, careOfAccountInfoMailingAddressActivity);
        }
        if ((dirtyFlags & 0x121L) != 0) {

            com.garnorel.mobile.util.BindingUtilsKt.setControlText(this.city, cityAccountInfoMailingAddressActivity);
        }
        if ((dirtyFlags & 0x105L) != 0) {

            com.garnorel.mobile.util.BindingUtilsKt.setControlText(this.houseNumber, houseNumberAccountInfoMailingAddressActivity);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            com.garnorel.mobile.util.BindingUtilsKt.setControlText(this.poBox, poBoxAccountInfoMailingAddressActivity);
        }
        if ((dirtyFlags & 0x109L) != 0) {

            com.garnorel.mobile.util.BindingUtilsKt.setControlText(this.streetText, streetAccountInfoMailingAddressActivity);
        }
        if ((dirtyFlags & 0x141L) != 0) {

            com.garnorel.mobile.util.BindingUtilsKt.setControlText(this.zip, zipCodeAccountInfoMailingAddressActivity);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener apartmentlkeControlTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the apartment control reports a text change. It reads the text with
        // getControlText and hands it to setApartment. With no model set, the edit is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.apartment.toString()
            //         is viewModel.setApartment((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.garnorel.mobile.util.BindingUtilsKt.getControlText(apartment);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnorel.mobile.account.info.AccountMailingAddressViewModel viewModel = mViewModel;



            // mViewModel was copied into a local so the null check and the setter call use the
            // same object, even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setApartment(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same flow as the apartment listener, for the careOf control and setInCareOf.
     */
    private androidx.databinding.InverseBindingListener careOflkeControlTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.inCareOf.toString()
            //         is viewModel.setInCareOf((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.garnorel.mobile.util.BindingUtilsKt.getControlText(careOf);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnorel.mobile.account.info.AccountMailingAddressViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setInCareOf(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same flow, for the city control and setCity.
     */
    private androidx.databinding.InverseBindingListener citylkeControlTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.city.toString()
            //         is viewModel.setCity((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.garnorel.mobile.util.BindingUtilsKt.getControlText(city);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnorel.mobile.account.info.AccountMailingAddressViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setCity(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same flow, for the houseNumber control and setHouseNumber.
     */
    private androidx.databinding.InverseBindingListener houseNumberlkeControlTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.houseNumber.toString()
            //         is viewModel.setHouseNumber((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.garnorel.mobile.util.BindingUtilsKt.getControlText(houseNumber);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnorel.mobile.account.info.AccountMailingAddressViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setHouseNumber(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same flow, for the poBox control and setPoBox.
     */
    private androidx.databinding.InverseBindingListener poBoxlkeControlTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.poBox.toString()
            //         is viewModel.setPoBox((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.garnorel.mobile.util.BindingUtilsKt.getControlText(poBox);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnorel.mobile.account.info.AccountMailingAddressViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setPoBox(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same flow, for the streetText control and setStreet. The control's name differs from the
     * property name street.
     */
    private androidx.databinding.InverseBindingListener streetTextlkeControlTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.street.toString()
            //         is viewModel.setStreet((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.garnorel.mobile.util.BindingUtilsKt.getControlText(streetText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnorel.mobile.account.info.AccountMailingAddressViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setStreet(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same flow, for the zip control and setZipCode.
     */
    private androidx.databinding.InverseBindingListener ziplkeControlTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.zipCode.toString()
            //         is viewModel.setZipCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.garnorel.mobile.util.BindingUtilsKt.getControlText(zip);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnorel.mobile.account.info.AccountMailingAddressViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setZipCode(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
