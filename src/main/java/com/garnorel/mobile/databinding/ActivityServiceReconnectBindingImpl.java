/*
 * Concrete binding that keeps a progress overlay and a message text view in step with a
 * ServiceReconnectViewModel. setViewModel registers the model as observed object 0. Each property
 * change the model reports lands in onChangeViewModel, which sets a bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears the bits under the object lock and reads
 * loading, messageLabel or both, depending on which bits were set. It writes those values to
 * progressView and the message text view.
 */
package com.garnorel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityServiceReconnectBindingImpl extends ActivityServiceReconnectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with ids appear here. Slot 0 is the root, and slots 1 and 2 hold progressView
        // and the message text view, which this map does not list.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.garnorel.mobile.R.id.progressAnimationView, 3);
        sViewsWithIds.put(com.garnorel.mobile.R.id.closeButton, 4);
        sViewsWithIds.put(com.garnorel.mobile.R.id.yesButton, 5);
        sViewsWithIds.put(com.garnorel.mobile.R.id.noButton, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityServiceReconnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0, the two value-receiving views at 1 and 2, and the four id-mapped
        // views at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityServiceReconnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the view model watched in slot 0. The casts must match the slot
        // numbers; for example, noButton comes from slot 6.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.Button) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.garnorel.mobile.util.ProgressStateButton) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears the tags left on the views that receive values, as is done for the root and the
        // message text view.
        this.progressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3. Both mask 0xb and mask 0xd in executeBindings include that
                // flag, so the next pass refreshes visibility and text together.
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
        // Only variable id 361 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
        // 361: viewModel variable id
        if (361 == variableId) {
            setViewModel((com.garnorel.mobile.bill.ServiceReconnectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnorel.mobile.bill.ServiceReconnectViewModel ViewModel) {
        // Registers the new model as local field 0, so its property callbacks reach onFieldChange
        // with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0 sits in both masks, so a new model refreshes visibility and text together.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that viewModel changed, then schedules the pass.
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Returning true tells ViewDataBinding that the change was handled and a rebind is
                // needed.
                return onChangeViewModel((com.garnorel.mobile.bill.ServiceReconnectViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.garnorel.mobile.bill.ServiceReconnectViewModel ViewModel, int fieldId) {
        // 0: all properties changed
        if (fieldId == 0) {
            // Field id 0 means every property may have changed, so it sets the same bit as a new
            // model.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 167: loading
        else if (fieldId == 167) {
            // A loading change sets flag 1, which falls only inside mask 0xb. For example, 0x2 &
            // 0xb = 0x2 while 0x2 & 0xd = 0, so only progressView visibility is redone.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 177: messageLabel
        else if (fieldId == 177) {
            // A messageLabel change sets flag 2, which falls only inside mask 0xd, so only the
            // text is rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other property ids return false, so no rebind is requested for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during this
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.garnorel.mobile.bill.ServiceReconnectViewModel viewModel = mViewModel;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        java.lang.String viewModelMessageLabel = null;
        boolean viewModelLoading = false;

        // Mask 0xf covers flags 0 to 3; any of them means at least one model read.
        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xb is flags 0, 1 and 3: a new model, a loading change or a full invalidation.
            // Loading true gives View.VISIBLE for progressView, and false gives View.GONE.
            if ((dirtyFlags & 0xbL) != 0) {

                    // With a null model, loading stays false and the label stays null. The overlay
                    // becomes GONE and the text view is given null.
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                if((dirtyFlags & 0xbL) != 0) {
                    if(viewModelLoading) {
                            // Flags 4 and 5 record which branch was taken, on the local copy only.
                            // They are never written back to mDirtyFlags.
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read viewModel.loading ? View.VISIBLE : View.GONE
                viewModelLoadingViewGONEViewVISIBLE = ((viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0xd is flags 0, 2 and 3: a new model, a messageLabel change or a full
            // invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageLabel
                        viewModelMessageLabel = viewModel.getMessageLabel();
                    }
            }
        }
        // The writes use the same masks as the reads, so a view is only touched when its value was
        // read in this pass.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMessageLabel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            this.progressView.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.messageLabel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.loading is false
        flag 5 (0x20L): viewModel.loading is true
    flag mapping end*/
}
