/*
 * Binds the default-account screen's views to a DefaultAccountViewModel, which is the single
 * observed object at local field 0. Each property change the view model reports sets one bit in
 * mDirtyFlags. setViewModel and onChangeViewModel only record bits and request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads only the properties
 * whose masks match, and writes them into the close button, continue button, info message, title,
 * subject text and progress overlay. A new view model or invalidateAll sets a bit that every mask
 * contains, so all of those views are refreshed together.
 */
package com.garnorel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;

public class ActivityDefaultAccountBindingImpl extends ActivityDefaultAccountBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here get slots in the bindings array even though no expression uses them.
        // Slots 8 and 9 must match the casts for progressAnimationView and accountsList in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressAnimationView, 8);
        sViewsWithIds.put(R.id.accountsList, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 3 shows viewModel.screenTitle, slot 4 below shows subjectMessage, and slot 5's
     * visibility follows infoMessageVisible; these views have no public field in the base class,
     * so they are held here.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    /**
     * mapBindings walks root and fills a 10-element array (slots 0 to 9) with the found views,
     * which the private constructor then casts by slot.
     */
    public ActivityDefaultAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDefaultAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observable slot, used by updateRegistration(0, ...)
        // for the view model. Each cast index must match the slot mapBindings assigned to that
        // view.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageButton) bindings[2]
            , (com.garnorel.mobile.util.ProgressStateButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // These views have already been located by mapBindings, so their tags are cleared here.
        this.closeButton.setTag(null);
        this.continueButton.setTag(null);
        this.infoMessage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.progressView.setTag(null);
        // Marks root as belonging to this binding before the first rebind is requested.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with just the invalidate-all bit, so
        // the first executeBindings pass writes every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is in every mask tested in executeBindings, so one pass rewrites all eight
                // bound view properties. Plain assignment drops any bits already pending, because
                // this bit covers them all.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including the invalidate-all bit the constructor leaves
            // until the first executeBindings pass clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 361 is accepted and routed to setViewModel; any other id leaves the
        // binding unchanged and returns false.
        boolean variableSet = true;
        // viewModel
        if (361 == variableId) {
            setViewModel((com.garnorel.mobile.account.DefaultAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnorel.mobile.account.DefaultAccountViewModel ViewModel) {
        // Moves local field 0's observer from the previous view model to this one, so this
        // object's property changes arrive in onFieldChange case 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask, so swapping the view model refreshes all bound views even
            // if no single property changed.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel variable (id 361) changed, then
        // schedules executeBindings.
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model registered in setViewModel; the local field count is 1,
        // so any other id falls through and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garnorel.mobile.account.DefaultAccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.garnorel.mobile.account.DefaultAccountViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            // Field id 0 means every property changed, so it sets the view model bit 0x1, which
            // every mask includes.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // loading
        else if (fieldId == 167) {
            // Each recognised property sets only its own bit. For example, loading sets 0x2, which
            // matches only mask 0x203 and so rewrites just progressView. Returning true tells the
            // base class a rebind is needed.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // canClose
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // screenTitle
        else if (fieldId == 265) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // subjectMessage
        else if (fieldId == 324) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // infoMessageVisible
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // infoMessage
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // selectedAccount
        else if (fieldId == 269) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // saveButtonText
        else if (fieldId == 264) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // An unrecognised property id sets nothing and returns false, so no rebind follows.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are read and cleared under the same lock the change handlers use, so a change
        // that arrives while views are being written sets a fresh bit for the next pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        java.lang.String viewModelInfoMessage = null;
        int viewModelCanCloseViewVISIBLEViewGONE = 0;
        // The view model is read once into a local. When it is null, every getter below is skipped
        // and the defaults apply: texts become null, visibilities GONE and the continue button
        // disabled.
        com.garnorel.mobile.account.DefaultAccountViewModel viewModel = mViewModel;
        java.lang.String viewModelSaveButtonText = null;
        int viewModelInfoMessageVisibleViewVISIBLEViewGONE = 0;
        java.lang.String viewModelScreenTitle = null;
        boolean viewModelSelectedAccountNotNull = false;
        java.lang.String viewModelSubjectMessage = null;
        boolean viewModelLoading = false;
        boolean viewModelCanClose = false;
        java.lang.Object viewModelSelectedAccount = null;
        boolean viewModelInfoMessageVisible = false;

        // 0x3ff is all ten tracked bits, and every later mask falls inside it; with none set, no
        // getter runs and no view is touched.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x203 is invalidate-all 0x200, view model 0x1 and loading 0x2. For example, flags
            // 0x2 pass this test but fail 0x241, so the info text is not re-read.
            if ((dirtyFlags & 0x203L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                if((dirtyFlags & 0x203L) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x241 is 0x200, infoMessage 0x40 and 0x1.
            if ((dirtyFlags & 0x241L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoMessage
                        viewModelInfoMessage = viewModel.getInfoMessage();
                    }
            }
            // 0x281 adds selectedAccount 0x80; only whether it is non-null is kept, and that
            // drives the continue button's enabled state.
            if ((dirtyFlags & 0x281L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedAccount
                        viewModelSelectedAccount = viewModel.getSelectedAccount();
                    }


                    // read viewModel.selectedAccount != null
                    viewModelSelectedAccountNotNull = (viewModelSelectedAccount) != (null);
            }
            // 0x209 adds screenTitle 0x8.
            if ((dirtyFlags & 0x209L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.screenTitle
                        viewModelScreenTitle = viewModel.getScreenTitle();
                    }
            }
            // 0x205 adds canClose 0x4; true maps to VISIBLE and false to GONE.
            if ((dirtyFlags & 0x205L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.canClose
                        viewModelCanClose = viewModel.getCanClose();
                    }
                if((dirtyFlags & 0x205L) != 0) {
                    if(viewModelCanClose) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.canClose ? View.VISIBLE : View.GONE
                    viewModelCanCloseViewVISIBLEViewGONE = ((viewModelCanClose) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x211 adds subjectMessage 0x10.
            if ((dirtyFlags & 0x211L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subjectMessage
                        viewModelSubjectMessage = viewModel.getSubjectMessage();
                    }
            }
            // 0x301 adds saveButtonText 0x100.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.saveButtonText
                        viewModelSaveButtonText = viewModel.getSaveButtonText();
                    }
            }
            // 0x221 adds infoMessageVisible 0x20; true maps to VISIBLE and false to GONE.
            if ((dirtyFlags & 0x221L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.infoMessageVisible
                        viewModelInfoMessageVisible = viewModel.getInfoMessageVisible();
                    }
                if((dirtyFlags & 0x221L) != 0) {
                    if(viewModelInfoMessageVisible) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.infoMessageVisible ? View.VISIBLE : View.GONE
                    viewModelInfoMessageVisibleViewVISIBLEViewGONE = ((viewModelInfoMessageVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each write below tests the same mask as the getter that fed it, so a view is written
        // only in a pass where its value was just computed.
        if ((dirtyFlags & 0x205L) != 0) {

            this.closeButton.setVisibility(viewModelCanCloseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x281L) != 0) {

            // The continue button is enabled exactly when selectedAccount is non-null.
            this.continueButton.setEnabled(viewModelSelectedAccountNotNull);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // The continue button's label comes from saveButtonText, set through
            // TextViewBindingAdapter.setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.continueButton, viewModelSaveButtonText);
        }
        if ((dirtyFlags & 0x241L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoMessage, viewModelInfoMessage);
        }
        if ((dirtyFlags & 0x209L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelScreenTitle);
        }
        if ((dirtyFlags & 0x211L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelSubjectMessage);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // The whole slot-5 container is shown or hidden here, while infoMessage's text is
            // driven separately by bit 0x40.
            this.mboundView5.setVisibility(viewModelInfoMessageVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x203L) != 0) {

            this.progressView.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flags: 0x1 viewModel, 0x2 loading, 0x4 canClose, 0x8 screenTitle,
    // 0x10 subjectMessage, 0x20 infoMessageVisible, 0x40 infoMessage,
    // 0x80 selectedAccount, 0x100 saveButtonText, 0x200 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
