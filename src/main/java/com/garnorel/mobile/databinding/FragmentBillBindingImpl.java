/*
 * Binds the bill screen layout to a BillViewModel and an AccountSelectionViewModel, keeping text,
 * images, backgrounds and visibility of its views in step with their observable properties.
 * Setters and property-change callbacks each OR a bit into mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock, recomputes only the
 * values whose bits are set, and writes them to the views. Three included layouts (account picker,
 * loading error, balance breakdown) are held as child bindings; they get values from this one,
 * share its lifecycle owner, and are invalidated, checked and executed along with it.
 */
package com.garnorel.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;

/**
 * Concrete binding for the bill layout: the view fields and the mBillViewModel/mViewModel
 * variables it writes are declared in the superclass, which receives the views through the
 * constructor call below.
 */
public class FragmentBillBindingImpl extends FragmentBillBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // mapBindings fills a 29-slot array: slots 0–16 and 20–28 hold views, and slots 17–19 hold
        // the three included child bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The account picker is included inside the view at slot 2 and its binding lands in slot
        // 17; the loading error goes in slot 4 with its binding in 18, and the balance breakdown
        // goes in slot 14 with its binding in 19.
        sIncludes.setIncludes(2, 
            new String[] {"view_account_picker"},
            new int[] {17},
            new int[] {R.layout.view_account_picker});
        sIncludes.setIncludes(4, 
            new String[] {"view_loading_error"},
            new int[] {18},
            new int[] {R.layout.view_loading_error});
        sIncludes.setIncludes(14, 
            new String[] {"view_balance_breakdown"},
            new int[] {19},
            new int[] {R.layout.view_balance_breakdown});
        // Views that are only looked up by id, with no bound expression of their own, get slots
        // 20–28 keyed by resource id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fullScreenProgressAnimationView, 20);
        sViewsWithIds.put(R.id.refreshLayout, 21);
        sViewsWithIds.put(R.id.nestedScrollView, 22);
        sViewsWithIds.put(R.id.progressAnimationView, 23);
        sViewsWithIds.put(2131361930, 24);
        sViewsWithIds.put(R.id.balanceBreakdownTitle, 25);
        sViewsWithIds.put(2131361931, 26);
        sViewsWithIds.put(2131362688, 27);
        sViewsWithIds.put(R.id.payNow, 28);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @Nullable
    private final com.garnorel.mobile.databinding.ViewBalanceBreakdownBinding mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @Nullable
    private final com.garnorel.mobile.databinding.ViewAccountPickerBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @Nullable
    private final com.garnorel.mobile.databinding.ViewLoadingErrorBinding mboundView41;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Public entry point: maps the inflated root into the slot array, then hands that array to the
     * private constructor.
     */
    public FragmentBillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private FragmentBillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields. Slot 0 tracks the BillViewModel and slot 1
        // the AccountSelectionViewModel, matching the ids used by updateRegistration and
        // onFieldChange; the remaining arguments pass view slots to the superclass's public
        // fields.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[22]
            , (com.garnorel.mobile.util.ProgressStateButton) bindings[28]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[27]
            );
        // Each bound view's tag is reset to null once the view has been taken from the slot array.
        this.amountDueView.setTag(null);
        this.billCardContentBottom.setTag(null);
        this.billCardContentTop.setTag(null);
        this.billIcon.setTag(null);
        this.dueDateView.setTag(null);
        this.globalLoadingView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        // Field names do not follow slot numbers: mboundView14 holds the balance-breakdown binding
        // from slot 19, which sits inside the container at slot 14.
        this.mboundView14 = (com.garnorel.mobile.databinding.ViewBalanceBreakdownBinding) bindings[19];
        // Registers the child so that it belongs to this binding's hierarchy.
        setContainedBinding(this.mboundView14);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.garnorel.mobile.databinding.ViewAccountPickerBinding) bindings[17];
        setContainedBinding(this.mboundView21);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.garnorel.mobile.databinding.ViewLoadingErrorBinding) bindings[18];
        setContainedBinding(this.mboundView41);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.pillContainer.setTag(null);
        this.programsRecyclerView.setTag(null);
        this.progressView.setTag(null);
        // Ties the root view to this binding so the root can be mapped back to it later.
        setRootTag(root);
        // Forces the first pass to apply every expression, including the one-time values guarded
        // by bit 0x10000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10000 is the full-rebind bit, and every mask tested in executeBindings
                // includes it, so this single value makes each block run. It replaces, rather than
                // ORs, any finer bits already pending.
                mDirtyFlags = 0x10000L;
        }
        // Children keep their own dirty state, so they must be invalidated separately.
        mboundView21.invalidateAll();
        mboundView41.invalidateAll();
        mboundView14.invalidateAll();
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in any child also counts, so each child is checked after the local
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView14.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown variable ids leave the binding untouched and return false; a known id with an
        // object of the wrong type fails the cast.
        boolean variableSet = true;
        // billViewModel
        if (67 == variableId) {
            setBillViewModel((com.garnorel.mobile.bill.BillViewModel) variable);
        }
        // viewModel
        else if (361 == variableId) {
            setViewModel((com.garnorel.mobile.account.picker.AccountSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBillViewModel(@Nullable com.garnorel.mobile.bill.BillViewModel BillViewModel) {
        // Moves the property-change listener for local field 0 from the old view model to the new
        // one (null just stops observing), so later property changes arrive at onFieldChange with
        // id 0.
        updateRegistration(0, BillViewModel);
        this.mBillViewModel = BillViewModel;
        synchronized(this) {
            // Bit 0x1 means the whole BillViewModel changed; every mask that reads a BillViewModel
            // property includes 0x1, so all of them recompute.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its variable with id 67 changed.
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.garnorel.mobile.account.picker.AccountSelectionViewModel ViewModel) {
        // Same pattern as setBillViewModel, using local field 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 feeds only the masks 0x10002 (picker view model) and 0x18002
            // (selected-account visibility).
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding so that the children observe against the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
        mboundView14.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the bill view model and 1
        // for the account view model; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBillViewModel((com.garnorel.mobile.bill.BillViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.garnorel.mobile.account.picker.AccountSelectionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Each property id sets its own bit, and returning true tells the base class to schedule a
     * rebind. fieldId 0 means the whole object changed, and unknown ids return false so no rebind
     * happens.
     */
    private boolean onChangeBillViewModel(com.garnorel.mobile.bill.BillViewModel BillViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // fullScreenLoading
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // title
        else if (fieldId == 333) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // greetingMessage
        else if (fieldId == 136) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // loading
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // errorMessage
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // showError
        else if (fieldId == 301) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // showCard
        else if (fieldId == 291) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // autopayBackground
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // amountDue
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // pillText
        else if (fieldId == 244) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // showPillCheck
        else if (fieldId == 312) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // dueLabelState
        else if (fieldId == 93) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // dollarImage
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * The same pattern: the whole object sets 0x2, selectedAccount sets 0x8000, and other
     * properties are ignored.
     */
    private boolean onChangeViewModel(com.garnorel.mobile.account.picker.AccountSelectionViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // selectedAccount
        else if (fieldId == 269) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot of the flags and clears them in one locked step, so a change arriving
        // during the pass sets a bit for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showPillCheck = false;
        boolean dueLabelStateJavaLangObjectNull = false;
        com.garnorel.mobile.bill.BillViewModel billViewModel = mBillViewModel;
        java.lang.String dueLabelState = null;
        boolean showError = false;
        boolean showCard = false;
        com.garnorel.mobile.account.picker.AccountSelectionViewModel viewModel = mViewModel;
        int billViewModelShowPillCheckViewVISIBLEViewGONE = 0;
        android.graphics.drawable.ColorDrawable billViewModelAutopayBackground = null;
        int dueLabelStateJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int billViewModelLoadingViewVisibleViewGONE = 0;
        boolean ViewModelSelectedAccountBooleanIsInactive = false;
        com.garnorel.domain.ServiceAccount selectedAccount = null;
        int billViewModelShowErrorViewVisibleViewGONE = 0;
        android.graphics.drawable.Drawable billViewModelDollarImage = null;
        java.lang.String billViewModelTitle = null;
        boolean billViewModelLoading = false;
        java.lang.String billViewModelErrorMessage = null;
        int billViewModelShowCardViewVisibleView4 = 0;
        java.lang.String billViewModelGreetingMessage = null;
        boolean billViewModelFullScreenLoading = false;
        int billViewModelFullScreenLoadingViewVisibleViewGONE = 0;
        java.lang.String billViewModelAmountDue = null;
        java.lang.String billViewModelPillText = null;
        boolean pillTextBillViewModelPillTextNull = false;
        int pillTextBillViewModelPillTextNullViewVISIBLEViewGONE = 0;
        boolean selectedAccountViewModelSelectedAccountNull = false;
        boolean ViewModelSelectedAccountBooleanIsInactiveBooleanFalse = false;
        int ViewModelSelectedAccountBooleanIsInactiveBooleanFalseViewVISIBLEViewGONE = 0;


        // First phase: reads BillViewModel values only if a BillViewModel bit or the full-rebind
        // bit is set. The mask 0x17ffd leaves out 0x2 and 0x8000, so changes to the account view
        // model alone skip this block.
        if ((dirtyFlags & 0x17ffdL) != 0) {


            // Example: a showPillCheck change leaves 0x1000 set, and 0x1000 & 0x11001 = 0x1000 is
            // nonzero, so it is read here. A title change (0x8) gives 0 and skips it.
            if ((dirtyFlags & 0x11001L) != 0) {
                    // read billViewModel.showPillCheck
                    showPillCheck = (billViewModel != null) ? billViewModel.getShowPillCheck() : false;
                if((dirtyFlags & 0x11001L) != 0) {
                    if(showPillCheck) {
                            // Bits above 0x10000 are set only in the local copy; they are never
                            // written back to mDirtyFlags.
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                    // read billViewModel.showPillCheck ? View.VISIBLE : View.GONE
                    billViewModelShowPillCheckViewVISIBLEViewGONE = ((showPillCheck) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null dueLabelState gives null text and hides the due-date view with GONE.
            if ((dirtyFlags & 0x12001L) != 0) {

                    // read billViewModel.dueLabelState
                    dueLabelState = (billViewModel != null) ? billViewModel.getDueLabelState() : null;
                    // read billViewModel.dueLabelState != null
                    dueLabelStateJavaLangObjectNull = (dueLabelState) != (null);

                if((dirtyFlags & 0x12001L) != 0) {
                    if(dueLabelStateJavaLangObjectNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read billViewModel.dueLabelState != null ? View.VISIBLE : View.GONE
                    dueLabelStateJavaLangObjectNullViewVISIBLEViewGONE = ((dueLabelStateJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null view model reads as false, so the error view is hidden.
            if ((dirtyFlags & 0x10081L) != 0) {

                    // read billViewModel.showError
                    showError = (billViewModel != null) ? billViewModel.getShowError() : false;
                if((dirtyFlags & 0x10081L) != 0) {
                    if(showError) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                    // read showError ? View.VISIBLE : View.GONE
                    billViewModelShowErrorViewVisibleViewGONE = ((showError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x10021L) != 0) {

                    // read billViewModel.loading
                    billViewModelLoading = (billViewModel != null) ? billViewModel.getLoading() : false;
                if((dirtyFlags & 0x10021L) != 0) {
                    if(billViewModelLoading) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                    // read billViewModel.loading ? View.VISIBLE : View.GONE
                    billViewModelLoadingViewVisibleViewGONE = ((billViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x10011L) != 0) {
                    // read billViewModel.greetingMessage
                    billViewModelGreetingMessage = (billViewModel != null) ? billViewModel.getGreetingMessage() : null;
            }
            // showCard uses INVISIBLE rather than GONE, so the card area keeps its layout space
            // while hidden.
            if ((dirtyFlags & 0x10101L) != 0) {

                    // read billViewModel.showCard
                    showCard = (billViewModel != null) ? billViewModel.getShowCard() : false;
                if((dirtyFlags & 0x10101L) != 0) {
                    if(showCard) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }
                    // read showCard ? View.VISIBLE : View.INVISIBLE
                    billViewModelShowCardViewVisibleView4 = ((showCard) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0x10009L) != 0) {
                    // read billViewModel.title
                    billViewModelTitle = (billViewModel != null) ? billViewModel.getTitle() : null;
            }
            if ((dirtyFlags & 0x10401L) != 0) {
                    // read billViewModel.amountDue
                    billViewModelAmountDue = (billViewModel != null) ? billViewModel.getAmountDue() : null;
            }
            // With no view model, fullScreenLoading reads as false and the global loading view is
            // GONE.
            if ((dirtyFlags & 0x10005L) != 0) {

                    // read billViewModel.fullScreenLoading
                    billViewModelFullScreenLoading = (billViewModel != null) ? billViewModel.getFullScreenLoading() : false;
                if((dirtyFlags & 0x10005L) != 0) {
                    if(billViewModelFullScreenLoading) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                    // read billViewModel.fullScreenLoading ? View.VISIBLE : View.GONE
                    billViewModelFullScreenLoadingViewVisibleViewGONE = ((billViewModelFullScreenLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x10041L) != 0) {
                    // read billViewModel.errorMessage
                    billViewModelErrorMessage = (billViewModel != null) ? billViewModel.getErrorMessage() : null;
            }
            if ((dirtyFlags & 0x10201L) != 0) {
                    // read billViewModel.autopayBackground
                    billViewModelAutopayBackground = (billViewModel != null) ? billViewModel.getAutopayBackground() : null;
            }
            if ((dirtyFlags & 0x14001L) != 0) {

                    // read billViewModel.dollarImage
                    billViewModelDollarImage = (billViewModel != null) ? billViewModel.getDollarImage() : null;
            }
            // The pill is shown only for non-null text; an empty string still counts as present
            // and stays VISIBLE.
            if ((dirtyFlags & 0x10801L) != 0) {
                    // read billViewModel.pillText
                    billViewModelPillText = (billViewModel != null) ? billViewModel.getPillText() : null;

                    // read (billViewModel.pillText) != (null)
                    pillTextBillViewModelPillTextNull = (billViewModelPillText) != (null);
                if((dirtyFlags & 0x10801L) != 0) {
                    if(pillTextBillViewModelPillTextNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                    // read (billViewModel.pillText) != (null) ? View.VISIBLE : View.GONE
                    pillTextBillViewModelPillTextNullViewVISIBLEViewGONE = ((pillTextBillViewModelPillTextNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // Reads the selected account when the account view model, its selectedAccount property or
        // the full-rebind bit changed. A null view model or null account gives isInactive = false,
        // so the dependent views stay VISIBLE; only an account that is present and inactive hides
        // them.
        if ((dirtyFlags & 0x18002L) != 0) {

                    // read viewModel.selectedAccount
                    selectedAccount = (viewModel != null) ? viewModel.getSelectedAccount() : null;

                    // read viewModel.selectedAccount != null
                    selectedAccountViewModelSelectedAccountNull = (selectedAccount) != (null);

                    // read viewModel.selectedAccount != null ? viewModel.selectedAccount.isInactive : false
                    ViewModelSelectedAccountBooleanIsInactive = ((selectedAccountViewModelSelectedAccountNull) ? (selectedAccount.isInactive()) : (false));
                if((dirtyFlags & 0x18002L) != 0) {
                    if(ViewModelSelectedAccountBooleanIsInactive) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
                    // read !(viewModel.selectedAccount != null ? viewModel.selectedAccount.isInactive : false)
                    ViewModelSelectedAccountBooleanIsInactiveBooleanFalse = !ViewModelSelectedAccountBooleanIsInactive;
                    // read !(viewModel.selectedAccount != null ? viewModel.selectedAccount.isInactive : false) ? View.VISIBLE : View.GONE
                    ViewModelSelectedAccountBooleanIsInactiveBooleanFalseViewVISIBLEViewGONE = ((ViewModelSelectedAccountBooleanIsInactiveBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Second phase: each value is written only under the same mask that computed it, so views
        // untouched by this change keep their current state.
        if ((dirtyFlags & 0x10401L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountDueView, billViewModelAmountDue);
        }
        if ((dirtyFlags & 0x10201L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.billCardContentTop, billViewModelAutopayBackground);
        }
        if ((dirtyFlags & 0x14001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.billIcon, billViewModelDollarImage);
        }
        // Text and visibility share the mask, so the due-date view's label and its shown state
        // always update together.
        if ((dirtyFlags & 0x12001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueDateView, dueLabelState);
            this.dueDateView.setVisibility(dueLabelStateJavaLangObjectNullViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10005L) != 0) {

            this.globalLoadingView.setVisibility(billViewModelFullScreenLoadingViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x11001L) != 0) {

            this.mboundView10.setVisibility(billViewModelShowPillCheckViewVISIBLEViewGONE);
        }
        // One computed visibility drives both mboundView9 and pillContainer, so the two appear and
        // disappear together.
        if ((dirtyFlags & 0x10801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, billViewModelPillText);
            this.mboundView9.setVisibility(pillTextBillViewModelPillTextNullViewVISIBLEViewGONE);
            this.pillContainer.setVisibility(pillTextBillViewModelPillTextNullViewVISIBLEViewGONE);
        }
        // Hands the whole BillViewModel to the balance-breakdown child, and only when the object
        // itself changes (mask 0x10001), not on single property changes.
        if ((dirtyFlags & 0x10001L) != 0) {

            this.mboundView14.setBillViewModel(billViewModel);
        }
        // Runs only on a full rebind: the bottom margin comes from the headerMarginBill dimension
        // resource, and the picker's alert flags are fixed at true. Later partial passes never
        // send these again.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.mboundView21.setBottomMargin(((float) (getRoot().getResources().getDimension(R.dimen.headerMarginBill))));
            this.mboundView21.setBottomMargin(((float) (getRoot().getResources().getDimension(R.dimen.headerMarginBill))));
            this.mboundView21.setAllowAlert(true);
            this.mboundView21.setAllowOutageAlert(true);
            this.mboundView21.setAllowDoubleAutoPayAlert(true);
        }
        if ((dirtyFlags & 0x10009L) != 0) {

            this.mboundView21.setTitle(billViewModelTitle);
        }
        if ((dirtyFlags & 0x10011L) != 0) {

            this.mboundView21.setTitleMessage(billViewModelGreetingMessage);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            this.mboundView15.setVisibility(ViewModelSelectedAccountBooleanIsInactiveBooleanFalseViewVISIBLEViewGONE);
            this.programsRecyclerView.setVisibility(ViewModelSelectedAccountBooleanIsInactiveBooleanFalseViewVISIBLEViewGONE);
        }
        // The picker receives the account view model whenever that object is replaced or a full
        // rebind runs.
        if ((dirtyFlags & 0x10002L) != 0) {

            this.mboundView21.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x10041L) != 0) {

            this.mboundView41.setErrorMessage(billViewModelErrorMessage);
        }
        if ((dirtyFlags & 0x10081L) != 0) {

            // Visibility is set on the root of the included error layout, not on its container at
            // slot 4.
            this.mboundView41.getRoot().setVisibility(billViewModelShowErrorViewVisibleViewGONE);
        }
        if ((dirtyFlags & 0x10101L) != 0) {

            this.mboundView5.setVisibility(billViewModelShowCardViewVisibleView4);
        }
        if ((dirtyFlags & 0x10021L) != 0) {

            this.progressView.setVisibility(billViewModelLoadingViewVisibleViewGONE);
        }
        // Runs each child's pending bindings now, so its views reflect the values just passed to
        // it in this pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView41);
        executeBindingsOn(mboundView14);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
