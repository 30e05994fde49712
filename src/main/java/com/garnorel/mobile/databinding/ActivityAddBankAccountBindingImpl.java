/*
 * Keeps the add-bank-account screen's views and its AddBankAccountViewModel in step in both
 * directions. When a model property changes, onFieldChange sets that property's bit in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits under the lock, reads
 * only the getters whose bits are set, and writes their values into the text controls, error
 * slots, spinner and warning text. In the other direction, five InverseBindingListener fields copy
 * an edited control's text into the matching model setter. The listeners are attached only on a
 * full invalidation, which is marked by bit 0x2000.
 */
package com.garnorel.mobile.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.garnorel.mobile.R;
import com.garnorel.mobile.util.BindingUtilsKt;
import com.garnorel.mobile.util.LKETextInputControl;
import com.garnorel.mobile.util.NoDefaultSpinner;
import com.garnorel.mobile.util.ProgressStateButton;

public class ActivityAddBankAccountBindingImpl extends ActivityAddBankAccountBinding  {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array that the private constructor reads. Slot 8 gets
     * the close button, which the constructor casts to ImageButton.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.closeButton, 8);
        // These two raw ids fill slots 9 and 10. The constructor casts those slots to
        // MaterialCardView and ProgressStateButton.
        sViewsWithIds.put(2131362416, 9);
        sViewsWithIds.put(2131362519, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Taken from slot 7. Like rootLayout, which comes from slot 0, it is held only in this class
     * and is not passed to the parent constructor.
     */
    @NonNull
    private final com.garnorel.mobile.util.LKETextInputControl accountNumber2Text;
    // Inverse Binding Event Handlers
    private InverseBindingListener accountDescriptionTextlkeControlTextAttrChanged = new InverseBindingListener() {
        // Runs when the description control reports an edit: it reads the control's current text
        // through getControlText and passes it to setAccountDescription. mViewModel is copied into
        // a local first, so the null check and the call use the same reference even if
        // setViewModel replaces the model in between. With no model, the edit is dropped and
        // nothing stores it.
        @Override
        public void onChange() {
            // Inverse of viewModel.getAccountDescription()
            //         is viewModel.setAccountDescription((java.lang.String) callbackArg_0)
            String callbackArg_0 = BindingUtilsKt.getControlText(accountDescriptionText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnorel.mobile.bank.AddBankAccountViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAccountDescription(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the holder control, which feeds setAccountHolder.
     */
    private InverseBindingListener accountHolderTextlkeControlTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAccountHolder()
            //         is viewModel.setAccountHolder((java.lang.String) callbackArg_0)
            String callbackArg_0 = BindingUtilsKt.getControlText(accountHolderText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnorel.mobile.bank.AddBankAccountViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAccountHolder(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * accountNumberText feeds setAccountNumber1, not a setter named after the control. When
     * editing these listeners, keep that pairing distinct from accountNumber2Text, which feeds
     * setAccountNumber2.
     */
    private InverseBindingListener accountNumberTextlkeControlTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAccountNumber1()
            //         is viewModel.setAccountNumber1((java.lang.String) callbackArg_0)
            String callbackArg_0 = BindingUtilsKt.getControlText(accountNumberText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnorel.mobile.bank.AddBankAccountViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAccountNumber1(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Reads from the second account-number control, the one this class keeps in its own field, and
     * writes to setAccountNumber2.
     */
    private InverseBindingListener accountNumber2TextlkeControlTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getAccountNumber2()
            //         is viewModel.setAccountNumber2((java.lang.String) callbackArg_0)
            String callbackArg_0 = BindingUtilsKt.getControlText(accountNumber2Text);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnorel.mobile.bank.AddBankAccountViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setAccountNumber2(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Routing-number control to setRoutingNumber, again only when a model is present.
     */
    private InverseBindingListener routingNumberTextlkeControlTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getRoutingNumber()
            //         is viewModel.setRoutingNumber((java.lang.String) callbackArg_0)
            String callbackArg_0 = BindingUtilsKt.getControlText(routingNumberText);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnorel.mobile.bank.AddBankAccountViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setRoutingNumber(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * mapBindings walks the root view and fills an 11-slot array (indexes 0 to 10), using
     * sViewsWithIds for views found by id. It then passes that array to the private constructor.
     */
    public ActivityAddBankAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAddBankAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the parent that one observable slot exists, the one setViewModel fills
        // through updateRegistration(0, ...). Arguments must follow the parent constructor's
        // parameter order, so each slot index is tied to a view type; a wrong index fails the cast
        // at runtime.
        super(bindingComponent, root, 1
            , (LKETextInputControl) bindings[3]
            , (LKETextInputControl) bindings[4]
            , (LKETextInputControl) bindings[6]
            , (NoDefaultSpinner) bindings[1]
            , (TextView) bindings[2]
            , (ImageButton) bindings[8]
            , (MaterialCardView) bindings[9]
            , (LKETextInputControl) bindings[5]
            , (ProgressStateButton) bindings[10]
            );
        // Clears the tags left on the bound views once they have been mapped.
        this.accountDescriptionText.setTag(null);
        this.accountHolderText.setTag(null);
        this.accountNumberText.setTag(null);
        this.accountTypeSpinner.setTag(null);
        this.accountTypeWarning.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountNumber2Text = (LKETextInputControl) bindings[7];
        this.accountNumber2Text.setTag(null);
        this.routingNumberText.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Schedules the first full bind. This replaces the all-ones starting value of mDirtyFlags
        // with 0x2000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2000 is part of every mask tested in executeBindings, so one pass rereads all
                // properties. It is also the only bit the listener-attaching block checks, so this
                // is the one path that attaches the five inverse listeners.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the full-invalidation bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // Methods
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 361, the view model, is accepted; any other id returns false so the
        // caller knows this layout has no such variable. A non-null value of the wrong type fails
        // the cast with ClassCastException.
        boolean variableSet = true;
        // viewModel
        if (361 == variableId) {
            setViewModel((com.garnorel.mobile.bank.AddBankAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnorel.mobile.bank.AddBankAccountViewModel ViewModel) {
        // Registers the new model in observable slot 0, so its property callbacks reach
        // onFieldChange with localFieldId 0. A null model is accepted here.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every value mask in executeBindings but not in the listener check on
            // 0x2000 alone. So a new model refreshes every control without reattaching listeners;
            // the listeners read mViewModel at call time and already follow the new model.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed.
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable; any other slot reports no change.
        switch (localFieldId) {
        case 0 :
            return onChangeViewModel((com.garnorel.mobile.bank.AddBankAccountViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a model property id into its dirty bit; returning true asks for a rebind, and false
     * ignores the change. Example: fieldId 10 sets 0x20, so executeBindings rereads only
     * accountHolder (mask 0x2021) and leaves the holder's error text untouched (mask 0x2041).
     * fieldId 0 stands for every property at once and sets 0x1, which every value block tests.
     */
    private boolean onChangeViewModel(com.garnorel.mobile.bank.AddBankAccountViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // loading
        else if (fieldId == 167) {
            // Loading only decides whether the inputs are enabled; no text is reread for it.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // accountTypeError
        else if (fieldId == 26) {
            // This bit drives only the warning TextView, not any input control.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // accountDescription
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // accountDescriptionError
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // accountHolder
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // accountHolderError
        else if (fieldId == 11) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // routingNumber
        else if (fieldId == 262) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // routingNumberError
        else if (fieldId == 263) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // accountNumber1
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // accountNumber1Error
        else if (fieldId == 18) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // accountNumber2
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // accountNumber2Error
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // Unknown property ids leave the flags as they are and trigger no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a change that arrives while
        // views are being updated sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoading = false;
        java.lang.String viewModelAccountDescription = null;
        java.lang.String viewModelAccountHolder = null;
        java.lang.String viewModelAccountHolderError = null;
        java.lang.String viewModelAccountNumber1 = null;
        java.lang.String viewModelAccountNumber1Error = null;
        java.lang.String viewModelAccountDescriptionError = null;
        java.lang.String viewModelAccountTypeError = null;
        java.lang.String viewModelAccountNumber2 = null;
        java.lang.String viewModelAccountNumber2Error = null;
        java.lang.String viewModelRoutingNumber = null;
        java.lang.String viewModelRoutingNumberError = null;
        // Read once into a local, and every getter below uses it. When it is null, each value
        // keeps its null or false default.
        com.garnorel.mobile.bank.AddBankAccountViewModel viewModel = mViewModel;

        // Both a model swap (0x1) and a loading change (0x2) affect enabling. The value is negated
        // because the helpers take an enabled flag: loading true disables all six inputs. With no
        // model, loading stays false and is flipped to true, so the inputs end up enabled.
        if ((dirtyFlags & 0x2003L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // read !viewModel.loading
                viewModelLoading = !viewModelLoading;
        }
        // Each read runs only when its own property bit, the model bit 0x1 or the full bit 0x2000
        // is set. For example, 0x2009 is 0x2000 | 0x8 | 0x1 for accountDescription.
        if (((dirtyFlags & 0x2009L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.accountDescription
                    viewModelAccountDescription = viewModel.getAccountDescription();
                }
        }
        if (((dirtyFlags & 0x2021L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.accountHolder
                    viewModelAccountHolder = viewModel.getAccountHolder();
                }
        }
        if (((dirtyFlags & 0x2041L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.accountHolderError
                    viewModelAccountHolderError = viewModel.getAccountHolderError();
                }
        }
        if (((dirtyFlags & 0x2201L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.accountNumber1
                    viewModelAccountNumber1 = viewModel.getAccountNumber1();
                }
        }
        if (((dirtyFlags & 0x2401L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.accountNumber1Error
                    viewModelAccountNumber1Error = viewModel.getAccountNumber1Error();
                }
        }
        if (((dirtyFlags & 0x2011L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.accountDescriptionError
                    viewModelAccountDescriptionError = viewModel.getAccountDescriptionError();
                }
        }
        if (((dirtyFlags & 0x2005L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.accountTypeError
                    viewModelAccountTypeError = viewModel.getAccountTypeError();
                }
        }
        if (((dirtyFlags & 0x2801L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.accountNumber2
                    viewModelAccountNumber2 = viewModel.getAccountNumber2();
                }
        }
        // The bits combine the same way here: 0x1000 for accountNumber2Error, plus 0x2000 and 0x1,
        // gives 0x3001.
        if (((dirtyFlags & 0x3001L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.accountNumber2Error
                    viewModelAccountNumber2Error = viewModel.getAccountNumber2Error();
                }
        }
        if (((dirtyFlags & 0x2081L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.routingNumber
                    viewModelRoutingNumber = viewModel.getRoutingNumber();
                }
        }
        if (((dirtyFlags & 0x2101L) != 0)) {
                if (viewModel != null) {
                    // read viewModel.routingNumberError
                    viewModelRoutingNumberError = viewModel.getRoutingNumberError();
                }
        }
        // Writes use the same masks as the reads, so a view is written only when its value was
        // just read. Otherwise the local still holds its default, which must not reach the view.
        if ((dirtyFlags & 0x2003L) != 0) {

            com.garnorel.mobile.util.BindingUtilsKt.setLkeControlEnabled(this.accountDescriptionText, viewModelLoading);
            com.garnorel.mobile.util.BindingUtilsKt.setLkeControlEnabled(this.accountHolderText, viewModelLoading);
            com.garnorel.mobile.util.BindingUtilsKt.setLkeControlEnabled(this.accountNumberText, viewModelLoading);
            // The spinner goes through its own enable helper, not the one used for the text
            // controls.
            com.garnorel.mobile.util.BindingUtilsKt.setSpinnerEnabled(this.accountTypeSpinner, viewModelLoading);
            com.garnorel.mobile.util.BindingUtilsKt.setLkeControlEnabled(this.accountNumber2Text, viewModelLoading);
            com.garnorel.mobile.util.BindingUtilsKt.setLkeControlEnabled(this.routingNumberText, viewModelLoading);
        }
        if ((dirtyFlags & 0x2009L) != 0) {

            com.garnorel.mobile.util.BindingUtilsKt.setControlText(this.accountDescriptionText, viewModelAccountDescription);
        }
        // Listeners are attached only on a full invalidation. They hold no model of their own, so
        // a model swap does not require attaching them again.
        if ((dirtyFlags & 0x2000L) != 0) {

            com.garnorel.mobile.util.BindingUtilsKt.setListeners(this.accountDescriptionText, (androidx.databinding.InverseBindingListener)accountDescriptionTextlkeControlTextAttrChanged);
            com.garnorel.mobile.util.BindingUtilsKt.setListeners(this.accountHolderText, (androidx.databinding.InverseBindingListener)accountHolderTextlkeControlTextAttrChanged);
            com.garnorel.mobile.util.BindingUtilsKt.setListeners(this.accountNumberText, (androidx.databinding.InverseBindingListener)accountNumberTextlkeControlTextAttrChanged);
            com.garnorel.mobile.util.BindingUtilsKt.setListeners(this.accountNumber2Text, (androidx.databinding.InverseBindingListener)accountNumber2TextlkeControlTextAttrChanged);
            com.garnorel.mobile.util.BindingUtilsKt.setListeners(this.routingNumberText, (androidx.databinding.InverseBindingListener)routingNumberTextlkeControlTextAttrChanged);
        }
        if ((dirtyFlags & 0x2011L) != 0) {

            com.garnorel.mobile.util.BindingUtilsKt.setLkeError(this.accountDescriptionText, viewModelAccountDescriptionError);
        }
        if ((dirtyFlags & 0x2021L) != 0) {

            com.garnorel.mobile.util.BindingUtilsKt.setControlText(this.accountHolderText, viewModelAccountHolder);
        }
        if ((dirtyFlags & 0x2041L) != 0) {

            com.garnorel.mobile.util.BindingUtilsKt.setLkeError(this.accountHolderText, viewModelAccountHolderError);
        }
        if ((dirtyFlags & 0x2201L) != 0) {

            com.garnorel.mobile.util.BindingUtilsKt.setControlText(this.accountNumberText, viewModelAccountNumber1);
        }
        if ((dirtyFlags & 0x2401L) != 0) {

            com.garnorel.mobile.util.BindingUtilsKt.setLkeError(this.accountNumberText, viewModelAccountNumber1Error);
        }
        if ((dirtyFlags & 0x2005L) != 0) {

            // The warning is a plain TextView, so the standard TextViewBindingAdapter sets it;
            // with no model the value passed is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountTypeWarning, viewModelAccountTypeError);
        }
        if ((dirtyFlags & 0x2801L) != 0) {

            com.garnorel.mobile.util.BindingUtilsKt.setControlText(this.accountNumber2Text, viewModelAccountNumber2);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            com.garnorel.mobile.util.BindingUtilsKt.setLkeError(this.accountNumber2Text, viewModelAccountNumber2Error);
        }
        if ((dirtyFlags & 0x2081L) != 0) {

            com.garnorel.mobile.util.BindingUtilsKt.setControlText(this.routingNumberText, viewModelRoutingNumber);
        }
        if ((dirtyFlags & 0x2101L) != 0) {

            // This is the last write of the pass; the order of the blocks does not matter because
            // each touches a different view property.
            com.garnorel.mobile.util.BindingUtilsKt.setLkeError(this.routingNumberText, viewModelRoutingNumberError);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.accountTypeError
        flag 3 (0x8L): viewModel.accountDescription
        flag 4 (0x10L): viewModel.accountDescriptionError
        flag 5 (0x20L): viewModel.accountHolder
        flag 6 (0x40L): viewModel.accountHolderError
        flag 7 (0x80L): viewModel.routingNumber
        flag 8 (0x100L): viewModel.routingNumberError
        flag 9 (0x200L): viewModel.accountNumber1
        flag 10 (0x400L): viewModel.accountNumber1Error
        flag 11 (0x800L): viewModel.accountNumber2
        flag 12 (0x1000L): viewModel.accountNumber2Error
        flag 13 (0x2000L): null
    flag mapping end*/
}
