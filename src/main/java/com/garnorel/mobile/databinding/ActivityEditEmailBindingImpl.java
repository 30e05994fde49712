/*
 * Binds the edit-email screen to an EditEmailViewModel in both directions, with the view model as
 * the only observed object at local field 0. Property changes from the view model set bits in
 * mDirtyFlags. executeBindings then copies the email and confirmation values into the two
 * LKETextInputControl fields and maps loading to the progress overlay's visibility. In the other
 * direction, two InverseBindingListener objects, installed on the fields during an invalidate-all
 * pass, read each field's text and write it into the view model's emailAddress or
 * emailAddressConfirm.
 */
package com.garnorel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;

public class ActivityEditEmailBindingImpl extends ActivityEditEmailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts.
        sIncludes = null;
        // These views get binding slots 4 to 13 so the base constructor can receive them, though
        // no expression writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressAnimationView, 4);
        sViewsWithIds.put(R.id.closeButton, 5);
        sViewsWithIds.put(2131362635, 6);
        sViewsWithIds.put(2131362680, 7);
        sViewsWithIds.put(R.id.erron_icon, 8);
        sViewsWithIds.put(R.id.not_verified_title, 9);
        sViewsWithIds.put(R.id.not_verified_text, 10);
        sViewsWithIds.put(2131362498, 11);
        sViewsWithIds.put(R.id.sendVerificationButton, 12);
        sViewsWithIds.put(R.id.deleteEmailButton, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private InverseBindingListener emailConfirmFieldlkeControlTextAttrChanged;
    private InverseBindingListener emailFieldlkeControlTextAttrChanged;

    /**
     * mapBindings fills a 14-element array, slots 0 to 13, that the private constructor casts by
     * index.
     */
    public ActivityEditEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEditEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single registration slot used by setViewModel.
        // Slots 1 to 3 hold views with expressions, and slots 4 to 13 come from sViewsWithIds.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (com.garnorel.mobile.util.LKETextInputControl) bindings[3]
            , (com.garnorel.mobile.util.LKETextInputControl) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (com.garnorel.mobile.util.ProgressStateButton) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Only views that carry binding expressions (slots 0 to 3) have their tags cleared.
        this.emailConfirmField.setTag(null);
        this.emailField.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        // listeners
        emailConfirmFieldlkeControlTextAttrChanged = new InverseBindingListener() {
            // Runs when the confirmation control reports a text change; the current text is read
            // through BindingUtilsKt.getControlText and stored with setEmailAddressConfirm.
            @Override
            public void onChange() {
                // Inverse of viewModel.emailAddressConfirm
                //         is viewModel.setEmailAddressConfirm((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = com.garnorel.mobile.util.BindingUtilsKt.getControlText(emailConfirmField);
                // localize variables for thread safety
                // viewModel
                com.garnorel.mobile.profile.EditEmailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // If no view model is bound yet, the typed text is not stored anywhere.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setEmailAddressConfirm(((java.lang.String) (callbackArg_0)));
                }
            }
        };
        // Same flow for the primary email field, writing into setEmailAddress instead.
        emailFieldlkeControlTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.emailAddress
                //         is viewModel.setEmailAddress((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = com.garnorel.mobile.util.BindingUtilsKt.getControlText(emailField);
                // localize variables for thread safety
                // viewModel
                com.garnorel.mobile.profile.EditEmailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.setEmailAddress(((java.lang.String) (callbackArg_0)));
                }
            }
        };
        // Sets the invalidate-all bit, so the first pass writes both fields, installs the two
        // listeners created above and sets the overlay's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit; it is part of every mask and is the only bit
                // that installs the text listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including the invalidate-all bit set by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 361 reaches setViewModel; any other id returns false and changes nothing.
        boolean variableSet = true;
        // viewModel
        if (361 == variableId) {
            setViewModel((com.garnorel.mobile.profile.EditEmailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnorel.mobile.profile.EditEmailViewModel ViewModel) {
        // Moves local field 0's observer to the new view model, so its property changes reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is in masks 0x13, 0x15 and 0x19, so a new view model refreshes both fields and
            // the overlay, but does not reinstall the listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed object; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garnorel.mobile.profile.EditEmailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.garnorel.mobile.profile.EditEmailViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            // Field id 0 means all properties changed, so it sets the view model bit 0x1.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // loading
        else if (fieldId == 167) {
            // loading sets 0x2, which only mask 0x13 tests, so just progressView is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // emailAddress
        else if (fieldId == 116) {
            // emailAddress sets 0x4, which reaches emailField through mask 0x15.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // emailAddressConfirm
        else if (fieldId == 117) {
            // emailAddressConfirm sets 0x8, which reaches emailConfirmField through mask 0x19.
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // An unrecognised property id returns false, so no rebind is scheduled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change during this pass leaves a fresh
        // bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelEmailAddress = null;
        // With a null view model the getters are skipped: both fields receive null text and the
        // overlay becomes GONE.
        com.garnorel.mobile.profile.EditEmailViewModel viewModel = mViewModel;
        java.lang.String viewModelEmailAddressConfirm = null;
        boolean viewModelLoading = false;

        // 0x1f covers all five bits; when none is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 is 0x10, loading 0x2 and 0x1. For example, loading true yields VISIBLE and
            // false yields GONE.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x15 is 0x10, emailAddress 0x4 and 0x1.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailAddress
                        viewModelEmailAddress = viewModel.getEmailAddress();
                    }
            }
            // 0x19 is 0x10, emailAddressConfirm 0x8 and 0x1.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailAddressConfirm
                        viewModelEmailAddressConfirm = viewModel.getEmailAddressConfirm();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            com.garnorel.mobile.util.BindingUtilsKt.setControlText(this.emailConfirmField, viewModelEmailAddressConfirm);
        }
        // Only the invalidate-all bit installs the listeners. They read mViewModel each time they
        // fire, so they follow a later setViewModel without being reinstalled.
        if ((dirtyFlags & 0x10L) != 0) {

            com.garnorel.mobile.util.BindingUtilsKt.setListeners(this.emailConfirmField, emailConfirmFieldlkeControlTextAttrChanged);
            com.garnorel.mobile.util.BindingUtilsKt.setListeners(this.emailField, emailFieldlkeControlTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.garnorel.mobile.util.BindingUtilsKt.setControlText(this.emailField, viewModelEmailAddress);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.progressView.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flags: 0x1 viewModel, 0x2 loading, 0x4 emailAddress,
    // 0x8 emailAddressConfirm, 0x10 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
