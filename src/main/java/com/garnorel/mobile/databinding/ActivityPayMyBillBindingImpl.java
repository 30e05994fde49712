/*
 * Binds a PayMyBillViewModel to the views of the pay-bill screen and keeps those views in step
 * with the model's property changes. The constructor places 50 views in a bindings array through
 * mapBindings, clears their tags and calls invalidateAll, so the first pass writes every view.
 * setViewModel registers the model as observed field 0. After that, onChangeViewModel turns each
 * property-change id into one bit of mDirtyFlags, and requestRebind schedules executeBindings.
 * executeBindings takes and clears those bits under the object lock, calls only the getters whose
 * masks overlap them, and writes only the matching views. This binding shares invalidation,
 * pending state and the lifecycle owner with the included loading-error binding, and flushes that
 * binding at the end of each pass.
 */
package com.garnorel.mobile.databinding;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.garnorel.mobile.R;
import com.garnorel.mobile.bill.pay.PayMyBillViewModel;

/**
 * The superclass holds the views that have ids as fields, filled through the super call below.
 * This class adds the bound views that have no id, plus the bookkeeping of which bits map to which
 * views.
 */
public class ActivityPayMyBillBindingImpl extends ActivityPayMyBillBinding  {

    /**
     * Describes the one included layout: slot 29 of the bindings array receives the
     * view_loading_error binding, whose root sits inside the view in slot 4.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings slots 30 to 49, so mapBindings also puts views that have an id but
     * no expression into the array. The superclass fields for those views are then cast out of
     * those slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 50 is the length of the bindings array and must equal the count passed to mapBindings in
        // the public constructor, or slot lookups fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        // The three arrays line up by position: tag name, target slot, and layout resource for the
        // included layout.
        sIncludes.setIncludes(4,
            new String[] {"view_loading_error"},
            new int[] {29},
            new int[] {R.layout.view_loading_error});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressAnimationView, 30);
        sViewsWithIds.put(R.id.alertInfoIcon, 31);
        sViewsWithIds.put(R.id.alertTitle, 32);
        // Some keys are written as plain numbers rather than R.id names; here they serve only as
        // lookup keys, like the other entries.
        sViewsWithIds.put(2131361892, 33);
        sViewsWithIds.put(2131362096, 34);
        sViewsWithIds.put(R.id.bank_icon, 35);
        sViewsWithIds.put(2131361940, 36);
        sViewsWithIds.put(R.id.paymentMethodEmptyLabel, 37);
        sViewsWithIds.put(2131361941, 38);
        sViewsWithIds.put(R.id.calendar_icon, 39);
        sViewsWithIds.put(2131362444, 40);
        sViewsWithIds.put(2131362102, 41);
        sViewsWithIds.put(2131362115, 42);
        sViewsWithIds.put(R.id.billCardContentTop, 43);
        sViewsWithIds.put(R.id.dueDateView, 44);
        sViewsWithIds.put(R.id.submitPaymentIcon, 45);
        sViewsWithIds.put(R.id.billCardContentBottom, 46);
        sViewsWithIds.put(R.id.submitButtonDisclaimer, 47);
        sViewsWithIds.put(2131362608, 48);
        sViewsWithIds.put(2131362439, 49);
    }
    /**
     * Views that have expressions but no id are kept in private fields. The suffix matches the
     * bindings slot each one is cast from, except for mboundView41.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView18;
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView2;
    @NonNull
    private final android.view.View mboundView20;
    @NonNull
    private final android.widget.TextView mboundView27;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * The included loading-error binding, taken from slot 29 rather than slot 41. invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings all pass their work on to it.
     */
    @Nullable
    private final com.garnorel.mobile.databinding.ViewLoadingErrorBinding mboundView41;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;

    /**
     * mapBindings walks the root view and fills a 50-slot array using sIncludes and sViewsWithIds,
     * then hands that array to the private constructor.
     */
    public ActivityPayMyBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityPayMyBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable field slot, the slot that updateRegistration(0, ...) uses
        // for the view model. Each cast picks a superclass view out of a fixed slot, so the slot
        // order must agree with the layout and the static tables, or a cast fails at runtime.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[33]
            , (android.widget.ImageButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageButton) bindings[36]
            , (android.widget.ImageButton) bindings[38]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.RelativeLayout) bindings[43]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[44]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageButton) bindings[41]
            , (com.garnorel.mobile.util.LKETextInputControl) bindings[42]
            , (com.garnorel.mobile.util.ProgressStateButton) bindings[49]
            , (android.widget.ImageButton) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TextView) bindings[37]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[30]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[47]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.Button) bindings[48]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[25]
            );
        // Clears the markers that mapBindings used to find each bound view, leaving the view's tag
        // free for other uses.
        this.alertBody.setTag(null);
        this.alertCloseButton.setTag(null);
        this.alertContainer.setTag(null);
        this.amountDueView.setTag(null);
        this.billAmount.setTag(null);
        this.billAmountDescription.setTag(null);
        this.billAmountName.setTag(null);
        this.billDueDate.setTag(null);
        this.contentLayout.setTag(null);
        this.dollarIcon.setTag(null);
        this.editPaymentAmount.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        // The included binding gets no tag reset. setContainedBinding links it as a child of this
        // binding instead.
        this.mboundView41 = (com.garnorel.mobile.databinding.ViewLoadingErrorBinding) bindings[29];
        setContainedBinding(this.mboundView41);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.paymentMethodContainer.setTag(null);
        this.paymentMethodEmptyContainer.setTag(null);
        this.pillContainer.setTag(null);
        this.progressView.setTag(null);
        this.rootView.setTag(null);
        this.tvAccountNumber.setTag(null);
        this.tvPaymentDate.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so every bound view receives a
        // model value instead of keeping its layout default.
        invalidateAll();
    }

    /**
     * Schedules a full rebind of this binding and of the included one.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops any older bits. Flag 23 alone is in every
                // mask tested by executeBindings, so the next pass rewrites every view anyway.
                mDirtyFlags = 0x800000L;
        }
        // Passes the invalidation on, so the included layout is also fully rebound.
        mboundView41.invalidateAll();
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    /**
     * Reports true while this binding or the included one still has work waiting. The lock keeps
     * the read consistent with setters that change the flags from other threads.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after this binding's own flags, so a pending error message in the included
        // layout also counts as pending.
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 361 is accepted, and it goes to setViewModel even when the value is null. Any other
     * id returns false, which tells the caller that this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (361 == variableId) {
            setViewModel((com.garnorel.mobile.bill.pay.PayMyBillViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Passing null unregisters the old model. With no model, executeBindings leaves every local at
     * its default, so texts and images are cleared and most visibility flags read false.
     */
    @Override
    public void setViewModel(@Nullable PayMyBillViewModel ViewModel) {
        // Moves the change listener from the old model to the new one as local field 0.
        // onFieldChange sends that field back into onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is part of every mask in executeBindings, so a new model refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        // Lets anyone observing this binding know that its view-model variable changed, under the
        // same id 361 that setVariable accepts.
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The base class keeps the owner for this binding. The next line gives the included
        // binding the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other local id reports no change and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garnorel.mobile.bill.pay.PayMyBillViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property-change id from the model into one dirty bit. Returning true tells the base
     * class to schedule a rebind. For example, id 167 sets 0x2, which only the 0x800003 mask
     * contains, so only progressView is updated on the next pass.
     */
    private boolean onChangeViewModel(PayMyBillViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            // Field id 0 sets bit 0, the same bit a new model sets. A change notice for all
            // properties therefore refreshes every view, including accountId and guest, which have
            // no bit of their own.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // loading
        else if (fieldId == 167) {
            // The lock matters because property changes can arrive from any thread while
            // executeBindings is swapping out the flags.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // mainContentVisible
        else if (fieldId == 173) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // showError
        else if (fieldId == 301) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // errorMessage
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // showOverdueAlert
        else if (fieldId == 309) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // alertExpanded
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // alertExpandButton
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // cardBackground
        else if (fieldId == 75) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // paymentDueString
        else if (fieldId == 228) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // pillText
        else if (fieldId == 244) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // showPillCheck
        else if (fieldId == 312) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // paymentDateString
        else if (fieldId == 227) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // dollarImage
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // showPaymentAmountError
        else if (fieldId == 311) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // selectedAccountVisibility
        else if (fieldId == 272) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // bankAccountName
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // bankAccountDescription
        else if (fieldId == 59) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // selectedAccountEmptyVisibility
        else if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        // selectedPaymentDateString
        else if (fieldId == 277) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        // paymentAmountString
        else if (fieldId == 225) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        // paymentAmountError
        else if (fieldId == 224) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        // totalPayment
        else if (fieldId == 344) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        // Any id not listed returns false and marks nothing dirty. This includes ids of properties
        // this class reads without a bit of their own.
        return false;
    }

    /**
     * Runs in two phases: first it reads and derives values for every dirty mask, then it writes
     * those values into the views under the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags inside one lock means a change that arrives while views are
        // being written sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the field once keeps the whole pass on one model, even if setViewModel runs
        // during it.
        PayMyBillViewModel viewModel = mViewModel;
        // These defaults are what views get when the model is null or a value was not read: null
        // text, false flags, and 0, which equals View.VISIBLE.
        java.lang.String viewModelPaymentAmountError = null;
        java.lang.String viewModelPaymentDateString = null;
        boolean viewModelShowPaymentAmountError = false;
        int tvAccountNumberTextColor = 0;
        int editPaymentAmountTextColor = 0;
        int paymentAmountErrorVisibility = 0;
        java.lang.String viewModelPaymentDueString = null;
        boolean viewModelAlertExpanded = false;
        int alertBodyVisibility = 0;
        boolean viewModelShowError = false;
        int errorVisibility = 0;
        int contentVisibility = 0;
        java.lang.String viewModelSelectedPaymentDateString = null;
        java.lang.String viewModelAccountId = null;
        boolean viewModelGuest = false;
        int guestVisibility = 0;
        java.lang.String viewModelBankAccountName = null;
        int viewModelSelectedAccountEmptyVisibility = 0;
        int viewModelSelectedAccountVisibility = 0;
        Drawable viewModelDollarImage = null;
        java.lang.String viewModelTotalPayment = null;
        boolean viewModelLoading = false;
        int loadingVisibility = 0;
        java.lang.String viewModelPaymentAmountString = null;
        java.lang.String viewModelPillText = null;
        boolean viewModelPillTextNotNull = false;
        int pillVisibility = 0;
        ColorDrawable viewModelCardBackground = null;
        boolean viewModelShowOverdueAlert = false;
        int alertContainerVisibility = 0;
        boolean viewModelMainContentVisible = false;
        int mainContentVisibility = 0;
        Drawable viewModelAlertExpandButton = null;
        java.lang.String viewModelErrorMessage = null;
        java.lang.String viewModelBankAccountDescription = null;
        boolean viewModelShowPillCheck = false;
        int pillCheckVisibility = 0;

        // 0xffffff covers bits 0 to 23, all the bits that onChangeViewModel, setViewModel and
        // invalidateAll can set. If none of them is set, nothing is read here and every write
        // check below fails as well.
        if ((dirtyFlags & 0xffffffL) != 0) {


            // Each read has its own mask made of bit 0 (new model), bit 23 (full invalidate) and
            // the property's own bit. For example, 0xa00001 is bits 0, 21 and 23, so
            // paymentAmountError is fetched only when that property changed or everything is being
            // rebound.
            if (((dirtyFlags & 0xa00001L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.paymentAmountError
                        viewModelPaymentAmountError = viewModel.getPaymentAmountError();
                    }
            }
            if (((dirtyFlags & 0x801001L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.paymentDateString
                        viewModelPaymentDateString = viewModel.getPaymentDateString();
                    }
            }
            // One flag drives three outputs: red versus dark_black text on both tvAccountNumber
            // and editPaymentAmount, and whether the error label in mboundView27 is shown. With a
            // null model all three take the non-error form.
            if (((dirtyFlags & 0x804001L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.showPaymentAmountError
                        viewModelShowPaymentAmountError = viewModel.getShowPaymentAmountError();
                    }
                // Records in the local copy which branch the value took, using the bit pairs
                // listed in the flag mapping.
                if((dirtyFlags & 0x804001L) != 0) {
                    if(viewModelShowPaymentAmountError) {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x2000000000L;
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x1000000000L;
                            dirtyFlags |= 0x100000000000L;
                    }
                }


                    // read viewModel.showPaymentAmountError ? @color/red : @color/dark_black
                    tvAccountNumberTextColor = viewModelShowPaymentAmountError ? getColorFromResource(tvAccountNumber, R.color.red) : getColorFromResource(tvAccountNumber, R.color.dark_black);
                    // read viewModel.showPaymentAmountError ? @color/red : @color/dark_black
                    editPaymentAmountTextColor = viewModelShowPaymentAmountError ? getColorFromResource(editPaymentAmount, R.color.red) : getColorFromResource(editPaymentAmount, R.color.dark_black);
                    // read viewModel.showPaymentAmountError ? View.VISIBLE : View.GONE
                    paymentAmountErrorVisibility = viewModelShowPaymentAmountError ? View.VISIBLE : View.GONE;
            }
            // 0x800201 re-reads paymentDueString, which is shown in billAmount, when bit 9 is set.
            if (((dirtyFlags & 0x800201L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.paymentDueString
                        viewModelPaymentDueString = viewModel.getPaymentDueString();
                    }
            }
            // alertExpanded decides only whether alertBody is visible. The icon of the expand
            // button comes separately from alertExpandButton.
            if (((dirtyFlags & 0x800041L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.alertExpanded
                        viewModelAlertExpanded = viewModel.getAlertExpanded();
                    }
                if((dirtyFlags & 0x800041L) != 0) {
                    if(viewModelAlertExpanded) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read viewModel.alertExpanded ? View.VISIBLE : View.GONE
                    alertBodyVisibility = (viewModelAlertExpanded) ? View.VISIBLE : View.GONE;
            }
            // showError splits the screen: errorVisibility and contentVisibility are always
            // opposites, so only one of the error host and contentLayout is visible. With a null
            // model the flag reads false and the content shows.
            if (((dirtyFlags & 0x800009L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.showError
                        viewModelShowError = viewModel.getShowError();
                    }
                if((dirtyFlags & 0x800009L) != 0) {
                    if(viewModelShowError) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x400000000000L;
                    }
                }


                    // read viewModel.showError ? View.VISIBLE : View.GONE
                    errorVisibility = (viewModelShowError) ? View.VISIBLE : View.GONE;
                    // read viewModel.showError ? View.GONE : View.VISIBLE
                    contentVisibility = (viewModelShowError) ? View.GONE : View.VISIBLE;
            }
            // Bit 19 refreshes the date the user picked, which goes to tvPaymentDate. That is
            // separate from paymentDateString under bit 12, which goes to billDueDate.
            if (((dirtyFlags & 0x880001L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.selectedPaymentDateString
                        viewModelSelectedPaymentDateString = viewModel.getSelectedPaymentDateString();
                    }
            }
            // 0x800001 has no property bit of its own, so accountId and guest are read again only
            // when a model is set, everything is invalidated, or the model reports that all
            // properties changed.
            if (((dirtyFlags & 0x800001L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.accountId
                    viewModelAccountId = viewModel.getAccountId();
                    // read viewModel.guest
                    viewModelGuest = viewModel.isGuest();
                }
                if((dirtyFlags & 0x800001L) != 0) {
                    if(viewModelGuest) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // read viewModel.guest ? View.VISIBLE : View.GONE
                    guestVisibility = (viewModelGuest) ? View.VISIBLE : View.GONE;
            }
            // Bits 16 and 17 are kept apart, so renaming the account does not rewrite its
            // description and the reverse.
            if (((dirtyFlags & 0x810001L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.bankAccountName
                        viewModelBankAccountName = viewModel.getBankAccountName();
                    }
            }
            // The model returns visibility ints that go straight to setVisibility without being
            // mapped. With a null model they stay 0, so both payment-method containers become
            // visible.
            if (((dirtyFlags & 0x840001L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.selectedAccountEmptyVisibility
                        viewModelSelectedAccountEmptyVisibility = viewModel.getSelectedAccountEmptyVisibility();
                    }
            }
            if (((dirtyFlags & 0x808001L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.selectedAccountVisibility
                        viewModelSelectedAccountVisibility = viewModel.getSelectedAccountVisibility();
                    }
            }
            // The dollar icon's drawable comes straight from the model. A null drawable clears the
            // image.
            if (((dirtyFlags & 0x802001L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.dollarImage
                        viewModelDollarImage = viewModel.getDollarImage();
                    }
            }
            // 0xc00001 is bits 0, 22 and 23, so totalPayment is fetched only on a full rebind or
            // when that property changed.
            if (((dirtyFlags & 0xc00001L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.totalPayment
                        viewModelTotalPayment = viewModel.getTotalPayment();
                    }
            }
            // Bit 1 alone maps to this block, so a loading change touches only progressView.
            if (((dirtyFlags & 0x800003L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                if((dirtyFlags & 0x800003L) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    loadingVisibility = (viewModelLoading) ? View.VISIBLE : View.GONE;
            }
            // paymentAmountString is written into editPaymentAmount. Its color is set separately
            // from the error flag, so the text and its color can change in different passes.
            if (((dirtyFlags & 0x900001L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.paymentAmountString
                        viewModelPaymentAmountString = viewModel.getPaymentAmountString();
                    }
            }
            // Whether the pill shows depends on whether its text exists, not on a flag: a null
            // pillText hides the pill, and any non-null text shows it.
            if (((dirtyFlags & 0x800401L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.pillText
                        viewModelPillText = viewModel.getPillText();
                    }


                    // read viewModel.pillText != null
                    viewModelPillTextNotNull = (viewModelPillText) != (null);
                if((dirtyFlags & 0x800401L) != 0) {
                    if(viewModelPillTextNotNull) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                    // read viewModel.pillText != null ? View.VISIBLE : View.GONE
                    pillVisibility = (viewModelPillTextNotNull) ? View.VISIBLE : View.GONE;
            }
            // The card background is a ColorDrawable from the model and is applied to mboundView9.
            if (((dirtyFlags & 0x800101L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.cardBackground
                        viewModelCardBackground = viewModel.getCardBackground();
                    }
            }
            // showOverdueAlert shows or hides the whole alert container, while alertExpanded
            // controls only the body inside it.
            if (((dirtyFlags & 0x800021L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.showOverdueAlert
                        viewModelShowOverdueAlert = viewModel.getShowOverdueAlert();
                    }
                if((dirtyFlags & 0x800021L) != 0) {
                    if(viewModelShowOverdueAlert) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read viewModel.showOverdueAlert ? View.VISIBLE : View.GONE
                    alertContainerVisibility = (viewModelShowOverdueAlert) ? View.VISIBLE : View.GONE;
            }
            // mainContentVisible drives mboundView3, apart from the showError pair, so both values
            // take part in what the user sees.
            if (((dirtyFlags & 0x800005L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.mainContentVisible
                        viewModelMainContentVisible = viewModel.getMainContentVisible();
                    }
                if((dirtyFlags & 0x800005L) != 0) {
                    if(viewModelMainContentVisible) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read viewModel.mainContentVisible ? View.VISIBLE : View.GONE
                    mainContentVisibility = (viewModelMainContentVisible) ? View.VISIBLE : View.GONE;
            }
            // The drawable for the alert's toggle button comes from the model, so the model
            // controls the expanded and collapsed icons.
            if (((dirtyFlags & 0x800081L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.alertExpandButton
                        viewModelAlertExpandButton = viewModel.getAlertExpandButton();
                    }
            }
            // Bit 4 carries only the error text. Whether the error area shows is decided by
            // showError under bit 3.
            if (((dirtyFlags & 0x800011L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.errorMessage
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }
            }
            if (((dirtyFlags & 0x820001L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.bankAccountDescription
                        viewModelBankAccountDescription = viewModel.getBankAccountDescription();
                    }
            }
            // showPillCheck hides or shows the check mark inside the pill apart from the pill
            // itself. If pillText is null, the pill's outer views are gone whatever this flag
            // says.
            if (((dirtyFlags & 0x800801L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.showPillCheck
                        viewModelShowPillCheck = viewModel.getShowPillCheck();
                    }
                if((dirtyFlags & 0x800801L) != 0) {
                    if(viewModelShowPillCheck) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }


                    // read viewModel.showPillCheck ? View.VISIBLE : View.GONE
                    pillCheckVisibility = (viewModelShowPillCheck) ? View.VISIBLE : View.GONE;
            }
        }
        // The write phase uses the same masks as the read phase, so each view is written only when
        // the value computed for it was refreshed in this pass.
        if ((dirtyFlags & 0x800041L) != 0) {

            this.alertBody.setVisibility(alertBodyVisibility);
        }
        if ((dirtyFlags & 0x800081L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.alertCloseButton, viewModelAlertExpandButton);
        }
        if ((dirtyFlags & 0x800021L) != 0) {

            this.alertContainer.setVisibility(alertContainerVisibility);
        }
        // amountDueView shows totalPayment whenever bit 22, bit 0 or bit 23 is set.
        if ((dirtyFlags & 0xc00001L) != 0) {

            TextViewBindingAdapter.setText(this.amountDueView, viewModelTotalPayment);
        }
        if ((dirtyFlags & 0x800201L) != 0) {

            // billAmount receives paymentDueString, and billDueDate below receives
            // paymentDateString.
            TextViewBindingAdapter.setText(this.billAmount, viewModelPaymentDueString);
        }
        if ((dirtyFlags & 0x820001L) != 0) {

            TextViewBindingAdapter.setText(this.billAmountDescription, viewModelBankAccountDescription);
        }
        if ((dirtyFlags & 0x810001L) != 0) {

            TextViewBindingAdapter.setText(this.billAmountName, viewModelBankAccountName);
        }
        if ((dirtyFlags & 0x801001L) != 0) {

            TextViewBindingAdapter.setText(this.billDueDate, viewModelPaymentDateString);
        }
        // Both sides of the showError split are written together, so they never disagree after a
        // pass.
        if ((dirtyFlags & 0x800009L) != 0) {

            this.contentLayout.setVisibility(contentVisibility);
            this.mboundView4.setVisibility(errorVisibility);
        }
        if ((dirtyFlags & 0x802001L) != 0) {

            // The image drawable is replaced only when the model value or the whole model changes.
            ImageViewBindingAdapter.setImageDrawable(this.dollarIcon, viewModelDollarImage);
        }
        if ((dirtyFlags & 0x900001L) != 0) {

            TextViewBindingAdapter.setText(this.editPaymentAmount, viewModelPaymentAmountString);
        }
        // Applies the three values derived from showPaymentAmountError in one block, keeping
        // colors and the error label consistent with each other.
        if ((dirtyFlags & 0x804001L) != 0) {

            this.editPaymentAmount.setTextColor(editPaymentAmountTextColor);
            this.mboundView27.setVisibility(paymentAmountErrorVisibility);
            this.tvAccountNumber.setTextColor(tvAccountNumberTextColor);
        }
        // pillVisibility drives two views. The text is set even when it is null, which empties the
        // label.
        if ((dirtyFlags & 0x800401L) != 0) {

            this.mboundView12.setVisibility(pillVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, viewModelPillText);
            this.pillContainer.setVisibility(pillVisibility);
        }
        if ((dirtyFlags & 0x800801L) != 0) {

            // Only the check icon inside the pill is toggled here.
            this.mboundView13.setVisibility(pillCheckVisibility);
        }
        // Guest visibility applies to three views. The account number text shares this block
        // because it shares the 0x800001 mask.
        if ((dirtyFlags & 0x800001L) != 0) {

            this.mboundView17.setVisibility(guestVisibility);
            this.mboundView18.setVisibility(guestVisibility);
            this.mboundView20.setVisibility(guestVisibility);
            TextViewBindingAdapter.setText(this.tvAccountNumber, viewModelAccountId);
        }
        if ((dirtyFlags & 0xa00001L) != 0) {

            // The error text is written under its own mask, apart from the label's visibility, so
            // the message can change while the label stays hidden.
            TextViewBindingAdapter.setText(this.mboundView27, viewModelPaymentAmountError);
        }
        if ((dirtyFlags & 0x800005L) != 0) {

            this.mboundView3.setVisibility(mainContentVisibility);
        }
        if ((dirtyFlags & 0x800011L) != 0) {

            // Sets the variable on the included binding. Its own flags record the change, and the
            // flush at the end of this method applies it.
            this.mboundView41.setErrorMessage(viewModelErrorMessage);
        }
        if ((dirtyFlags & 0x800101L) != 0) {

            // A null cardBackground removes the background from mboundView9.
            ViewBindingAdapter.setBackground(this.mboundView9, viewModelCardBackground);
        }
        if ((dirtyFlags & 0x808001L) != 0) {

            // The visibility value from the model is applied as given, with no check of its range.
            this.paymentMethodContainer.setVisibility(viewModelSelectedAccountVisibility);
        }
        if ((dirtyFlags & 0x840001L) != 0) {

            // Paired with paymentMethodContainer above, but each uses its own bit, so the model
            // must keep the two values consistent itself.
            this.paymentMethodEmptyContainer.setVisibility(viewModelSelectedAccountEmptyVisibility);
        }
        if ((dirtyFlags & 0x800003L) != 0) {

            // progressView follows the loading flag: VISIBLE while loading, GONE otherwise.
            this.progressView.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 0x880001L) != 0) {

            // tvPaymentDate shows the date the user selected. A null value clears the text.
            TextViewBindingAdapter.setText(this.tvPaymentDate, viewModelSelectedPaymentDateString);
        }
        // Runs the included binding's pending work right now, so the error message set above shows
        // up in this same pass instead of waiting for that binding's own scheduled rebind.
        executeBindingsOn(mboundView41);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.mainContentVisible
        flag 3 (0x8L): viewModel.showError
        flag 4 (0x10L): viewModel.errorMessage
        flag 5 (0x20L): viewModel.showOverdueAlert
        flag 6 (0x40L): viewModel.alertExpanded
        flag 7 (0x80L): viewModel.alertExpandButton
        flag 8 (0x100L): viewModel.cardBackground
        flag 9 (0x200L): viewModel.paymentDueString
        flag 10 (0x400L): viewModel.pillText
        flag 11 (0x800L): viewModel.showPillCheck
        flag 12 (0x1000L): viewModel.paymentDateString
        flag 13 (0x2000L): viewModel.dollarImage
        flag 14 (0x4000L): viewModel.showPaymentAmountError
        flag 15 (0x8000L): viewModel.selectedAccountVisibility
        flag 16 (0x10000L): viewModel.bankAccountName
        flag 17 (0x20000L): viewModel.bankAccountDescription
        flag 18 (0x40000L): viewModel.selectedAccountEmptyVisibility
        flag 19 (0x80000L): viewModel.selectedPaymentDateString
        flag 20 (0x100000L): viewModel.paymentAmountString
        flag 21 (0x200000L): viewModel.paymentAmountError
        flag 22 (0x400000L): viewModel.totalPayment
        flag 23 (0x800000L): null
        flag 24 (0x1000000L): viewModel.showPaymentAmountError false
        flag 25 (0x2000000L): viewModel.showPaymentAmountError true
        flag 26 (0x4000000L): viewModel.showError false
        flag 27 (0x8000000L): viewModel.showError true
        flag 28 (0x10000000L): viewModel.alertExpanded false
        flag 29 (0x20000000L): viewModel.alertExpanded true
        flag 30 (0x40000000L): viewModel.mainContentVisible false
        flag 31 (0x80000000L): viewModel.mainContentVisible true
        flag 32 (0x100000000L): viewModel.loading false
        flag 33 (0x200000000L): viewModel.loading true
        flag 34 (0x400000000L): viewModel.showOverdueAlert false
        flag 35 (0x800000000L): viewModel.showOverdueAlert true
        flag 36 (0x1000000000L): viewModel.showPaymentAmountError false
        flag 37 (0x2000000000L): viewModel.showPaymentAmountError true
        flag 38 (0x4000000000L): viewModel.guest false
        flag 39 (0x8000000000L): viewModel.guest true
        flag 40 (0x10000000000L): viewModel.pillText == null
        flag 41 (0x20000000000L): viewModel.pillText != null
        flag 42 (0x40000000000L): viewModel.showPillCheck false
        flag 43 (0x80000000000L): viewModel.showPillCheck true
        flag 44 (0x100000000000L): viewModel.showPaymentAmountError false
        flag 45 (0x200000000000L): viewModel.showPaymentAmountError true
        flag 46 (0x400000000000L): viewModel.showError false
        flag 47 (0x800000000000L): viewModel.showError true
    flag mapping end*/
}
