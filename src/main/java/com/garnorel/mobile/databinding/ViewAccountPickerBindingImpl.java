/*
 * Keeps the views of an account-picker layout in step with an AccountSelectionViewModel and eight
 * plain variables: titles, alert text, three alert-permission Booleans and a bottom margin.
 * Setters and view-model change callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, recomputes just the expressions whose
 * inputs are marked, and writes the results to the matching views. Each of three alert panels
 * (general, outage, double auto-pay) is visible only when the view model's show flag and the
 * matching allow flag are both true, and mboundView8 is visible when at least one panel is. Every
 * access to the flag words happens under the instance lock, so a bit set while a rebind is running
 * is kept for the next pass.
 */
package com.garnorel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnorel.mobile.R;

/**
 * The view references and the m-prefixed variable fields live in ViewAccountPickerBinding. This
 * class adds the dirty-bit tracking, the change listener on the view model, and the code that
 * turns variable values into view state.
 */
public class ViewAccountPickerBindingImpl extends ViewAccountPickerBinding {

    /**
     * Null because no included layouts are registered, so mapBindings has no sub-bindings to
     * build.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the 33-entry array that mapBindings fills. The
        // views located this way receive slots 21 to 32, and the constructor does not clear their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pickerLayout, 21);
        sViewsWithIds.put(2131361849, 22);
        sViewsWithIds.put(R.id.pickerLabelView, 23);
        sViewsWithIds.put(R.id.recyclerView, 24);
        sViewsWithIds.put(R.id.outageAlertInfoIcon, 25);
        sViewsWithIds.put(R.id.outageAlertTitle, 26);
        sViewsWithIds.put(R.id.outageAlertBodyButton, 27);
        sViewsWithIds.put(R.id.alertInfoIcon, 28);
        sViewsWithIds.put(2131361892, 29);
        sViewsWithIds.put(R.id.doubleAutoPayInfoIcon, 30);
        sViewsWithIds.put(R.id.doubleAutoPayTitle, 31);
        sViewsWithIds.put(R.id.doubleAutoPayBodyButton, 32);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * mboundView7 receives the bottom margin, and mboundView8 takes its visibility from whether
     * any alert panel is shown; neither is exposed by the base class.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    // dirty flags
    private long mDirtyFlags = -1L;
    /**
     * Both words start at -1L, every bit set, so hasPendingBindings reports true until the
     * constructor's invalidateAll replaces them. In mDirtyFlags, bits 0x1 to 0x80 are set by
     * setViewModel and the variable setters, 0x200 to 0x2000000 by single view-model property
     * changes, and 0x4000000 means recompute everything.
     */
    private long mDirtyFlagsExtra = -1L;

    /**
     * Builds the 33-slot view array from the root using the id table above, then hands it to the
     * private constructor.
     */
    public ViewAccountPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 1 passed to the base constructor is the count of observed local fields; slot 0
     * of that registry holds the view model (see setViewModel and onFieldChange). Each bindings
     * entry is cast to the widget type the base class expects, so a layout that puts a different
     * view type in a slot fails here with ClassCastException.
     */
    private ViewAccountPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[29]
            , (android.widget.ImageButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.Button) bindings[32]
            , (android.widget.ImageButton) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[27]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[23]
            , (android.widget.RelativeLayout) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            );
        // Clearing each bound view's tag once mapping is done leaves the tag free for other code.
        this.accountNumberView.setTag(null);
        this.accountPickerSelectedView.setTag(null);
        this.addressView.setTag(null);
        this.alertBody.setTag(null);
        this.alertCloseButton.setTag(null);
        this.alertContainer.setTag(null);
        this.alertContainer2.setTag(null);
        this.alertTitle.setTag(null);
        this.doubleAutoPayBody.setTag(null);
        this.doubleAutoPayCloseButton.setTag(null);
        this.doubleAutoPayContainer.setTag(null);
        this.headerMessageView.setTag(null);
        this.headerView.setTag(null);
        this.iconView.setTag(null);
        // The base constructor does not take these three views, so they are pulled from slots 0, 7
        // and 8 here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.outageAlertBody.setTag(null);
        this.outageAlertCloseButton.setTag(null);
        this.titleView.setTag(null);
        this.topAlertIcon.setTag(null);
        // Stores this binding on the root view's tag so it can later be found from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass writes every view.
        invalidateAll();
    }

    /**
     * Assigning rather than OR-ing is enough: 0x4000000 is part of every mask tested in
     * executeBindings, so this one bit makes the next pass recompute each expression and update
     * each view. Nothing is applied here; requestRebind only asks the base class to schedule
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        synchronized(this) {
                mDirtyFlagsExtra = 0x0L;
        }
        requestRebind();
    }

    /**
     * True while either flag word has any bit set, that is, between a setter or property change
     * and the next executeBindings that clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlagsExtra != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a generic variable id to the typed setter. The cast throws ClassCastException if
     * the value has the wrong type, while null passes any cast and is stored as null. An id this
     * layout does not declare returns false and leaves all state unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (36 == variableId) {
            setAlertBody((java.lang.String) variable);
        }
        else if (42 == variableId) {
            setAllowAlert((java.lang.Boolean) variable);
        }
        else if (70 == variableId) {
            setBottomMargin((java.lang.Float) variable);
        }
        else if (43 == variableId) {
            setAllowDoubleAutoPayAlert((java.lang.Boolean) variable);
        }
        else if (334 == variableId) {
            setTitleMessage((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setAllowOutageAlert((java.lang.Boolean) variable);
        }
        else if (333 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (361 == variableId) {
            setViewModel((com.garnorel.mobile.account.picker.AccountSelectionViewModel) variable);
        }
        else if (41 == variableId) {
            setAlertTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value: no dirty bit, property notification or rebind request follows.
     */
    @Override
    public void setAlertBody(@Nullable java.lang.String AlertBody) {
        this.mAlertBody = AlertBody;
    }
    /**
     * Bit 0x4 is part of masks 0x4008005 (alertContainer) and 0x4038055 (mboundView8), so the next
     * pass re-evaluates both. Example: setAllowAlert(null) unboxes to false in executeBindings,
     * hiding alertContainer whatever the view model says.
     */
    @Override
    public void setAllowAlert(@Nullable java.lang.Boolean AllowAlert) {
        this.mAllowAlert = AllowAlert;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    /**
     * Bit 0x8 appears only in mask 0x4000008, so a margin change re-runs nothing but the
     * setLayoutMarginBottom call on mboundView7; a null margin unboxes to 0.
     */
    @Override
    public void setBottomMargin(@Nullable java.lang.Float BottomMargin) {
        this.mBottomMargin = BottomMargin;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    /**
     * Bit 0x10 feeds doubleAutoPayContainer's mask 0x4020011 and mboundView8's mask 0x4038055.
     */
    @Override
    public void setAllowDoubleAutoPayAlert(@Nullable java.lang.Boolean AllowDoubleAutoPayAlert) {
        this.mAllowDoubleAutoPayAlert = AllowDoubleAutoPayAlert;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }
    /**
     * Bit 0x20 selects mask 0x4000020, which recomputes headerMessageView's text and visibility.
     */
    @Override
    public void setTitleMessage(@Nullable java.lang.String TitleMessage) {
        this.mTitleMessage = TitleMessage;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(334);
        super.requestRebind();
    }
    /**
     * Bit 0x40 feeds alertContainer2's mask 0x4010041 and mboundView8's mask 0x4038055.
     */
    @Override
    public void setAllowOutageAlert(@Nullable java.lang.Boolean AllowOutageAlert) {
        this.mAllowOutageAlert = AllowOutageAlert;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Bit 0x80 selects mask 0x4000080, which recomputes headerView's text and visibility.
     */
    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(333);
        super.requestRebind();
    }
    /**
     * updateRegistration moves the listener in observed slot 0 from the previous view model to
     * this one, so that object's property changes reach onFieldChange with localFieldId 0. Bit 0x1
     * is in every mask that reads the view model, so all view-model-derived values are fetched
     * again.
     */
    @Override
    public void setViewModel(@Nullable com.garnorel.mobile.account.picker.AccountSelectionViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(361);
        super.requestRebind();
    }
    /**
     * Like setAlertBody, only stores the value.
     */
    @Override
    public void setAlertTitle(@Nullable java.lang.String AlertTitle) {
        this.mAlertTitle = AlertTitle;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registry slot; only slot 0, the view model, is registered, so any
        // other slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garnorel.mobile.account.picker.AccountSelectionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a view-model property id into one dirty bit. Returning true makes the base class
     * schedule a rebind; an id not listed returns false and is ignored. Example: fieldId 275 sets
     * 0x800, which appears only in mask 0x4000801, so the next pass refreshes just titleView's
     * text.
     */
    private boolean onChangeViewModel(com.garnorel.mobile.account.picker.AccountSelectionViewModel ViewModel, int fieldId) {
        // Field id 0 signals that the whole object changed; it sets 0x1 like setViewModel, so
        // every view-model getter is called again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    // 0x200 is tested only by mask 0x4000201, the content description of
                    // accountPickerSelectedView.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 269) {
            synchronized(this) {
                    // 0x400 re-reads the selected account and its active state, which pick
                    // iconView's tint.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 275) {
            synchronized(this) {
                    // 0x800 refreshes only titleView's text; 0x1000 below refreshes only
                    // accountNumberView.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 271) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 273) {
            synchronized(this) {
                    // 0x2000 refreshes only addressView's text, and 0x4000 below only
                    // topAlertIcon's visibility.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 314) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 288) {
            synchronized(this) {
                    // 0x8000 is in masks 0x4008005 (alertContainer) and 0x4038055 (mboundView8).
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 308) {
            synchronized(this) {
                    // 0x10000 is in masks 0x4010041 (alertContainer2) and 0x4038055 (mboundView8).
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 296) {
            synchronized(this) {
                    // 0x20000 is in masks 0x4020011 (doubleAutoPayContainer) and 0x4038055
                    // (mboundView8).
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 206) {
            synchronized(this) {
                    // 0x40000 drives outageAlertBody's visibility and 0x80000 below
                    // outageAlertCloseButton's image.
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 205) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 40) {
            synchronized(this) {
                    // 0x100000 updates alertTitle; 0x200000, 0x400000 and 0x800000 below update
                    // alertBody's text, alertBody's visibility and alertCloseButton's image.
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 39) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 91) {
            synchronized(this) {
                    // 0x1000000 drives doubleAutoPayBody's visibility and 0x2000000 below
                    // doubleAutoPayCloseButton's image.
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 90) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first compute each value whose inputs are dirty, then write each view
     * whose mask matches, so views with unchanged inputs are not touched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step means a setter that runs after this
        // point sets its bit for the following pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            mDirtyFlagsExtra = 0;
        }
        // Each variable is read once into a local, so the whole pass works from one consistent set
        // of values even if a setter runs meanwhile.
        java.lang.Boolean allowAlert = mAllowAlert;
        java.lang.Float bottomMargin = mBottomMargin;
        java.lang.Boolean allowDoubleAutoPayAlert = mAllowDoubleAutoPayAlert;
        float androidxDatabindingViewDataBindingSafeUnboxBottomMargin = 0;
        java.lang.String titleMessage = mTitleMessage;
        java.lang.Boolean allowOutageAlert = mAllowOutageAlert;
        java.lang.String title = mTitle;
        com.garnorel.mobile.account.picker.AccountSelectionViewModel viewModel = mViewModel;
        int alertsVisibility = 0;
        boolean allowAlertSafeUnboxAllowAlert = false;
        boolean allowDoubleAutoPayAlertSafeUnboxAllowDoubleAutoPayAlert = false;
        int titleMessageLength = 0;
        boolean titleMessageLengthInt0 = false;
        int titleMessageLengthViewGONEViewVISIBLE = 0;
        boolean allowOutageAlertSafeUnboxAllowOutageAlert = false;
        boolean titleIsEmpty = false;
        int titleIsEmptyViewVISIBLEViewGONE = 0;
        boolean viewModelShowTopAlertIcon = false;
        int viewModelShowTopAlertIconViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAlertHeader = null;
        java.lang.String viewModelSelectedDisplayName = null;
        java.lang.String viewModelSelectedAccountNumber = null;
        boolean viewModelAlertExpanded = false;
        int viewModelAlertExpandedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelAlertBody = null;
        boolean viewModelOutageAlertExpanded = false;
        int viewModelOutageAlertExpandedViewVISIBLEViewGONE = 0;
        boolean viewModelShowAlert = false;
        com.garnorel.domain.ServiceAccount viewModelSelectedAccount = null;
        boolean viewModelSelectedAccountActive = false;
        int viewModelSelectedAccountActiveColor = 0;
        java.lang.String viewModelAccountPickerContentDescription = null;
        android.graphics.drawable.Drawable viewModelDoubleAutoPayExpandButton = null;
        android.graphics.drawable.Drawable viewModelOutageAlertExpandButton = null;
        android.graphics.drawable.Drawable viewModelAlertExpandButton = null;
        boolean viewModelDoubleAutoPayExpanded = false;
        int viewModelDoubleAutoPayExpandedViewVISIBLEViewGONE = 0;
        java.lang.String viewModelSelectedAddress = null;
        boolean viewModelShowAlertAllowAlert = false;
        boolean viewModelShowOutageAlert = false;
        int viewModelShowAlertViewVISIBLEViewGONE = 0;
        int alertContainerVisibility = 0;
        int viewModelShowOutageAlertViewVISIBLEViewGONE = 0;
        int alertContainer2Visibility = 0;
        boolean viewModelShowOutageAlertAllowOutageAlert = false;
        boolean viewModelShowAlertOrOutageAlert = false;
        boolean viewModelShowDoubleAutoPayAlert = false;
        int viewModelShowDoubleAutoPayAlertViewVISIBLEViewGONE = 0;
        boolean viewModelShowDoubleAutoPayAlertAllowDoubleAutoPayAlert = false;
        int doubleAutoPayContainerVisibility = 0;
        boolean anyAlertShown = false;

        // Runs when any input of alertContainer's visibility is dirty: the view model (0x1),
        // allowAlert (0x4), property bit 0x8000 or everything.
        if ((dirtyFlags & 0x4008005L) != 0) {

                // read allowAlert
                allowAlertSafeUnboxAllowAlert = androidx.databinding.ViewDataBinding.safeUnbox(allowAlert);

                if ((dirtyFlags & 0x4008005L) != 0) {
                        if(allowAlertSafeUnboxAllowAlert) {
                                // Bits above 0x4000000 never reach mDirtyFlags; they live only in
                                // this local copy and record which branch a Boolean took, so later
                                // steps read a value only when an expression needs it. 0x100000000
                                // here means allowAlert is true, so the visibility from
                                // getShowAlert must be worked out.
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                }
        }
        // safeUnbox turns a null Float into 0, so a missing margin becomes a margin of 0.
        if ((dirtyFlags & 0x4000008L) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(bottomMargin)
                androidxDatabindingViewDataBindingSafeUnboxBottomMargin = androidx.databinding.ViewDataBinding.safeUnbox(bottomMargin);
        }
        // Inputs of doubleAutoPayContainer's visibility; the 0x4000000000000000 branch bit marks
        // allowDoubleAutoPayAlert true, the case in which the panel follows
        // getShowDoubleAutoPayAlert.
        if ((dirtyFlags & 0x4020011L) != 0) {

                // read allowDoubleAutoPayAlert
                allowDoubleAutoPayAlertSafeUnboxAllowDoubleAutoPayAlert = androidx.databinding.ViewDataBinding.safeUnbox(allowDoubleAutoPayAlert);

                if ((dirtyFlags & 0x4020011L) != 0) {
                        if(allowDoubleAutoPayAlertSafeUnboxAllowDoubleAutoPayAlert) {
                                dirtyFlags |= 0x4000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000000L;
                        }
                }
        }
        // Example: null or "" gives length 0 and GONE; "Due soon" gives length 8 and VISIBLE.
        if ((dirtyFlags & 0x4000020L) != 0) {

                // read titleMessage.length()
                titleMessageLength = (titleMessage) != null ? titleMessage.length() : 0;

                // read (titleMessage.length()) > (0)
                titleMessageLengthInt0 = (titleMessageLength) > (0);

                if ((dirtyFlags & 0x4000020L) != 0) {
                        if(titleMessageLengthInt0) {
                                dirtyFlags |= 0x400000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000L;
                        }
                }
            // read ((titleMessage.length()) > (0)) ? View.VISIBLE : View.GONE
            titleMessageLengthViewGONEViewVISIBLE = ((titleMessageLengthInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Inputs of alertContainer2's visibility; 0x10000000000 marks allowOutageAlert true, which
        // the step that reads getShowOutageAlert for this panel waits on.
        if ((dirtyFlags & 0x4010041L) != 0) {

                // read allowOutageAlert
                allowOutageAlertSafeUnboxAllowOutageAlert = androidx.databinding.ViewDataBinding.safeUnbox(allowOutageAlert);

                if ((dirtyFlags & 0x4010041L) != 0) {
                        if(allowOutageAlertSafeUnboxAllowOutageAlert) {
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                        }
                }
        }
        // A null title counts as not empty here, so headerView stays VISIBLE with null text; only
        // "" hides it.
        if ((dirtyFlags & 0x4000080L) != 0) {

                // read title.isEmpty()
                titleIsEmpty = (title != null) ? title.isEmpty() : false;

                if ((dirtyFlags & 0x4000080L) != 0) {
                        if(titleIsEmpty) {
                                dirtyFlags |= 0x10000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000000L;
                        }
                }
            // read title.isEmpty() ? View.GONE : View.VISIBLE
            titleIsEmptyViewVISIBLEViewGONE = ((titleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x7fffe55 holds every bit that a setter or onChangeViewModel sets except bottomMargin
        // (0x8), titleMessage (0x20) and title (0x80), so this block is skipped when only those
        // three changed.
        if ((dirtyFlags & 0x7fffe55L) != 0) {

                // With no view model each getter in this block falls back to false or null, so
                // flag-driven views go GONE and texts are set to null.
                if ((dirtyFlags & 0x4004001L) != 0) {

                        // read viewModel.getShowTopAlertIcon()
                        viewModelShowTopAlertIcon = ((viewModel != null) ? viewModel.getShowTopAlertIcon() : false);

                        if ((dirtyFlags & 0x4004001L) != 0) {
                                if(viewModelShowTopAlertIcon) {
                                        dirtyFlags |= 0x400000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x200000000000L;
                                }
                        }
                        viewModelShowTopAlertIconViewVISIBLEViewGONE = ((viewModelShowTopAlertIcon) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x4100001L) != 0) {

                        // read viewModel.getAlertHeader()
                        viewModelAlertHeader = ((viewModel != null) ? viewModel.getAlertHeader() : (null));
                }
                if ((dirtyFlags & 0x4000801L) != 0) {

                        // read viewModel.getSelectedDisplayName()
                        viewModelSelectedDisplayName = ((viewModel != null) ? viewModel.getSelectedDisplayName() : (null));
                }
                if ((dirtyFlags & 0x4001001L) != 0) {

                        // read viewModel.getSelectedAccountNumber()
                        viewModelSelectedAccountNumber = ((viewModel != null) ? viewModel.getSelectedAccountNumber() : (null));
                }
                // Example: getAlertExpanded true gives alertBody VISIBLE, false gives GONE.
                if ((dirtyFlags & 0x4400001L) != 0) {

                        // read viewModel.getAlertExpanded()
                        viewModelAlertExpanded = ((viewModel != null) ? viewModel.getAlertExpanded() : false);

                        if ((dirtyFlags & 0x4400001L) != 0) {
                                if(viewModelAlertExpanded) {
                                        dirtyFlags |= 0x40000000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000000L;
                                }
                        }
                        viewModelAlertExpandedViewVISIBLEViewGONE = ((viewModelAlertExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x4200001L) != 0) {

                        // read viewModel.getAlertBody()
                        viewModelAlertBody = ((viewModel != null) ? viewModel.getAlertBody() : (null));
                }
                if ((dirtyFlags & 0x4040001L) != 0) {

                        // read viewModel.getOutageAlertExpanded()
                        viewModelOutageAlertExpanded = ((viewModel != null) ? viewModel.getOutageAlertExpanded() : false);

                        if ((dirtyFlags & 0x4040001L) != 0) {
                                if(viewModelOutageAlertExpanded) {
                                        dirtyFlags |= 0x40000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x20000000000L;
                                }
                        }
                        viewModelOutageAlertExpandedViewVISIBLEViewGONE = ((viewModelOutageAlertExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // getShowAlert is read whenever any alert-related input is dirty, because besides
                // alertContainer it feeds mboundView8's combined visibility.
                if ((dirtyFlags & 0x4038055L) != 0) {

                        // read viewModel.getShowAlert()
                        viewModelShowAlert = ((viewModel != null) ? viewModel.getShowAlert() : false);

                        if ((dirtyFlags & 0x100000000L) != 0) {
                                if(viewModelShowAlert) {
                                        dirtyFlags |= 0x100000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x80000000000L;
                                }
                        }

                        // 0x1000000000000000 records showAlert true, which tells the step after
                        // this block to fetch allowAlert even if its own mask was clean.
                        if ((dirtyFlags & 0x4038055L) != 0) {
                                if(viewModelShowAlert) {
                                        dirtyFlags |= 0x1000000000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x800000000000000L;
                                }
                        }
                }
                // A null view model or a null selected account counts as inactive.
                if ((dirtyFlags & 0x4000401L) != 0) {

                        // read viewModel.getSelectedAccount()
                        viewModelSelectedAccount = ((viewModel != null) ? viewModel.getSelectedAccount() : (null));

                        // read viewModel.getSelectedAccount().isActive()
                        viewModelSelectedAccountActive = ((viewModelSelectedAccount != null) ? viewModelSelectedAccount.isActive() : false);

                        if (!viewModelSelectedAccountActive) {
                                dirtyFlags |= 0x8000000000000000L;
                        }
                        // Active accounts tint iconView with primary_blue, others with gray_500;
                        // the color is resolved through iconView and applied further down.
                        viewModelSelectedAccountActiveColor = getColorFromResource(this.iconView, viewModelSelectedAccountActive ? R.color.primary_blue : R.color.gray_500);
                }
                if ((dirtyFlags & 0x4000201L) != 0) {

                        // read viewModel.getAccountPickerContentDescription()
                        viewModelAccountPickerContentDescription = ((viewModel != null) ? viewModel.getAccountPickerContentDescription() : (null));
                }
                // Expand-button drawables come straight from the view model; with no view model
                // they are null and the buttons' images are cleared.
                if ((dirtyFlags & 0x6000001L) != 0) {

                        // read viewModel.getDoubleAutoPayExpandButton()
                        viewModelDoubleAutoPayExpandButton = ((viewModel != null) ? viewModel.getDoubleAutoPayExpandButton() : (null));
                }
                if ((dirtyFlags & 0x4080001L) != 0) {

                        // read viewModel.getOutageAlertExpandButton()
                        viewModelOutageAlertExpandButton = ((viewModel != null) ? viewModel.getOutageAlertExpandButton() : (null));
                }
                if ((dirtyFlags & 0x4800001L) != 0) {

                        // read viewModel.getAlertExpandButton()
                        viewModelAlertExpandButton = ((viewModel != null) ? viewModel.getAlertExpandButton() : (null));
                }
                // doubleAutoPayBody's visibility follows this flag: true gives VISIBLE, false
                // GONE.
                if ((dirtyFlags & 0x5000001L) != 0) {

                        // read viewModel.getDoubleAutoPayExpanded()
                        viewModelDoubleAutoPayExpanded = ((viewModel != null) ? viewModel.getDoubleAutoPayExpanded() : false);

                        if ((dirtyFlags & 0x5000001L) != 0) {
                                if(viewModelDoubleAutoPayExpanded) {
                                        dirtyFlags |= 0x1000000000000L;
                                }
                                else {
                                        dirtyFlags |= 0x800000000000L;
                                }
                        }
                        viewModelDoubleAutoPayExpandedViewVISIBLEViewGONE = ((viewModelDoubleAutoPayExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x4002001L) != 0) {

                        // read viewModel.getSelectedAddress()
                        viewModelSelectedAddress = ((viewModel != null) ? viewModel.getSelectedAddress() : (null));
                }
        }

        // Needed when the alert inputs (0x4038055) are dirty but allowAlert's own mask 0x4008005
        // is not, for instance after a change to allowOutageAlert: allowAlert was not unboxed
        // above, yet the next step needs it because showAlert is true.
        if ((dirtyFlags & 0x1000000000000000L) != 0) {

                // read allowAlert
                allowAlertSafeUnboxAllowAlert = androidx.databinding.ViewDataBinding.safeUnbox(allowAlert);

                if ((dirtyFlags & 0x4008005L) != 0) {
                        if(allowAlertSafeUnboxAllowAlert) {
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x80000000L;
                        }
                }
        }
        // This is showAlert && allowAlert written as a ternary; 0x200000000000000 records the
        // false case, the only case in which the outage alert must be checked for the combined
        // flag.
        if ((dirtyFlags & 0x4038055L) != 0) {

                // read viewModel.getShowAlert() ? allowAlert : false
                viewModelShowAlertAllowAlert = ((viewModelShowAlert) ? (allowAlertSafeUnboxAllowAlert) : false);

                if ((dirtyFlags & 0x4038055L) != 0) {
                        if(viewModelShowAlertAllowAlert) {
                                dirtyFlags |= 0x400000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x200000000000000L;
                        }
                }
        }
        // Reached only when the general alert does not count as shown, so the outage flag is read
        // for the combined expression.
        if ((dirtyFlags & 0x200000000000000L) != 0) {

                // read viewModel.getShowOutageAlert()
                viewModelShowOutageAlert = ((viewModel != null) ? viewModel.getShowOutageAlert() : false);

                if ((dirtyFlags & 0x10000000000L) != 0) {
                        if(viewModelShowOutageAlert) {
                                dirtyFlags |= 0x1000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000L;
                        }
                }
                if ((dirtyFlags & 0x200000000000000L) != 0) {
                        if(viewModelShowOutageAlert) {
                                dirtyFlags |= 0x40000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000000L;
                        }
                }
        }
        if ((dirtyFlags & 0x100000000L) != 0) {

                // read viewModel.getShowAlert() ? View.VISIBLE : View.GONE
                viewModelShowAlertViewVISIBLEViewGONE = ((viewModelShowAlert) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4008005L) != 0) {

                // read allowAlert ? (viewModel.getShowAlert() ? View.VISIBLE : View.GONE) : View.GONE
                alertContainerVisibility = ((allowAlertSafeUnboxAllowAlert) ? (viewModelShowAlertViewVISIBLEViewGONE) : (android.view.View.GONE));
        }
        // Outage alert shown, so allowOutageAlert is needed even if its mask 0x4010041 was clean.
        if ((dirtyFlags & 0x40000000000000L) != 0) {

                // read allowOutageAlert
                allowOutageAlertSafeUnboxAllowOutageAlert = androidx.databinding.ViewDataBinding.safeUnbox(allowOutageAlert);

                if ((dirtyFlags & 0x4010041L) != 0) {
                        if(allowOutageAlertSafeUnboxAllowOutageAlert) {
                                dirtyFlags |= 0x10000000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000000L;
                        }
                }
        }
        // Runs when allowOutageAlert is true; getShowOutageAlert may be read a second time here,
        // and its result becomes the visibility passed to alertContainer2. With a null view model
        // it stays false.
        if ((dirtyFlags & 0x10000000000L) != 0) {

                // read viewModel.getShowOutageAlert()
                if (viewModel != null) {
                        viewModelShowOutageAlert = viewModel.getShowOutageAlert();
                }

                if(viewModelShowOutageAlert) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
                if ((dirtyFlags & 0x200000000000000L) != 0) {
                        if(viewModelShowOutageAlert) {
                                dirtyFlags |= 0x40000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000000L;
                        }
                }
                viewModelShowOutageAlertViewVISIBLEViewGONE = ((viewModelShowOutageAlert) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // allowOutageAlert false forces GONE; otherwise the panel follows getShowOutageAlert.
        if ((dirtyFlags & 0x4010041L) != 0) {

                // read allowOutageAlert ? (viewModel.getShowOutageAlert() ? View.VISIBLE : View.GONE) : View.GONE
                alertContainer2Visibility = ((allowOutageAlertSafeUnboxAllowOutageAlert) ? (viewModelShowOutageAlertViewVISIBLEViewGONE) : (android.view.View.GONE));
        }

        // read viewModel.getShowOutageAlert() ? allowOutageAlert : false
        viewModelShowOutageAlertAllowOutageAlert = (((dirtyFlags & 0x200000000000000L) != 0) && (viewModelShowOutageAlert)) ? (allowOutageAlertSafeUnboxAllowOutageAlert) : false;

        // The combined value is true at once when showAlert && allowAlert holds; otherwise it
        // takes showOutageAlert && allowOutageAlert, which is false whenever the branch bit
        // 0x200000000000000 was not set.
        if ((dirtyFlags & 0x4038055L) != 0) {

                // read (viewModel.getShowAlert() ? allowAlert : false) ? true : (viewModel.getShowOutageAlert() ? allowOutageAlert : false)
                viewModelShowAlertOrOutageAlert = ((viewModelShowAlertAllowAlert) ? (true) : (viewModelShowOutageAlertAllowOutageAlert));

                if ((dirtyFlags & 0x4038055L) != 0) {
                        if(viewModelShowAlertOrOutageAlert) {
                                dirtyFlags |= 0x4000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000L;
                        }
                }
        }
        // Only when neither the general nor the outage alert counts as shown does the double
        // auto-pay flag matter for mboundView8.
        if ((dirtyFlags & 0x2000000000000L) != 0) {

                // read viewModel.getShowDoubleAutoPayAlert()
                viewModelShowDoubleAutoPayAlert = ((viewModel != null) ? viewModel.getShowDoubleAutoPayAlert() : false);

                if ((dirtyFlags & 0x2000000000000L) != 0) {
                        if(viewModelShowDoubleAutoPayAlert) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                }
                // 0x4000000000000000 marks allowDoubleAutoPayAlert true, the case in which the
                // panel's own visibility also depends on this flag.
                if ((dirtyFlags & 0x4000000000000000L) != 0) {
                        dirtyFlags |= (viewModelShowDoubleAutoPayAlert) ? 0x100000000000000L : 0x80000000000000L;
                }
        }
        // 0x10000000 marks getShowDoubleAutoPayAlert true, so allowDoubleAutoPayAlert is unboxed
        // even if its mask 0x4020011 was clean.
        if ((dirtyFlags & 0x10000000L) != 0) {

                // read allowDoubleAutoPayAlert
                allowDoubleAutoPayAlertSafeUnboxAllowDoubleAutoPayAlert = androidx.databinding.ViewDataBinding.safeUnbox(allowDoubleAutoPayAlert);

                if ((dirtyFlags & 0x4020011L) != 0) {
                        if(allowDoubleAutoPayAlertSafeUnboxAllowDoubleAutoPayAlert) {
                                dirtyFlags |= 0x4000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000000000000L;
                        }
                }
        }
        // With allowDoubleAutoPayAlert true the panel follows getShowDoubleAutoPayAlert, fetched
        // here when earlier steps did not; a null view model leaves it false and the panel GONE.
        if ((dirtyFlags & 0x4000000000000000L) != 0) {

                // read viewModel.getShowDoubleAutoPayAlert()
                if (viewModel != null) {
                        viewModelShowDoubleAutoPayAlert = viewModel.getShowDoubleAutoPayAlert();
                }

                if ((dirtyFlags & 0x2000000000000L) != 0) {
                        if(viewModelShowDoubleAutoPayAlert) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                }
                dirtyFlags |= (viewModelShowDoubleAutoPayAlert) ? 0x100000000000000L : 0x80000000000000L;
                viewModelShowDoubleAutoPayAlertViewVISIBLEViewGONE = ((viewModelShowDoubleAutoPayAlert) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // read viewModel.getShowDoubleAutoPayAlert() ? allowDoubleAutoPayAlert : false
        viewModelShowDoubleAutoPayAlertAllowDoubleAutoPayAlert = (((dirtyFlags & 0x2000000000000L) != 0) && (viewModelShowDoubleAutoPayAlert)) ? (allowDoubleAutoPayAlertSafeUnboxAllowDoubleAutoPayAlert) : false;

        // allowDoubleAutoPayAlert false forces GONE; otherwise the panel follows
        // getShowDoubleAutoPayAlert.
        if ((dirtyFlags & 0x4020011L) != 0) {

                // read allowDoubleAutoPayAlert ? (viewModel.getShowDoubleAutoPayAlert() ? View.VISIBLE : View.GONE) : View.GONE
                doubleAutoPayContainerVisibility = ((allowDoubleAutoPayAlertSafeUnboxAllowDoubleAutoPayAlert) ? (viewModelShowDoubleAutoPayAlertViewVISIBLEViewGONE) : (android.view.View.GONE));
        }
        // Example: allowAlert true, getShowAlert false, allowOutageAlert false, getShowOutageAlert
        // true, allowDoubleAutoPayAlert true, getShowDoubleAutoPayAlert true. The first term is
        // false, the outage term is false because it is not allowed, the third is true, so
        // alertsVisibility is VISIBLE while alertContainer and alertContainer2 are GONE and
        // doubleAutoPayContainer is VISIBLE.
        if ((dirtyFlags & 0x4038055L) != 0) {

                // any of the alert, outage alert or double auto pay alert is shown
                anyAlertShown = ((viewModelShowAlertOrOutageAlert) ? (true) : (viewModelShowDoubleAutoPayAlertAllowDoubleAutoPayAlert));

                dirtyFlags |= (anyAlertShown) ? 0x4000000000L : 0x2000000000L;
                alertsVisibility = ((anyAlertShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // From here on each view is written only when its mask matches, using the values worked
        // out above; a null view model sets the text to null.
        if ((dirtyFlags & 0x4001001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumberView, viewModelSelectedAccountNumber);
        }
        // The content description comes from the view model, applied only when the platform check
        // passes.
        if ((dirtyFlags & 0x4000201L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.accountPickerSelectedView.setContentDescription(viewModelAccountPickerContentDescription);
            }
        }
        if ((dirtyFlags & 0x4002001L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressView, viewModelSelectedAddress);
        }
        // alertBody's content description and text both come from getAlertBody.
        if ((dirtyFlags & 0x4200001L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.alertBody.setContentDescription(viewModelAlertBody);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertBody, viewModelAlertBody);
        }
        // Visibility follows getAlertExpanded and is set separately from alertContainer's own
        // visibility.
        if ((dirtyFlags & 0x4400001L) != 0) {
            // api target 1

            this.alertBody.setVisibility(viewModelAlertExpandedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4800001L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.alertCloseButton, viewModelAlertExpandButton);
        }
        // Example: allowAlert true with getShowAlert false gives GONE; allowAlert false gives GONE
        // whatever the view model says.
        if ((dirtyFlags & 0x4008005L) != 0) {
            // api target 1

            this.alertContainer.setVisibility(alertContainerVisibility);
        }
        if ((dirtyFlags & 0x4010041L) != 0) {
            // api target 1

            this.alertContainer2.setVisibility(alertContainer2Visibility);
        }
        // alertTitle shows getAlertHeader and also uses it as its content description.
        if ((dirtyFlags & 0x4100001L) != 0) {
            // api target 4

            if (getBuildSdkInt() >= 4) {
                this.alertTitle.setContentDescription(viewModelAlertHeader);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertTitle, viewModelAlertHeader);
        }
        if ((dirtyFlags & 0x5000001L) != 0) {
            // api target 1

            this.doubleAutoPayBody.setVisibility(viewModelDoubleAutoPayExpandedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000001L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.doubleAutoPayCloseButton, viewModelDoubleAutoPayExpandButton);
        }
        // Uses the value from the allowDoubleAutoPayAlert and getShowDoubleAutoPayAlert steps
        // above.
        if ((dirtyFlags & 0x4020011L) != 0) {
            // api target 1

            this.doubleAutoPayContainer.setVisibility(doubleAutoPayContainerVisibility);
        }
        // Text and visibility both come from titleMessage, so an empty message hides the view
        // instead of showing a blank line.
        if ((dirtyFlags & 0x4000020L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerMessageView, titleMessage);
            this.headerMessageView.setVisibility(titleMessageLengthViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x4000080L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerView, title);
            this.headerView.setVisibility(titleIsEmptyViewVISIBLEViewGONE);
        }
        // setImageTintList exists only from API 21, so on older platforms iconView's tint is left
        // as it is.
        if ((dirtyFlags & 0x4000401L) != 0) {
            // api target 21

            if (getBuildSdkInt() >= 21) {
                this.iconView.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelSelectedAccountActiveColor));
            }
        }
        // Passes the unboxed margin, 0 for null, to setLayoutMarginBottom for mboundView7.
        if ((dirtyFlags & 0x4000008L) != 0) {
            // api target 1

            com.garnorel.mobile.util.BindingUtilsKt.setLayoutMarginBottom(this.mboundView7, androidxDatabindingViewDataBindingSafeUnboxBottomMargin);
        }
        // mboundView8 uses the combined flag, so it stays VISIBLE while any single panel is shown.
        if ((dirtyFlags & 0x4038055L) != 0) {
            // api target 1

            this.mboundView8.setVisibility(alertsVisibility);
        }
        // outageAlertBody's visibility follows getOutageAlertExpanded.
        if ((dirtyFlags & 0x4040001L) != 0) {
            // api target 1

            this.outageAlertBody.setVisibility(viewModelOutageAlertExpandedViewVISIBLEViewGONE);
        }
        // outageAlertCloseButton shows getOutageAlertExpandButton, cleared when that is null.
        if ((dirtyFlags & 0x4080001L) != 0) {
            // api target 1

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.outageAlertCloseButton, viewModelOutageAlertExpandButton);
        }
        // titleView shows the selected account's display name from the view model.
        if ((dirtyFlags & 0x4000801L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelSelectedDisplayName);
        }
        // topAlertIcon is VISIBLE only when getShowTopAlertIcon is true, and GONE with no view
        // model.
        if ((dirtyFlags & 0x4004001L) != 0) {
            // api target 1

            this.topAlertIcon.setVisibility(viewModelShowTopAlertIconViewVISIBLEViewGONE);
        }
    }
}
