/*
 * Binds the outage screen layout to two view models. An outage model supplies the loading state,
 * error message, images, message lines and outage detail strings. An account-selection model is
 * handed to an included account picker. Setting either model registers it as an observable, sets a
 * dirty bit and requests a rebind; later property callbacks arrive in onFieldChange, which maps
 * each property id to bits of mDirtyFlags. executeBindings takes and clears those bits under the
 * object's lock, reads only the getters whose bits are set, derives visibilities from them, pushes
 * the results to views and includes, then flushes both includes; bit 0x8000 is part of every
 * property mask, so invalidateAll refreshes everything.
 */
package com.garnorel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnorel.mobile.R;

/**
 * Views the parent does not expose are held here as mboundViewN fields, and the two included
 * layouts are held as child bindings whose invalidation, pending state and lifecycle owner this
 * object forwards to them.
 */
public class FragmentOutageBindingImpl extends FragmentOutageBinding {

    /**
     * Shared by every instance: tells mapBindings which slots host included layouts and which
     * layout each include inflates.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Shared by every instance: lists views that are located by resource id instead of a binding
     * tag, with the slot each one fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 27 is the total number of binding slots; the public constructor passes the same count to
        // mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(27);
        // Slot 1, the LinearLayout kept in mboundView1, hosts the account picker include stored in
        // slot 19; slot 2, the FrameLayout in mboundView2, hosts the loading-error include stored
        // in slot 20.
        sIncludes.setIncludes(1, new java.lang.String[]{"view_account_picker"}, new int[]{19}, new int[]{R.layout.view_account_picker});
        sIncludes.setIncludes(2, new java.lang.String[]{"view_loading_error"}, new int[]{20}, new int[]{R.layout.view_loading_error});
        // The id-located views take slots 21 to 26, and the private constructor passes each of
        // those slots to the parent as a typed view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362494, 21);
        sViewsWithIds.put(R.id.nestedScrollView, 22);
        sViewsWithIds.put(R.id.progressAnimationView, 23);
        sViewsWithIds.put(2131362409, 24);
        sViewsWithIds.put(2131362408, 25);
        sViewsWithIds.put(2131362497, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Child binding for the account picker include; executeBindings sets its margin, title, alert
     * flags and view model.
     */
    @Nullable
    private final com.garnorel.mobile.databinding.ViewAccountPickerBinding mboundView11;
    /**
     * mboundView12 only ever has its visibility changed while mboundView13 gets the start-time
     * text, so the pair shows or hides together; the 14/15 and 16/17 pairs follow the same pattern
     * for cause and restoration time.
     */
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView17;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    /**
     * Child binding for the loading-error include; it receives the error message, and its root is
     * visible only while that message is non-null.
     */
    @Nullable
    private final com.garnorel.mobile.databinding.ViewLoadingErrorBinding mboundView21;
    /**
     * Status block whose visibility is INVISIBLE while content is hidden, so it keeps its space in
     * the layout.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Shows the background image resource from the outage model; the ImageView below shows the
     * outage icon.
     */
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    /**
     * Details block whose visibility is GONE while content is hidden, so it collapses.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Shows the second message line and also carries the outage content description.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * Callers pass the root of an already inflated layout; mapBindings walks it and fills the
     * 27-slot array from binding tags, the include table and the id table before the private
     * constructor runs.
     */
    public FragmentOutageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    /**
     * Each slot is cast to the type the layout is expected to hold, so a layout whose views differ
     * in type fails here with ClassCastException. The 2 passed to the parent is the number of
     * observable registrations, matching slots 0 and 1 used by the two setters.
     */
    private FragmentOutageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.ScrollView) bindings[22]
                , (android.widget.LinearLayout) bindings[25]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[18]
                , (android.widget.TextView) bindings[8]
                , (com.airbnb.lottie.LottieAnimationView) bindings[23]
                , (android.widget.RelativeLayout) bindings[6]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[21]
                , (com.garnorel.mobile.util.ProgressStateButton) bindings[26]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view, leaving the
        // view's tag free once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        // The field named mboundView11 reads slot 19 and mboundView21 reads slot 20, the include
        // slots, not slots 11 and 21.
        this.mboundView11 = (com.garnorel.mobile.databinding.ViewAccountPickerBinding) bindings[19];
        // Registers the include as a child of this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.garnorel.mobile.databinding.ViewLoadingErrorBinding) bindings[20];
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.outageDetailsToggleLayout.setTag(null);
        this.outageMapButton.setTag(null);
        this.outageText.setTag(null);
        this.progressView.setTag(null);
        // Associates the root view with this binding so the binding can be looked up from its
        // view.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call replaces that
        // with 0x8000 and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Forces every view, including both included layouts, to be refreshed on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x8000 is part of every
                // property mask, so it already covers any bits that were pending.
                mDirtyFlags = 0x8000L;
        }
        // The includes are invalidated too so their own views refresh alongside this layout.
        mboundView11.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or either include still has unapplied changes; the lock guards only
     * this object's flags, and each include checks its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes a variable id to the matching typed setter; the ids are the same ones each setter
     * passes to notifyPropertyChanged. Any other id returns false and changes nothing, while a
     * value of the wrong type fails with ClassCastException in the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (210 == variableId) {
            setOutageViewModel((com.garnorel.mobile.outage.OutageViewModel) variable);
        }
        else if (361 == variableId) {
            setViewModel((com.garnorel.mobile.account.picker.AccountSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOutageViewModel(@Nullable com.garnorel.mobile.outage.OutageViewModel OutageViewModel) {
        // Moves the change observer from any previous outage model to this one (null just drops
        // it), so later property changes reach onFieldChange with local id 0.
        updateRegistration(0, OutageViewModel);
        this.mOutageViewModel = OutageViewModel;
        synchronized(this) {
            // Bit 0x1 is part of every outage-related mask, so a new model makes the next pass
            // re-read every outage getter.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(210);
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // setters called in a row are applied in one pass.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.garnorel.mobile.account.picker.AccountSelectionViewModel ViewModel) {
        // Registration slot 1, so changes to this model reach onFieldChange with local id 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x8002, so only the picker's view model is reapplied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    /**
     * Both includes receive the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a change callback by registration slot: 0 is the outage model and 1 the
     * account-selection model. A true result makes the base class request a rebind; an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOutageViewModel((com.garnorel.mobile.outage.OutageViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.garnorel.mobile.account.picker.AccountSelectionViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each changed property id to the dirty bit of the getters that depend on it. fieldId 0
     * means the whole object changed, so it sets 0x1; any unlisted id returns false and causes no
     * rebind.
     */
    private boolean onChangeOutageViewModel(com.garnorel.mobile.outage.OutageViewModel OutageViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 168) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 57) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 208) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 207) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 178) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 179) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 140) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 204) {
            // One id sets three bits at once, 0x800, 0x1000 and 0x2000, refreshing the start time,
            // cause and restoration time rows together; the ids 318, 76 and 258 below each set
            // just one of those bits.
            synchronized(this) {
                    mDirtyFlags |= 0x3800L;
            }
            return true;
        }
        else if (fieldId == 318) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 76) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 258) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only a whole-object change of the account-selection model matters, because only the model
     * itself is passed on to the picker.
     */
    private boolean onChangeViewModel(com.garnorel.mobile.account.picker.AccountSelectionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases: compute values from the models for the set bits, then apply them to
     * views gated by the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String outageViewModelCause = null;
        java.lang.String outageViewModelContentDescription = null;
        java.lang.String outageViewModelStartTime = null;
        java.lang.String outageViewModelRestorationTime = null;
        java.lang.CharSequence outageViewModelMessageLine1 = null;
        java.lang.CharSequence outageViewModelMessageLine3 = null;
        int outageViewModelRestorationTimeVisible = 0;
        int outageViewModelCauseVisibility = 0;
        int outageViewModelStartTimeVisibility = 0;
        boolean outageViewModelLoading = false;
        com.garnorel.mobile.outage.OutageViewModel outageViewModel = mOutageViewModel;
        com.garnorel.mobile.account.picker.AccountSelectionViewModel viewModel = mViewModel;
        java.lang.CharSequence outageViewModelMessageLine2 = null;
        int outageViewModelOutageIcon = 0;
        int outageViewModelMessageLine2Visibility = 0;
        boolean outageViewModelHasOutageDetails = false;
        int outageViewModelHasOutageDetailsVisibility = 0;
        int outageViewModelMessageLine3Visibility = 0;
        int outageViewModelLoadingErrorVisibility = 0;
        int outageViewModelLoadingVisibility = 0;
        int outageViewModelMapButtonVisibility = 0;
        int outageViewModelBackgroundResource = 0;
        java.lang.String outageViewModelLoadingErrorMessage = null;
        boolean outageViewModelHasLoadingError = false;
        boolean outageViewModelContentHidden = false;
        int outageViewModelStatusVisibility = 0;
        int outageViewModelDetailsVisibility = 0;
        int outageViewModelStartTimeLength = 0;
        boolean outageViewModelStartTimeLengthGt0 = false;
        int outageViewModelCauseLength = 0;
        boolean outageViewModelCauseLengthGt0 = false;
        int outageViewModelRestorationTimeLength = 0;
        boolean outageViewModelRestorationTimeLengthGt0 = false;
        int outageViewModelMessageLine2Length = 0;
        boolean outageViewModelMessageLine2LengthGt0 = false;
        int outageViewModelMessageLine3Length = 0;
        boolean outageViewModelMessageLine3LengthGt0 = false;

        // 0xfffd is every low bit except 0x2, so all outage reads are skipped when only the
        // account-selection model changed.
        if ((dirtyFlags & 0xfffdL) != 0) {


            if ((dirtyFlags & 0x8801L) != 0) {

                    // With no outage model every getter is skipped and the locals keep their
                    // defaults of null text, 0 resources and false flags, which hides the optional
                    // rows.
                    if (outageViewModel != null) {
                        // read outageViewModel.startTime
                        outageViewModelStartTime = outageViewModel.getStartTime();
                    }

                    if ((dirtyFlags & 0x8801L) != 0) {
                        // A null start time and an empty one both leave the length at 0 and give
                        // View.GONE; a 5-character time gives 5 > 0 and View.VISIBLE.
                        if (outageViewModelStartTime != null) {
                            // read outageViewModel.startTime.length()
                            outageViewModelStartTimeLength = outageViewModelStartTime.length();
                        }


                        // read outageViewModel.startTime.length() > 0
                        outageViewModelStartTimeLengthGt0 = (outageViewModelStartTimeLength) > (0);
                        // The branch bits set here and in the similar blocks below only record
                        // which side was taken in this local copy of the flags; of them, only
                        // 0x4000000000 is tested again later.
                        if((dirtyFlags & 0x8801L) != 0) {
                            if(outageViewModelStartTimeLengthGt0) {
                                    dirtyFlags |= 0x800000000L;
                            }
                            else {
                                    dirtyFlags |= 0x400000000L;
                            }
                        }


                        // read outageViewModel.startTime.length() > 0 ? View.VISIBLE : View.GONE
                        outageViewModelStartTimeVisibility = ((outageViewModelStartTimeLengthGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            if ((dirtyFlags & 0x9001L) != 0) {

                    if (outageViewModel != null) {
                        // read outageViewModel.cause
                        outageViewModelCause = outageViewModel.getCause();
                    }

                    if ((dirtyFlags & 0x9001L) != 0) {
                        if (outageViewModelCause != null) {
                            // read outageViewModel.cause.length()
                            outageViewModelCauseLength = outageViewModelCause.length();
                        }


                        // read outageViewModel.cause.length() > 0
                        outageViewModelCauseLengthGt0 = (outageViewModelCauseLength) > (0);
                        if((dirtyFlags & 0x9001L) != 0) {
                            if(outageViewModelCauseLengthGt0) {
                                    dirtyFlags |= 0x2000000000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000000000L;
                            }
                        }


                        // read outageViewModel.cause.length() > 0 ? View.VISIBLE : View.GONE
                        outageViewModelCauseVisibility = ((outageViewModelCauseLengthGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // Same pattern as the start time: the restoration time row is visible only for a
            // non-empty value.
            if ((dirtyFlags & 0xa001L) != 0) {

                    if (outageViewModel != null) {
                        // read outageViewModel.restorationTime
                        outageViewModelRestorationTime = outageViewModel.getRestorationTime();
                    }

                    if ((dirtyFlags & 0xa001L) != 0) {
                        if (outageViewModelRestorationTime != null) {
                            // read outageViewModel.restorationTime.length()
                            outageViewModelRestorationTimeLength = outageViewModelRestorationTime.length();
                        }


                        // read outageViewModel.restorationTime.length() > 0
                        outageViewModelRestorationTimeLengthGt0 = (outageViewModelRestorationTimeLength) > (0);
                        if((dirtyFlags & 0xa001L) != 0) {
                            if(outageViewModelRestorationTimeLengthGt0) {
                                    dirtyFlags |= 0x200000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000L;
                            }
                        }


                        // read outageViewModel.restorationTime.length() > 0 ? View.VISIBLE : View.GONE
                        outageViewModelRestorationTimeVisible = ((outageViewModelRestorationTimeLengthGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            // The content description is read on its own bit because it is applied to two views
            // without a visibility rule.
            if ((dirtyFlags & 0x8041L) != 0) {

                    if (outageViewModel != null) {
                        // read outageViewModel.outageContentDescription
                        outageViewModelContentDescription = outageViewModel.getOutageContentDescription();
                    }
            }
            if ((dirtyFlags & 0x8021L) != 0) {

                    if (outageViewModel != null) {
                        // read outageViewModel.outageIcon
                        outageViewModelOutageIcon = outageViewModel.getOutageIcon();
                    }
            }
            if ((dirtyFlags & 0x8201L) != 0) {

                    if (outageViewModel != null) {
                        // read outageViewModel.messageLine3
                        outageViewModelMessageLine3 = outageViewModel.getMessageLine3();
                    }

                    if ((dirtyFlags & 0x8201L) != 0) {
                        if (outageViewModelMessageLine3 != null) {
                            // read outageViewModel.messageLine3.length()
                            outageViewModelMessageLine3Length = outageViewModelMessageLine3.length();
                        }


                        // read outageViewModel.messageLine3.length() > 0
                        outageViewModelMessageLine3LengthGt0 = (outageViewModelMessageLine3Length) > (0);
                        if((dirtyFlags & 0x8201L) != 0) {
                            if(outageViewModelMessageLine3LengthGt0) {
                                    dirtyFlags |= 0x200000000L;
                            }
                            else {
                                    dirtyFlags |= 0x100000000L;
                            }
                        }


                        // read outageViewModel.messageLine3.length() > 0 ? View.VISIBLE : View.GONE
                        outageViewModelMessageLine3Visibility = ((outageViewModelMessageLine3LengthGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            if ((dirtyFlags & 0x8011L) != 0) {

                    if (outageViewModel != null) {
                        // read outageViewModel.backgroundResource
                        outageViewModelBackgroundResource = outageViewModel.getBackgroundResource();
                    }
            }
            // Mask 0x800d adds the error bit 0x8 to the loading bits, because the loading value is
            // also needed to decide content hiding below when only the error changed.
            if ((dirtyFlags & 0x800dL) != 0) {

                    if (outageViewModel != null) {
                        // read outageViewModel.loading
                        outageViewModelLoading = outageViewModel.getLoading();
                    }
                if((dirtyFlags & 0x8005L) != 0) {
                    if(outageViewModelLoading) {
                            dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x40000000L;
                    }
                }
                if((dirtyFlags & 0x800dL) != 0) {
                    if(outageViewModelLoading) {
                            // Not loading sets 0x4000000000, which triggers the separate error
                            // read after this block.
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // The progress view and the map button always get opposite values: loading true
                // gives VISIBLE and GONE, loading false gives GONE and VISIBLE.
                if((dirtyFlags & 0x8005L) != 0) {

                    // read outageViewModel.loading ? View.VISIBLE : View.GONE
                    outageViewModelLoadingVisibility = ((outageViewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                    // read outageViewModel.loading ? View.GONE : View.VISIBLE
                    outageViewModelMapButtonVisibility = ((outageViewModelLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // The details toggle is visible only when the model reports outage details.
            if ((dirtyFlags & 0x8401L) != 0) {

                    if (outageViewModel != null) {
                        // read outageViewModel.hasOutageDetails
                        outageViewModelHasOutageDetails = outageViewModel.getHasOutageDetails();
                    }
                if((dirtyFlags & 0x8401L) != 0) {
                    if(outageViewModelHasOutageDetails) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read outageViewModel.hasOutageDetails ? View.VISIBLE : View.GONE
                outageViewModelHasOutageDetailsVisibility = ((outageViewModelHasOutageDetails) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x8081L) != 0) {

                    if (outageViewModel != null) {
                        // read outageViewModel.messageLine1
                        outageViewModelMessageLine1 = outageViewModel.getMessageLine1();
                    }
            }
            if ((dirtyFlags & 0x8101L) != 0) {

                    if (outageViewModel != null) {
                        // read outageViewModel.messageLine2
                        outageViewModelMessageLine2 = outageViewModel.getMessageLine2();
                    }

                    if ((dirtyFlags & 0x8101L) != 0) {
                        if (outageViewModelMessageLine2 != null) {
                            // read outageViewModel.messageLine2.length()
                            outageViewModelMessageLine2Length = outageViewModelMessageLine2.length();
                        }


                        // read outageViewModel.messageLine2.length() > 0
                        outageViewModelMessageLine2LengthGt0 = (outageViewModelMessageLine2Length) > (0);
                        if((dirtyFlags & 0x8101L) != 0) {
                            if(outageViewModelMessageLine2LengthGt0) {
                                    dirtyFlags |= 0x20000000L;
                            }
                            else {
                                    dirtyFlags |= 0x10000000L;
                            }
                        }


                        // read outageViewModel.messageLine2.length() > 0 ? View.VISIBLE : View.GONE
                        outageViewModelMessageLine2Visibility = ((outageViewModelMessageLine2LengthGt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            if ((dirtyFlags & 0xc001L) != 0) {

                    if (outageViewModel != null) {
                        // read outageViewModel.outage
                        outageViewModel.getOutage();
                    }
            }
            // Any non-null message counts as an error, even an empty one, because the test is !=
            // null and not a length check.
            if ((dirtyFlags & 0x8009L) != 0) {

                    if (outageViewModel != null) {
                        // read outageViewModel.loadingErrorMessage
                        outageViewModelLoadingErrorMessage = outageViewModel.getLoadingErrorMessage();
                    }


                    // read outageViewModel.loadingErrorMessage != null
                    outageViewModelHasLoadingError = (outageViewModelLoadingErrorMessage) != (null);
                    if((dirtyFlags & 0x8009L) != 0) {
                        if(outageViewModelHasLoadingError) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read outageViewModel.loadingErrorMessage != null ? View.VISIBLE : View.GONE
                    outageViewModelLoadingErrorVisibility = ((outageViewModelHasLoadingError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        // the error message only matters for the content visibility while not loading
        if ((dirtyFlags & 0x4000000000L) != 0) {

                // When only the loading bit changed, the 0x8009 block above did not run, so the
                // message is read here to learn whether content must be hidden; while loading the
                // read is skipped because loading alone hides the content.
                if (outageViewModel != null) {
                    // read outageViewModel.loadingErrorMessage
                    outageViewModelLoadingErrorMessage = outageViewModel.getLoadingErrorMessage();
                }


                // read outageViewModel.loadingErrorMessage != null
                outageViewModelHasLoadingError = (outageViewModelLoadingErrorMessage) != (null);
                if((dirtyFlags & 0x8009L) != 0) {
                    if(outageViewModelHasLoadingError) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
        }
        // Content is hidden while loading or while an error message exists. For example, loading
        // false with a non-null message gives true, so the status block becomes INVISIBLE and the
        // details GONE; loading false with a null message gives VISIBLE for both.
        if ((dirtyFlags & 0x800dL) != 0) {

                // read outageViewModel.loading ? true : outageViewModel.loadingErrorMessage != null
                outageViewModelContentHidden = ((outageViewModelLoading) ? (true) : (outageViewModelHasLoadingError));
                if((dirtyFlags & 0x800dL) != 0) {
                    if(outageViewModelContentHidden) {
                            dirtyFlags |= 0x800000L;
                                dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                                dirtyFlags |= 0x1000000L;
                    }
                }


                // read (outageViewModel.loading ? true : outageViewModel.loadingErrorMessage != null) ? View.INVISIBLE : View.VISIBLE
                outageViewModelStatusVisibility = ((outageViewModelContentHidden) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));

                // read (outageViewModel.loading ? true : outageViewModel.loadingErrorMessage != null) ? View.GONE : View.VISIBLE
                outageViewModelDetailsVisibility = ((outageViewModelContentHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // From here each view is touched only when a bit in its mask is set, using the same masks
        // that gated the reads, so unchanged views keep their current state.
        if ((dirtyFlags & 0x8201L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, outageViewModelMessageLine3);
            this.mboundView10.setVisibility(outageViewModelMessageLine3Visibility);
        }
        // These constant settings run only on a full invalidation, 0x8000, so they apply once
        // after construction and again after each invalidateAll.
        if ((dirtyFlags & 0x8000L) != 0) {

            // getDimension returns the dimension already converted to pixels for the device's
            // display.
            this.mboundView11.setBottomMargin(getRoot().getResources().getDimension(R.dimen.headerMarginLarge));
            this.mboundView11.setTitle("Outage");
            // All three alert options of the picker are switched off for this screen.
            this.mboundView11.setAllowAlert(false);
            this.mboundView11.setAllowOutageAlert(false);
            this.mboundView11.setAllowDoubleAutoPayAlert(false);
        }
        if ((dirtyFlags & 0x8002L) != 0) {

            this.mboundView11.setViewModel(viewModel);
        }
        // The label-like view only follows the visibility, so it disappears together with the
        // start-time value when that value is null or empty.
        if ((dirtyFlags & 0x8801L) != 0) {

            this.mboundView12.setVisibility(outageViewModelStartTimeVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, outageViewModelStartTime);
            this.mboundView13.setVisibility(outageViewModelStartTimeVisibility);
        }
        if ((dirtyFlags & 0x9001L) != 0) {

            this.mboundView14.setVisibility(outageViewModelCauseVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, outageViewModelCause);
            this.mboundView15.setVisibility(outageViewModelCauseVisibility);
        }
        if ((dirtyFlags & 0xa001L) != 0) {

            this.mboundView16.setVisibility(outageViewModelRestorationTimeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, outageViewModelRestorationTime);
            this.mboundView17.setVisibility(outageViewModelRestorationTimeVisible);
        }
        // The error include gets the message and shows its root only for a non-null message, so it
        // is shown exactly when the error flag above is true.
        if ((dirtyFlags & 0x8009L) != 0) {

            this.mboundView21.setErrorMessage(outageViewModelLoadingErrorMessage);
            this.mboundView21.getRoot().setVisibility(outageViewModelLoadingErrorVisibility);
        }
        // INVISIBLE keeps the status block's space in the layout while GONE removes the details
        // block from it.
        if ((dirtyFlags & 0x800dL) != 0) {

            this.mboundView3.setVisibility(outageViewModelStatusVisibility);
            this.mboundView7.setVisibility(outageViewModelDetailsVisibility);
        }
        if ((dirtyFlags & 0x8011L) != 0) {

            // With no outage model the resource id passed is 0; what happens then is up to
            // ImageBindingUtil.
            com.garnorel.mobile.util.ImageBindingUtil.setImageResource(this.mboundView4, outageViewModelBackgroundResource);
        }
        if ((dirtyFlags & 0x8021L) != 0) {

            com.garnorel.mobile.util.ImageBindingUtil.setImageResource(this.mboundView5, outageViewModelOutageIcon);
        }
        if ((dirtyFlags & 0x8101L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, outageViewModelMessageLine2);
            this.mboundView9.setVisibility(outageViewModelMessageLine2Visibility);
        }
        // The same description goes to both mboundView9 and outageText.
        if ((dirtyFlags & 0x8041L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.mboundView9.setContentDescription(outageViewModelContentDescription);
                this.outageText.setContentDescription(outageViewModelContentDescription);
            }
        }
        // Only the toggle's visibility is bound here; the parent binding owns the view itself.
        if ((dirtyFlags & 0x8401L) != 0) {

            this.outageDetailsToggleLayout.setVisibility(outageViewModelHasOutageDetailsVisibility);
        }
        if ((dirtyFlags & 0x8005L) != 0) {

            this.outageMapButton.setVisibility(outageViewModelMapButtonVisibility);
            this.progressView.setVisibility(outageViewModelLoadingVisibility);
        }
        // The first message line has no visibility binding; only its text changes, a null line
        // being passed straight to setText.
        if ((dirtyFlags & 0x8081L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outageText, outageViewModelMessageLine1);
        }

        // The includes execute their own pending bindings only after the values above were pushed
        // into them, so they render this pass's values.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
