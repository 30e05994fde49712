/*
 * Binds the authentication layout to an AuthenticationViewModel in both directions. setViewModel
 * registers the model in observable slot 0, so its property changes reach onFieldChange, which
 * turns field ids into dirty bits. executeBindings later takes a copy of those bits, clears them,
 * and reads only the properties whose bits are set. It then pushes the loading state, user name,
 * password and app version into the views. In the other direction, two InverseBindingListener
 * fields copy text typed into the user name and password controls back into the model. Every read
 * or write of the shared flag word happens under a lock on this binding.
 */
package com.garnorel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnorel.mobile.R;

public class ActivityAuthenticationBindingImpl extends ActivityAuthenticationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without a binding tag are listed here, in slots 9–14. Slots 1–8 hold the
        // views that mapBindings finds by the tags the layout gives them.
        sViewsWithIds.put(R.id.progressAnimationView, 9);
        sViewsWithIds.put(R.id.rememberEmailSwitch, 10);
        sViewsWithIds.put(R.id.appBarLayout, 11);
        sViewsWithIds.put(R.id.collapsingToolbarLayout, 12);
        sViewsWithIds.put(R.id.imageView, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows viewModel.appVersion. It is not exposed as a public field and is reached only through
     * slot 8.
     */
    @NonNull
    private final android.widget.TextView mboundView8;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener passwordTextlkeControlTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            String passwordTextlkeControlText = com.garnorel.mobile.util.BindingUtilsKt.getControlText(passwordText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnorel.mobile.authentication.AuthenticationViewModel viewModel = mViewModel;



            // mViewModel is read into a local once, so the null check and the setter call act on
            // the same object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setPassword(passwordTextlkeControlText);
            }
        }
    };
    /**
     * Called when the user name control reports a text change. It copies the text into the model's
     * username if a model is set and otherwise drops it.
     */
    private androidx.databinding.InverseBindingListener userNameTextlkeControlTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.username
            String userNameTextlkeControlText = com.garnorel.mobile.util.BindingUtilsKt.getControlText(userNameText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnorel.mobile.authentication.AuthenticationViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModel.setUsername(userNameTextlkeControlText);
            }
        }
    };

    public ActivityAuthenticationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 15-slot array: the root in slot 0, the views found by tag in slots 1–8 and the
        // id'd views in slots 9–14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityAuthenticationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the single observable slot 0, which setViewModel uses for
        // the model.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[12]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (com.garnorel.mobile.util.LKETextInputControl) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[10]
            , (com.garnorel.mobile.util.ProgressStateButton) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (com.garnorel.mobile.util.LKETextInputControl) bindings[2]
            );
        // Clears the binding tags on the views found by tag, now that they are held in fields.
        this.forgotPasswordButton.setTag(null);
        this.guestAccessButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.passwordText.setTag(null);
        this.progressView.setTag(null);
        this.registerButton.setTag(null);
        this.signinButton.setTag(null);
        this.userNameText.setTag(null);
        setRootTag(root);
        // Sets only bit 0x10. Every mask tested in executeBindings includes 0x10, so the first
        // pass attaches the listeners and runs every model read. With no model yet, loading counts
        // as false, the overlay is GONE, all controls are enabled and both texts are null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (361 == variableId) {
            setViewModel((com.garnorel.mobile.authentication.AuthenticationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnorel.mobile.authentication.AuthenticationViewModel ViewModel) {
        // updateRegistration(0, …) moves the slot-0 observer to the new object, so the old model's
        // changes stop reaching onFieldChange. Passing null only unregisters.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 appears in every model-read mask, so a new model causes every property to be
            // read again.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that variable 361 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garnorel.mobile.authentication.AuthenticationViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.garnorel.mobile.authentication.AuthenticationViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed and sets 0x1. Each other id sets one
        // property's bit. For example, id 355 sets 0x4, and the next pass then runs only the 0x15
        // blocks, which read the username and reset userNameText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 355) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 218) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Unknown field ids return false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the shared word in one locked step means a change during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoading = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelNotLoading = false;
        java.lang.String viewModelUsername = null;
        java.lang.String viewModelPassword = null;
        java.lang.String viewModelAppVersion = null;
        // The model is read once into a local, so the whole pass works against a single object.
        com.garnorel.mobile.authentication.AuthenticationViewModel viewModel = mViewModel;

        // 0x1f covers every input bit (0x1 to 0x10). When none is set, the locals keep their
        // defaults and no later block runs.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Loading is read again when the model (0x1), its loading property (0x2) or a full
            // invalidation (0x10) is dirty. A null model counts as not loading.
            if ((dirtyFlags & 0x13L) != 0) {

                    // read viewModel.loading
                    viewModelLoading = ((viewModel) != (null)) ? (viewModel.getLoading()) : (false);
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoading) ? (View.VISIBLE) : (View.GONE));
                    // read !viewModel.loading
                    viewModelNotLoading = !viewModelLoading;
            }
            // A null model yields a null user name, which then clears userNameText.
            if ((dirtyFlags & 0x15L) != 0) {

                    // read viewModel.username
                    viewModelUsername = ((viewModel) != (null)) ? (viewModel.getUsername()) : (null);
            }
            // A null model yields a null password, which then clears passwordText.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.password
                    viewModelPassword = ((viewModel) != (null)) ? (viewModel.getPassword()) : (null);
            }
            // Only a new model or a full invalidation brings the app version up to date, because
            // no field id maps to it.
            if ((dirtyFlags & 0x11L) != 0) {

                    // read viewModel.appVersion
                    viewModelAppVersion = ((viewModel) != (null)) ? (viewModel.getAppVersion()) : (null);
            }
        }
        // When loading is true, progressView becomes VISIBLE and both input controls and all four
        // buttons are disabled. When loading is false, the overlay goes GONE and they are all
        // enabled again.
        if ((dirtyFlags & 0x13L) != 0) {

            this.forgotPasswordButton.setEnabled(viewModelNotLoading);
            this.guestAccessButton.setEnabled(viewModelNotLoading);
            com.garnorel.mobile.util.BindingUtilsKt.setLkeControlEnabled(this.passwordText, viewModelNotLoading);
            this.progressView.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
            this.registerButton.setEnabled(viewModelNotLoading);
            this.signinButton.setEnabled(viewModelNotLoading);
            com.garnorel.mobile.util.BindingUtilsKt.setLkeControlEnabled(this.userNameText, viewModelNotLoading);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelAppVersion);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // setControlText pushes the model value in; the inverse listener carries typed text
            // back out, so both directions meet at this control.
            com.garnorel.mobile.util.BindingUtilsKt.setControlText(this.passwordText, viewModelPassword);
        }
        // Bit 0x10 is set only by invalidateAll, so the inverse listeners are attached on full
        // invalidations rather than on each model change.
        if ((dirtyFlags & 0x10L) != 0) {

            com.garnorel.mobile.util.BindingUtilsKt.setListeners(this.passwordText, passwordTextlkeControlTextAttrChanged);
            com.garnorel.mobile.util.BindingUtilsKt.setListeners(this.userNameText, userNameTextlkeControlTextAttrChanged);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // Runs on 0x1, 0x4 or 0x10, the username counterpart of the password update above.
            com.garnorel.mobile.util.BindingUtilsKt.setControlText(this.userNameText, viewModelUsername);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.username
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.loading is false
        flag 6 (0x40L): viewModel.loading is true
    flag mapping end*/
}
