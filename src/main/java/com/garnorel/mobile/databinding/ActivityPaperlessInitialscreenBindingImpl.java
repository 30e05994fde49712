/*
 * Keeps the screen's views in step with a PaperlessInitialScreenViewModel by recording what
 * changed as bits in mDirtyFlags and later reapplying only the views that depend on those bits.
 * Setting the model, or getting a property-change callback from it, sets bits and requests a
 * rebind. executeBindings then snapshots and clears the bits, reads the matching getters, and
 * turns each boolean into View.VISIBLE or View.GONE or copies a string onto a view. An included
 * view_loading_error binding is invalidated, checked, given the lifecycle owner and executed
 * together with this one, and all access to mDirtyFlags happens while synchronized on the
 * instance.
 */
package com.garnorel.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;
import com.garnorel.mobile.bill.pay.paperless.PaperlessInitialScreenViewModel;

/**
 * Adds the private views and the included layout binding that the base class does not expose, and
 * implements change tracking for its single bound variable.
 */
public class ActivityPaperlessInitialscreenBindingImpl extends ActivityPaperlessInitialscreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 22 is the slot count also given to mapBindings: slots 0 to 11 are views bound by layout
        // tag, 12 is the included layout and 13 to 21 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(22);
        // Puts the view_loading_error layout inside slot 3, the LinearLayout held as mboundView3,
        // and its binding into slot 12.
        sIncludes.setIncludes(3, 
            new String[] {"view_loading_error"},
            new int[] {12},
            new int[] {R.layout.view_loading_error});
        // Each entry sends a view id to one of slots 13 to 21, so the constructor can cast those
        // slots to the public view fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362136, 13);
        sViewsWithIds.put(R.id.autopay_descriptions, 14);
        sViewsWithIds.put(2131362483, 15);
        sViewsWithIds.put(2131361887, 16);
        sViewsWithIds.put(2131362425, 17);
        sViewsWithIds.put(R.id.paperless_terms_plus, 18);
        sViewsWithIds.put(R.id.paperless_terms_desc, 19);
        sViewsWithIds.put(2131362420, 20);
        sViewsWithIds.put(R.id.progressAnimationView, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Content area hidden while loading is true and shown otherwise.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView2;
    /**
     * Holds the included error layout and is visible only while showError is true; mboundView4
     * always gets the opposite visibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @Nullable
    private final com.garnorel.mobile.databinding.ViewLoadingErrorBinding mboundView31;
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView8;

    public ActivityPaperlessInitialscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the 22 slots indexed as set up in the static
        // block, which the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityPaperlessInitialscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observation slot, index 0, for the view model; each cast must match
        // the view type the layout puts in that slot or construction throws ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.garnorel.mobile.util.ProgressStateButton) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each located view's tag is set back to null once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.core.widget.NestedScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.garnorel.mobile.databinding.ViewLoadingErrorBinding) bindings[12];
        // Links the included binding to this one as its containing binding.
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.noActive.setTag(null);
        this.paperlessScreenLayout.setTag(null);
        this.paperlessViewAllEmail.setTag(null);
        this.pbStatusPill.setTag(null);
        this.progressView.setTag(null);
        this.setUpPaperlessButton.setTag(null);
        // Lets DataBindingUtil.getBinding find this binding from the root view later.
        setRootTag(root);
        // mDirtyFlags was all ones from its initializer; invalidateAll narrows it to the
        // full-rebind bit, so the first pass still applies every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed because 0x80 is part of every mask executeBindings
                // tests, so any other bit would add nothing.
                mDirtyFlags = 0x80L;
        }
        mboundView31.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 214 is handled, the same id setPaperlessViewModel announces; other ids return
        // false so the caller learns the variable is not part of this layout, and a wrong object
        // type throws ClassCastException from the cast.
        if (214 == variableId) {
            setPaperlessViewModel((com.garnorel.mobile.bill.pay.paperless.PaperlessInitialScreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPaperlessViewModel(@Nullable com.garnorel.mobile.bill.pay.paperless.PaperlessInitialScreenViewModel PaperlessViewModel) {
        // Moves observation slot 0 to the new model, dropping the old one, so the new model's
        // property changes reach onFieldChange; null just stops observing.
        updateRegistration(0, PaperlessViewModel);
        this.mPaperlessViewModel = PaperlessViewModel;
        synchronized(this) {
            // Bit 0 is in every property mask, so a new model makes the next pass reread all six
            // properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(214);
        // Only schedules executeBindings; the views change on that later pass, not inside this
        // call.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes the same lifecycle owner.
        mboundView31.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, matching the single observation slot reserved in the
        // constructor.
        switch (localFieldId) {
            case 0 :
                return onChangePaperlessViewModel((com.garnorel.mobile.bill.pay.paperless.PaperlessInitialScreenViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePaperlessViewModel(PaperlessInitialScreenViewModel PaperlessViewModel, int fieldId) {
        // fieldId 0 sets bit 0, which every mask contains, so a whole-object change rereads every
        // property.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // loading
        else if (fieldId == 167) {
            // Each other recognised property sets just its own bit; for example a loading change
            // sets 0x2, which only the 0x83 mask contains, so only the content area and
            // progressView are updated.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // showError
        else if (fieldId == 301) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // onPaperlessBilling
        else if (fieldId == 193) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // verifiedEmail
        else if (fieldId == 360) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // viewMoreButtonText
        else if (fieldId == 363) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // paperlessButtonText
        else if (fieldId == 211) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Unknown field ids return false, so a change the layout does not use triggers no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits for
        // the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String paperlessViewModelViewMoreButtonText = null;
        int paperlessViewModelLoadingViewVISIBLEViewGONE = 0;
        int paperlessViewModelShowErrorViewVISIBLEViewGONE = 0;
        int paperlessViewModelVerifiedEmailViewGONEViewVISIBLE = 0;
        // Read once so the whole pass works from one model even if the setter runs meanwhile.
        com.garnorel.mobile.bill.pay.paperless.PaperlessInitialScreenViewModel paperlessViewModel = mPaperlessViewModel;
        boolean paperlessViewModelVerifiedEmail = false;
        int paperlessViewModelVerifiedEmailViewVISIBLEViewGONE = 0;
        java.lang.String paperlessViewModelPaperlessButtonText = null;
        int paperlessViewModelLoadingViewGONEViewVISIBLE = 0;
        boolean paperlessViewModelShowError = false;
        boolean paperlessViewModelLoading = false;
        int paperlessViewModelOnPaperlessBillingViewVISIBLEViewGONE = 0;
        int paperlessViewModelShowErrorViewGONEViewVISIBLE = 0;
        boolean paperlessViewModelOnPaperlessBilling = false;

        // 0xff covers bits 0 to 7, so with none set no getter is called.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xa1 is bits 0, 5 and 7: a new model, a viewMoreButtonText change or a full rebind.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (paperlessViewModel != null) {
                        // read paperlessViewModel.viewMoreButtonText
                        paperlessViewModelViewMoreButtonText = paperlessViewModel.getViewMoreButtonText();
                    }
            }
            // 0x83 is bits 0, 1 and 7; with a null model loading stays false, so the content area
            // is VISIBLE and progressView GONE.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (paperlessViewModel != null) {
                        // read paperlessViewModel.loading
                        paperlessViewModelLoading = paperlessViewModel.getLoading();
                    }
                if((dirtyFlags & 0x83L) != 0) {
                    if(paperlessViewModelLoading) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read paperlessViewModel.loading ? View.VISIBLE : View.GONE
                    paperlessViewModelLoadingViewVISIBLEViewGONE = ((paperlessViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read paperlessViewModel.loading ? View.GONE : View.VISIBLE
                    paperlessViewModelLoadingViewGONEViewVISIBLE = ((paperlessViewModelLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x85 is bits 0, 2 and 7; showError true makes mboundView3 VISIBLE and mboundView4
            // GONE.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (paperlessViewModel != null) {
                        // read paperlessViewModel.showError
                        paperlessViewModelShowError = paperlessViewModel.getShowError();
                    }
                if((dirtyFlags & 0x85L) != 0) {
                    if(paperlessViewModelShowError) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read paperlessViewModel.showError ? View.VISIBLE : View.GONE
                    paperlessViewModelShowErrorViewVISIBLEViewGONE = ((paperlessViewModelShowError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read paperlessViewModel.showError ? View.GONE : View.VISIBLE
                    paperlessViewModelShowErrorViewGONEViewVISIBLE = ((paperlessViewModelShowError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // 0x91 is bits 0, 4 and 7; verifiedEmail false, including with a null model, shows
            // noActive and hides mboundView7 and mboundView8.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (paperlessViewModel != null) {
                        // read paperlessViewModel.verifiedEmail
                        paperlessViewModelVerifiedEmail = paperlessViewModel.getVerifiedEmail();
                    }
                if((dirtyFlags & 0x91L) != 0) {
                    if(paperlessViewModelVerifiedEmail) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read paperlessViewModel.verifiedEmail ? View.GONE : View.VISIBLE
                    paperlessViewModelVerifiedEmailViewGONEViewVISIBLE = ((paperlessViewModelVerifiedEmail) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read paperlessViewModel.verifiedEmail ? View.VISIBLE : View.GONE
                    paperlessViewModelVerifiedEmailViewVISIBLEViewGONE = ((paperlessViewModelVerifiedEmail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xc1 is bits 0, 6 and 7.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (paperlessViewModel != null) {
                        // read paperlessViewModel.paperlessButtonText
                        paperlessViewModelPaperlessButtonText = paperlessViewModel.getPaperlessButtonText();
                    }
            }
            // 0x89 is bits 0, 3 and 7; pbStatusPill is shown only when onPaperlessBilling is true.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (paperlessViewModel != null) {
                        // read paperlessViewModel.onPaperlessBilling
                        paperlessViewModelOnPaperlessBilling = paperlessViewModel.getOnPaperlessBilling();
                    }
                if((dirtyFlags & 0x89L) != 0) {
                    if(paperlessViewModelOnPaperlessBilling) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read paperlessViewModel.onPaperlessBilling ? View.VISIBLE : View.GONE
                    paperlessViewModelOnPaperlessBillingViewVISIBLEViewGONE = ((paperlessViewModelOnPaperlessBilling) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is written under the same mask that recomputed its value, so untouched views
        // keep whatever they last showed.
        if ((dirtyFlags & 0x83L) != 0) {

            this.mboundView2.setVisibility(paperlessViewModelLoadingViewGONEViewVISIBLE);
            this.progressView.setVisibility(paperlessViewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.mboundView3.setVisibility(paperlessViewModelShowErrorViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(paperlessViewModelShowErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.mboundView7.setVisibility(paperlessViewModelVerifiedEmailViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(paperlessViewModelVerifiedEmailViewVISIBLEViewGONE);
            this.noActive.setVisibility(paperlessViewModelVerifiedEmailViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paperlessViewAllEmail, paperlessViewModelViewMoreButtonText);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.pbStatusPill.setVisibility(paperlessViewModelOnPaperlessBillingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.setUpPaperlessButton, paperlessViewModelPaperlessButtonText);
        }
        // Runs last so the included layout is brought up to date even when no bit here was set.
        executeBindingsOn(mboundView31);
    }
    // dirty flag: bit 0 is the view model itself, bits 1-6 its properties, bit 7 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
