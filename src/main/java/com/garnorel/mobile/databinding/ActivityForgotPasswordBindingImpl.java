/*
 * Binds the forgot-password layout to a ForgotPasswordViewModel so that progressView is shown
 * while the model's loading value is true and hidden otherwise. The constructor builds an array of
 * views indexed by the slots in sViewsWithIds, passes the typed views to the parent class, and
 * marks the binding dirty. setViewModel and the observed property callbacks set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later takes a copy of those bits, clears them,
 * and pushes the visibility. Every read and write of mDirtyFlags happens while holding the
 * binding's own monitor.
 */
package com.garnorel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnorel.mobile.R;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Each entry pairs a view id with its slot in the bindings array. Slots 0 and 1 have no
        // entry; they hold the root FrameLayout and progressView, whose tags the constructor
        // clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressAnimationView, 2);
        sViewsWithIds.put(R.id.closeButton, 3);
        sViewsWithIds.put(R.id.titleView, 4);
        // These entries use integer ids rather than R.id constants but fill slots 5 through 10 the
        // same way.
        sViewsWithIds.put(2131362336, 5);
        sViewsWithIds.put(2131362678, 6);
        sViewsWithIds.put(2131362679, 7);
        sViewsWithIds.put(2131362499, 8);
        sViewsWithIds.put(2131362502, 9);
        sViewsWithIds.put(2131362006, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 11 is one more than the highest slot, 10, used by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, which is the view model registered in slot
        // 0 by setViewModel. Each cast reads the slot that the map or the tag assigned, so
        // renumbering a slot in the map without changing it here would hand the parent the wrong
        // view.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.garnorel.mobile.util.ProgressStateButton) bindings[8]
            , (com.garnorel.mobile.util.ProgressStateButton) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.garnorel.mobile.util.LKETextInputLayout) bindings[6]
            , (com.garnorel.mobile.util.LKETextInputEditText) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root and progressView were picked up without an id entry, and their tags are set to
        // null once they sit in the array.
        this.mboundView0.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        // Field initializers have already set mDirtyFlags to all ones; this call narrows it to 0x4
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the mapping's "null" flag. Every test in executeBindings masks with 0x7,
                // so this flag alone makes the first pass set progressView's visibility, even
                // before any view model is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 361 is accepted, and its value is cast to ForgotPasswordViewModel. Any
        // other id returns false so the caller knows the variable does not belong to this layout.
        if (361 == variableId) {
            setViewModel((com.garnorel.mobile.authentication.ForgotPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnorel.mobile.authentication.ForgotPasswordViewModel ViewModel) {
        // Observes the new model as local field 0, so its later property changes return through
        // onFieldChange. A null argument is stored as null and leaves progressView GONE on the
        // next pass.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own listeners that variable 361 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 is observed; any other id returns false, and no flag is set.
                return onChangeViewModel((com.garnorel.mobile.authentication.ForgotPasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.garnorel.mobile.authentication.ForgotPasswordViewModel ViewModel, int fieldId) {
        // Field id 0 (the whole object changed) sets 0x1 and field id 167 sets 0x2; any other
        // field returns false and does not trigger a rebind.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewVisibleGon = 0;
        boolean viewModelLoading = false;
        com.garnorel.mobile.authentication.ForgotPasswordViewModel viewModel = mViewModel;

        // Example: if the model reports loading true, viewModelLoading becomes true and the
        // visibility is VISIBLE; with no model or loading false, it is GONE.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelLoading) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.loading ? View.VISIBLE : View.GONE
                viewModelLoadingViewVisibleGon = ((viewModelLoading) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs when any of 0x1, 0x2 or 0x4 was pending.
            this.progressView.setVisibility(viewModelLoadingViewVisibleGon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): null
    flag mapping end*/
}
