/*
 * Keeps a bottom sheet of payment-amount choices in step with a PayMyBillAmountSheetViewModel. For
 * each choice it shows or hides the choice's row, writes the amount text and swaps the radio image
 * between the selected and unselected drawables. The model is observed in local field slot 0, and
 * each property change sets one bit in mDirtyFlags through onChangeViewModel, after which the base
 * class schedules a rebind. executeBindings then takes and clears those bits under the lock, reads
 * only the getters whose bits are set and pushes the results to the matching views. Bit 0x1 (a new
 * or wholly changed model) and bit 0x80000 (invalidateAll) reach every update.
 */
package com.garnorel.mobile.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garnorel.mobile.R;
import com.garnorel.mobile.bill.pay.PayMyBillAmountSheetViewModel;

public class ViewPayMyBillAmountBottomSheetBindingImpl extends ViewPayMyBillAmountBottomSheetBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have ids but no binding expressions are found by id and stored at slots 19
        // through 26 of the bindings array. The constructor passes those slots to the base class
        // as plain view references.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362645, 19);
        sViewsWithIds.put(2131362434, 20);
        sViewsWithIds.put(2131362503, 21);
        sViewsWithIds.put(2131362092, 22);
        sViewsWithIds.put(2131362091, 23);
        sViewsWithIds.put(2131362550, 24);
        sViewsWithIds.put(2131362395, 25);
        // This entry names its id by resource and maps to slot 26, which the constructor casts to
        // a TextView.
        sViewsWithIds.put(R.id.otherAmountLabel, 26);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * These are the row containers whose visibility follows a show flag: 3 is past due, 6 is
     * returned, 9 is due now to reconnect, 12 is due now to avoid reconnection and 15 is the daily
     * payment plan. The root LinearLayout at slot 0 only has its tag cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView12;
    @NonNull
    private final ConstraintLayout mboundView15;
    @NonNull
    private final ConstraintLayout mboundView3;
    @NonNull
    private final ConstraintLayout mboundView6;
    @NonNull
    private final ConstraintLayout mboundView9;

    public ViewPayMyBillAmountBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the size of the bindings array, one slot for each index from 0 to 26, filled from
        // the views' tags and from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ViewPayMyBillAmountBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count because only the view model is observed. The views must be
        // passed in the base class constructor's parameter order, and each cast assumes the layout
        // holds that view type at that index.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[22]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Button) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[24]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to find each bound view, so that after setRootTag
        // only the root carries a binding tag.
        this.DueNowToAvoidReconnectionAmountLabel.setTag(null);
        this.dailyPaymentPlanAmountLabel.setTag(null);
        this.dueNowToAvoidDisconnectionAmountRadio.setTag(null);
        this.dueNowToReconnectAmountLabel.setTag(null);
        this.dueNowToReconnectAmountRadio.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView15 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.otherAmountRadio.setTag(null);
        this.pastDueAmountLabel.setTag(null);
        this.pastDueAmountRadio.setTag(null);
        this.returnedAmountLabel.setTag(null);
        this.returnedAmountRadio.setTag(null);
        this.showDailyPaymentPlanAmountRadio.setTag(null);
        this.totalAmountLabel.setTag(null);
        this.totalAmountRadio.setTag(null);
        // Ties this binding to root so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind; this also replaces the all-ones starting value of
        // mDirtyFlags with just 0x80000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x80000 is part of every mask in
                // executeBindings, so this one bit refreshes every view and any bits already
                // pending add nothing.
                mDirtyFlags = 0x80000L;
        }
        // Schedules executeBindings to run later rather than binding the views here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after any
            // change sets a bit. A change reported during a bind also leaves it true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (361 == variableId) {
            // Any other variable id returns false, which tells the caller this layout has no such
            // variable. An object of another type throws ClassCastException at this cast.
            setViewModel((PayMyBillAmountSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PayMyBillAmountSheetViewModel ViewModel) {
        // Moves the observation in slot 0 to the new model, or drops it for null, so that later
        // property changes arrive in onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask of executeBindings, so setting a model, even null,
            // refreshes every view.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its viewModel variable changed, then schedules the
        // rebind.
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable. Returning true makes the base class request a
        // rebind; false leaves the views untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((PayMyBillAmountSheetViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each observable property id to its own dirty bit, from 0x2 for totalAmountSelected up
     * to 0x40000 for otherAmountSelected. For example, fieldId 220 sets 0x10; in executeBindings
     * only the 0x80011 mask tests that bit, so only pastDueAmountRadio's drawable is recomputed.
     * Unknown ids return false and cause no rebind.
     */
    private boolean onChangeViewModel(PayMyBillAmountSheetViewModel ViewModel, int fieldId) {
        // whole view model
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // totalAmountSelected
        else if (fieldId == 339) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // totalBillAmountString
        else if (fieldId == 340) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // showPastDueAmount
        else if (fieldId == 310) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // pastDueAmountSelected
        else if (fieldId == 220) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // pastDueAmount
        else if (fieldId == 219) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // showReturnedAmount
        else if (fieldId == 313) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // returnedAmountSelected
        else if (fieldId == 260) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // returnedAmount
        else if (fieldId == 259) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // showDueNowToReconnectAmount
        else if (fieldId == 298) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // dueNowToReconnectAmountSelected
        else if (fieldId == 97) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // dueNowToReconnectAmount
        else if (fieldId == 96) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // showDueNowToAvoidReconnectionAmount
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // dueNowToAvoidReconnectionAmountSelected
        else if (fieldId == 95) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // dueNowToAvoidReconnectionAmount
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // showDailyPaymentPlanAmount
        else if (fieldId == 294) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // dailyPaymentPlanAmountSelected
        else if (fieldId == 82) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // dailyPaymentPlanAmount
        else if (fieldId == 81) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        // otherAmountSelected
        else if (fieldId == 203) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step. A change reported while the views are
        // being written then sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses one model. With a null model every string
        // stays null and every flag false, so labels are cleared, radios show the unselected image
        // and rows become GONE.
        PayMyBillAmountSheetViewModel viewModel = mViewModel;
        java.lang.String viewModelReturnedAmount = null;
        java.lang.String viewModelDueNowToReconnectAmount = null;
        java.lang.String viewModelDailyPaymentPlanAmount = null;
        java.lang.String viewModelDueNowToAvoidReconnectionAmount = null;
        java.lang.String viewModelPastDueAmount = null;
        java.lang.String viewModelTotalBillAmountString = null;
        boolean viewModelDueNowToAvoidReconnectionAmountSelected = false;
        boolean viewModelShowDailyPaymentPlanAmount = false;
        boolean viewModelDueNowToReconnectAmountSelected = false;
        boolean viewModelShowReturnedAmount = false;
        boolean viewModelOtherAmountSelected = false;
        boolean viewModelShowDueNowToReconnectAmount = false;
        boolean viewModelDailyPaymentPlanAmountSelected = false;
        boolean viewModelShowDueNowToAvoidReconnectionAmount = false;
        boolean viewModelReturnedAmountSelected = false;
        boolean viewModelTotalAmountSelected = false;
        boolean viewModelPastDueAmountSelected = false;
        boolean viewModelShowPastDueAmount = false;
        Drawable viewModelDueNowToAvoidReconnectionAmountSelectedDrawable = null;
        Drawable viewModelDueNowToReconnectAmountSelectedDrawable = null;
        Drawable viewModelOtherAmountSelectedDrawable = null;
        Drawable viewModelDailyPaymentPlanAmountSelectedDrawable = null;
        Drawable viewModelReturnedAmountSelectedDrawable = null;
        Drawable viewModelTotalAmountSelectedDrawable = null;
        Drawable viewModelPastDueAmountSelectedDrawable = null;
        int viewModelShowDailyPaymentPlanAmountVisibility = 0;
        int viewModelShowReturnedAmountVisibility = 0;
        int viewModelShowDueNowToReconnectAmountVisibility = 0;
        int viewModelShowDueNowToAvoidReconnectionAmountVisibility = 0;
        int viewModelShowPastDueAmountVisibility = 0;

        // each branch taken below is also recorded in the high bits of dirtyFlags
        if ((dirtyFlags & 0xfffffL) != 0) {

            // A getter is called only when its own bit, 0x1 or 0x80000 is set. For example, after
            // only returnedAmount (0x100) changes, this is the only getter read in the pass.
            if ((dirtyFlags & 0x80101L) != 0) {
                if (viewModel != null) {
                    viewModelReturnedAmount = viewModel.getReturnedAmount();
                }
            }
            if ((dirtyFlags & 0x80801L) != 0) {
                if (viewModel != null) {
                    viewModelDueNowToReconnectAmount = viewModel.getDueNowToReconnectAmount();
                }
            }
            if ((dirtyFlags & 0xa0001L) != 0) {
                if (viewModel != null) {
                    viewModelDailyPaymentPlanAmount = viewModel.getDailyPaymentPlanAmount();
                }
            }
            if ((dirtyFlags & 0x84001L) != 0) {
                if (viewModel != null) {
                    viewModelDueNowToAvoidReconnectionAmount = viewModel.getDueNowToAvoidReconnectionAmount();
                }
            }
            if ((dirtyFlags & 0x82001L) != 0) {
                if (viewModel != null) {
                    viewModelDueNowToAvoidReconnectionAmountSelected = viewModel.getDueNowToAvoidReconnectionAmountSelected();
                }
                dirtyFlags |= viewModelDueNowToAvoidReconnectionAmountSelected ? 0x20000000L : 0x10000000L;
                // Loads the drawable from the radio view's own context whenever this bit is dirty,
                // not only when the selection actually flips.
                viewModelDueNowToAvoidReconnectionAmountSelectedDrawable = viewModelDueNowToAvoidReconnectionAmountSelected ? AppCompatResources.getDrawable(dueNowToAvoidDisconnectionAmountRadio.getContext(), R.drawable.ic_radio_selected) : AppCompatResources.getDrawable(dueNowToAvoidDisconnectionAmountRadio.getContext(), R.drawable.ic_radio_unselected);
            }
            if ((dirtyFlags & 0x88001L) != 0) {
                if (viewModel != null) {
                    viewModelShowDailyPaymentPlanAmount = viewModel.getShowDailyPaymentPlanAmount();
                }
                dirtyFlags |= viewModelShowDailyPaymentPlanAmount ? 0x800000000L : 0x400000000L;
                // Hidden rows use GONE rather than INVISIBLE, so they take no space and the rows
                // that remain close up.
                viewModelShowDailyPaymentPlanAmountVisibility = viewModelShowDailyPaymentPlanAmount ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x80401L) != 0) {
                if (viewModel != null) {
                    viewModelDueNowToReconnectAmountSelected = viewModel.getDueNowToReconnectAmountSelected();
                }
                dirtyFlags |= viewModelDueNowToReconnectAmountSelected ? 0x800000L : 0x400000L;
                viewModelDueNowToReconnectAmountSelectedDrawable = viewModelDueNowToReconnectAmountSelected ? AppCompatResources.getDrawable(dueNowToReconnectAmountRadio.getContext(), R.drawable.ic_radio_selected) : AppCompatResources.getDrawable(dueNowToReconnectAmountRadio.getContext(), R.drawable.ic_radio_unselected);
            }
            if ((dirtyFlags & 0x80041L) != 0) {
                if (viewModel != null) {
                    viewModelShowReturnedAmount = viewModel.getShowReturnedAmount();
                }
                dirtyFlags |= viewModelShowReturnedAmount ? 0x80000000L : 0x40000000L;
                viewModelShowReturnedAmountVisibility = viewModelShowReturnedAmount ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc0001L) != 0) {
                if (viewModel != null) {
                    viewModelOtherAmountSelected = viewModel.getOtherAmountSelected();
                }
                dirtyFlags |= viewModelOtherAmountSelected ? 0x2000000000L : 0x1000000000L;
                // otherAmountSelected (0x40000) affects only this radio; the other-amount option
                // has no text or visibility bound here.
                viewModelOtherAmountSelectedDrawable = viewModelOtherAmountSelected ? AppCompatResources.getDrawable(otherAmountRadio.getContext(), R.drawable.ic_radio_selected) : AppCompatResources.getDrawable(otherAmountRadio.getContext(), R.drawable.ic_radio_unselected);
            }
            if ((dirtyFlags & 0x80201L) != 0) {
                if (viewModel != null) {
                    viewModelShowDueNowToReconnectAmount = viewModel.getShowDueNowToReconnectAmount();
                }
                dirtyFlags |= viewModelShowDueNowToReconnectAmount ? 0x8000000L : 0x4000000L;
                viewModelShowDueNowToReconnectAmountVisibility = viewModelShowDueNowToReconnectAmount ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x90001L) != 0) {
                if (viewModel != null) {
                    viewModelDailyPaymentPlanAmountSelected = viewModel.getDailyPaymentPlanAmountSelected();
                }
                dirtyFlags |= viewModelDailyPaymentPlanAmountSelected ? 0x2000000L : 0x1000000L;
                viewModelDailyPaymentPlanAmountSelectedDrawable = viewModelDailyPaymentPlanAmountSelected ? AppCompatResources.getDrawable(showDailyPaymentPlanAmountRadio.getContext(), R.drawable.ic_radio_selected) : AppCompatResources.getDrawable(showDailyPaymentPlanAmountRadio.getContext(), R.drawable.ic_radio_unselected);
            }
            if ((dirtyFlags & 0x81001L) != 0) {
                if (viewModel != null) {
                    viewModelShowDueNowToAvoidReconnectionAmount = viewModel.getShowDueNowToAvoidReconnectionAmount();
                }
                dirtyFlags |= viewModelShowDueNowToAvoidReconnectionAmount ? 0x80000000000L : 0x40000000000L;
                viewModelShowDueNowToAvoidReconnectionAmountVisibility = viewModelShowDueNowToAvoidReconnectionAmount ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x80081L) != 0) {
                if (viewModel != null) {
                    viewModelReturnedAmountSelected = viewModel.getReturnedAmountSelected();
                }
                dirtyFlags |= viewModelReturnedAmountSelected ? 0x200000L : 0x100000L;
                viewModelReturnedAmountSelectedDrawable = viewModelReturnedAmountSelected ? AppCompatResources.getDrawable(returnedAmountRadio.getContext(), R.drawable.ic_radio_selected) : AppCompatResources.getDrawable(returnedAmountRadio.getContext(), R.drawable.ic_radio_unselected);
            }
            if ((dirtyFlags & 0x80021L) != 0) {
                if (viewModel != null) {
                    viewModelPastDueAmount = viewModel.getPastDueAmount();
                }
            }
            // The total option's selection uses bit 0x2 and its text uses 0x4 (mask 0x80005), so
            // selection and text refresh independently; the option has no show flag.
            if ((dirtyFlags & 0x80003L) != 0) {
                if (viewModel != null) {
                    viewModelTotalAmountSelected = viewModel.getTotalAmountSelected();
                }
                dirtyFlags |= viewModelTotalAmountSelected ? 0x8000000000L : 0x4000000000L;
                // Picks the resource id first and loads once, which gives the same result as the
                // two-call form used for the other radios.
                viewModelTotalAmountSelectedDrawable = AppCompatResources.getDrawable(totalAmountRadio.getContext(), viewModelTotalAmountSelected ? R.drawable.ic_radio_selected : R.drawable.ic_radio_unselected);
            }
            if ((dirtyFlags & 0x80005L) != 0) {
                if (viewModel != null) {
                    viewModelTotalBillAmountString = viewModel.getTotalBillAmountString();
                }
            }
            if ((dirtyFlags & 0x80011L) != 0) {
                if (viewModel != null) {
                    viewModelPastDueAmountSelected = viewModel.getPastDueAmountSelected();
                }
                dirtyFlags |= viewModelPastDueAmountSelected ? 0x20000000000L : 0x10000000000L;
                viewModelPastDueAmountSelectedDrawable = AppCompatResources.getDrawable(pastDueAmountRadio.getContext(), viewModelPastDueAmountSelected ? R.drawable.ic_radio_selected : R.drawable.ic_radio_unselected);
            }
            if ((dirtyFlags & 0x80009L) != 0) {
                if (viewModel != null) {
                    viewModelShowPastDueAmount = viewModel.getShowPastDueAmount();
                }
                dirtyFlags |= viewModelShowPastDueAmount ? 0x200000000L : 0x100000000L;
                viewModelShowPastDueAmountVisibility = viewModelShowPastDueAmount ? View.VISIBLE : View.GONE;
            }
        }
        // Each view is written under the same mask that computed its value above, so a local left
        // at its default is never pushed to a view whose bits are clear.
        if ((dirtyFlags & 0x84001L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.DueNowToAvoidReconnectionAmountLabel, viewModelDueNowToAvoidReconnectionAmount);
        }
        if ((dirtyFlags & 0xa0001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dailyPaymentPlanAmountLabel, viewModelDailyPaymentPlanAmount);
        }
        if ((dirtyFlags & 0x82001L) != 0) {

            // This radio's image follows dueNowToAvoidReconnectionAmountSelected, bit 0x2000.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dueNowToAvoidDisconnectionAmountRadio, viewModelDueNowToAvoidReconnectionAmountSelectedDrawable);
        }
        if ((dirtyFlags & 0x80801L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dueNowToReconnectAmountLabel, viewModelDueNowToReconnectAmount);
        }
        if ((dirtyFlags & 0x80401L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.dueNowToReconnectAmountRadio, viewModelDueNowToReconnectAmountSelectedDrawable);
        }
        if ((dirtyFlags & 0x81001L) != 0) {

            // Shows or hides the row container for the avoid-reconnection option, driven by bit
            // 0x1000.
            this.mboundView12.setVisibility(viewModelShowDueNowToAvoidReconnectionAmountVisibility);
        }
        if ((dirtyFlags & 0x88001L) != 0) {

            this.mboundView15.setVisibility(viewModelShowDailyPaymentPlanAmountVisibility);
        }
        if ((dirtyFlags & 0x80009L) != 0) {

            // The past-due row follows showPastDueAmount (0x8), separately from its text (0x20)
            // and its selection (0x10).
            this.mboundView3.setVisibility(viewModelShowPastDueAmountVisibility);
        }
        if ((dirtyFlags & 0x80041L) != 0) {

            this.mboundView6.setVisibility(viewModelShowReturnedAmountVisibility);
        }
        if ((dirtyFlags & 0x80201L) != 0) {

            this.mboundView9.setVisibility(viewModelShowDueNowToReconnectAmountVisibility);
        }
        if ((dirtyFlags & 0xc0001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.otherAmountRadio, viewModelOtherAmountSelectedDrawable);
        }
        if ((dirtyFlags & 0x80021L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pastDueAmountLabel, viewModelPastDueAmount);
        }
        if ((dirtyFlags & 0x80011L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.pastDueAmountRadio, viewModelPastDueAmountSelectedDrawable);
        }
        if ((dirtyFlags & 0x80101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.returnedAmountLabel, viewModelReturnedAmount);
        }
        if ((dirtyFlags & 0x80081L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.returnedAmountRadio, viewModelReturnedAmountSelectedDrawable);
        }
        if ((dirtyFlags & 0x90001L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.showDailyPaymentPlanAmountRadio, viewModelDailyPaymentPlanAmountSelectedDrawable);
        }
        // The total label and radio have no visibility binding, so the total option stays as the
        // layout shows it.
        if ((dirtyFlags & 0x80005L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountLabel, viewModelTotalBillAmountString);
        }
        if ((dirtyFlags & 0x80003L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.totalAmountRadio, viewModelTotalAmountSelectedDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
