/*
 * Binds a report-outage screen view model to five selectable cards, setting each card's content
 * description and its stroke color (blue_1 when selected, white otherwise). setViewModel registers
 * the model as local field 0, so its property-change notices reach onFieldChange, and
 * onChangeViewModel turns each one into a bit in the shared mDirtyFlags mask. When the rebind
 * requested by invalidateAll, setViewModel or a true field change runs, executeBindings snapshots
 * and clears that mask. It then calls only the getters whose bits are set and updates only the
 * matching cards. Every read and write of the mask is done while synchronized on the binding.
 */
package com.garnorel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;

/**
 * Bit layout of mDirtyFlags: 0x1 means the model was replaced or reported all properties, 0x2 to
 * 0x400 each stand for one model property, and 0x800 means a full invalidation. Each update mask
 * in executeBindings is 0x800 | 0x1 | one property bit.
 */
public class ActivityReportOutageScreen4BindingImpl extends ActivityReportOutageScreen4Binding  {

    /**
     * No included layouts carry their own bindings, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the array that mapBindings fills: slots 7 to 10 are found by id,
     * while slots 0 to 6 are the views whose tags the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362489, 7);
        // progressAnimationView goes to slot 8, which the constructor casts to
        // LottieAnimationView.
        sViewsWithIds.put(com.garnorel.mobile.R.id.progressAnimationView, 8);
        sViewsWithIds.put(2131362419, 9);
        sViewsWithIds.put(2131362051, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView0 (slot 0) and mboundView1 (slot 1) receive no bound values; they are kept only so
     * their tags can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView1;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x800
     * alone.
     */
    private long mDirtyFlags = -1L;

    public ActivityReportOutageScreen4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an 11-slot array (indices 0 to 10) for the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityReportOutageScreen4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, which is just the view model. The casts
        // must follow the parent constructor's parameter order: for example, slot 10 becomes the
        // ProgressStateButton and slot 2 the first MaterialCardView.
        super(bindingComponent, root, 1
            , (com.garnorel.mobile.util.ProgressStateButton) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once it has been placed in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.polesDownCard.setTag(null);
        this.streetLightDownCard.setTag(null);
        this.unknownCard.setTag(null);
        this.wireDownCard.setTag(null);
        this.wireOnTreeCard.setTag(null);
        // Stores this binding on the root view so the binding can be found from the view later.
        setRootTag(root);
        // Queues the first full bind, so the cards get their white strokes and null descriptions
        // even before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because every update mask includes 0x800, so this one
                // bit refreshes every card.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including 0x800 from invalidateAll, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than 361, telling the caller that this binding
        // has no such variable.
        boolean variableSet = true;
        // viewModel
        if (361 == variableId) {
            setViewModel((com.garnorel.mobile.outage.report.ReportOutageScreen4ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnorel.mobile.outage.report.ReportOutageScreen4ViewModel ViewModel) {
        // Registers the model as local field 0 in place of any earlier one, so its property
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x1 is part of every update mask, so a new model, or null, refreshes all five cards.
            mDirtyFlags |= 0x1L;
        }
        // 361 is the id that setVariable maps to this view model.
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists, because the constructor passes a count of 1. Any other id
        // returns false, and no rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garnorel.mobile.outage.report.ReportOutageScreen4ViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its dirty bit and returns true so that a rebind follows; unlisted ids
     * return false. Example: fieldId 250 sets 0x4, which lies only in mask 0x805, so
     * executeBindings recomputes just the pole-down card's stroke color.
     */
    private boolean onChangeViewModel(com.garnorel.mobile.outage.report.ReportOutageScreen4ViewModel ViewModel, int fieldId) {
        // all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Setting 0x1 refreshes every card, the same as replacing the model.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // poleDownContentDescription
        else if (fieldId == 249) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // poleDownSelected
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // treeOnWireContentDescription
        else if (fieldId == 346) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // treeOnWireSelected
        else if (fieldId == 347) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // streetlightDownContentDescription
        else if (fieldId == 322) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // streetlightDownSelected
        else if (fieldId == 323) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // wireDownContentDescription
        else if (fieldId == 365) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // wireDownSelected
        else if (fieldId == 366) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // unknownContentDescription
        else if (fieldId == 348) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // unknownSelected
        else if (fieldId == 349) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the mask under the lock, so a change that lands while views are being
        // written sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If this is null, every getter call is skipped and the defaults below are used: a false
        // selection gives a white stroke, and a null string clears the content description.
        com.garnorel.mobile.outage.report.ReportOutageScreen4ViewModel viewModel = mViewModel;
        boolean viewModelTreeOnWireSelected = false;
        int viewModelTreeOnWireSelectedColor = 0;
        boolean viewModelWireDownSelected = false;
        int viewModelWireDownSelectedColor = 0;
        java.lang.String viewModelWireDownContentDescription = null;
        boolean viewModelPoleDownSelected = false;
        int viewModelPoleDownSelectedColor = 0;
        boolean viewModelStreetlightDownSelected = false;
        int viewModelStreetlightDownSelectedColor = 0;
        java.lang.String viewModelStreetlightDownContentDescription = null;
        java.lang.String viewModelUnknownContentDescription = null;
        java.lang.String viewModelPoleDownContentDescription = null;
        boolean viewModelUnknownSelected = false;
        int viewModelUnknownSelectedColor = 0;
        java.lang.String viewModelTreeOnWireContentDescription = null;

        // 0xfff covers bits 0x1 through 0x800; when none is set, all model reads are skipped.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0x811 = 0x800 | 0x10 | 0x1, so the tree-on-wire color is recomputed on a full
            // invalidation, a treeOnWireSelected change or a new model.
            if (((dirtyFlags & 0x811L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.treeOnWireSelected
                        viewModelTreeOnWireSelected = viewModel.getTreeOnWireSelected();
                    }
                    if (((dirtyFlags & 0x811L) != 0)) {
                        if (viewModelTreeOnWireSelected) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // read viewModelTreeOnWireSelected ? @color/blue_1 : @color/white
                    viewModelTreeOnWireSelectedColor = viewModelTreeOnWireSelected ? getColorFromResource(wireOnTreeCard, R.color.blue_1) : getColorFromResource(wireOnTreeCard, R.color.white);
            }
            // 0x901 = 0x800 | 0x100 | 0x1 for wireDownSelected; the color is resolved using
            // wireDownCard.
            if (((dirtyFlags & 0x901L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.wireDownSelected
                        viewModelWireDownSelected = viewModel.getWireDownSelected();
                    }
                    if (((dirtyFlags & 0x901L) != 0)) {
                        if (viewModelWireDownSelected) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read viewModelWireDownSelected ? @color/blue_1 : @color/white
                    viewModelWireDownSelectedColor = viewModelWireDownSelected ? getColorFromResource(wireDownCard, R.color.blue_1) : getColorFromResource(wireDownCard, R.color.white);
            }
            // 0x881 adds the wireDownContentDescription bit 0x80; only that string is read in this
            // block.
            if (((dirtyFlags & 0x881L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.wireDownContentDescription
                        viewModelWireDownContentDescription = viewModel.getWireDownContentDescription();
                    }
            }
            // 0x805 adds the poleDownSelected bit 0x4; the color is resolved using polesDownCard.
            if (((dirtyFlags & 0x805L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.poleDownSelected
                        viewModelPoleDownSelected = viewModel.getPoleDownSelected();
                    }
                    if (((dirtyFlags & 0x805L) != 0)) {
                        if (viewModelPoleDownSelected) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read viewModelPoleDownSelected ? @color/blue_1 : @color/white
                    viewModelPoleDownSelectedColor = viewModelPoleDownSelected ? getColorFromResource(polesDownCard, R.color.blue_1) : getColorFromResource(polesDownCard, R.color.white);
            }
            // 0x841 adds the streetlightDownSelected bit 0x40.
            if (((dirtyFlags & 0x841L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.streetlightDownSelected
                        viewModelStreetlightDownSelected = viewModel.getStreetlightDownSelected();
                    }
                    if (((dirtyFlags & 0x841L) != 0)) {
                        if (viewModelStreetlightDownSelected) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }


                    // read viewModelStreetlightDownSelected ? @color/blue_1 : @color/white
                    viewModelStreetlightDownSelectedColor = viewModelStreetlightDownSelected ? getColorFromResource(streetLightDownCard, R.color.blue_1) : getColorFromResource(streetLightDownCard, R.color.white);
            }
            // 0x821 adds the streetlightDownContentDescription bit 0x20.
            if (((dirtyFlags & 0x821L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.streetlightDownContentDescription
                        viewModelStreetlightDownContentDescription = viewModel.getStreetlightDownContentDescription();
                    }
            }
            // 0xa01 adds the unknownContentDescription bit 0x200.
            if (((dirtyFlags & 0xa01L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.unknownContentDescription
                        viewModelUnknownContentDescription = viewModel.getUnknownContentDescription();
                    }
            }
            // 0x803 adds the poleDownContentDescription bit 0x2.
            if (((dirtyFlags & 0x803L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.poleDownContentDescription
                        viewModelPoleDownContentDescription = viewModel.getPoleDownContentDescription();
                    }
            }
            // 0xc01 adds the unknownSelected bit 0x400.
            if (((dirtyFlags & 0xc01L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.unknownSelected
                        viewModelUnknownSelected = viewModel.getUnknownSelected();
                    }
                    if (((dirtyFlags & 0xc01L) != 0)) {
                        if (viewModelUnknownSelected) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read viewModelUnknownSelected ? @color/blue_1 : @color/white
                    viewModelUnknownSelectedColor = viewModelUnknownSelected ? getColorFromResource(unknownCard, R.color.blue_1) : getColorFromResource(unknownCard, R.color.white);
            }
            // 0x809 adds the treeOnWireContentDescription bit 0x8.
            if (((dirtyFlags & 0x809L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.treeOnWireContentDescription
                        viewModelTreeOnWireContentDescription = viewModel.getTreeOnWireContentDescription();
                    }
            }
        }
        // The writes reuse the masks from the reads above, so a card is touched only when a value
        // feeding it was just recomputed. A content description is set only when getBuildSdkInt
        // returns 4 or more.
        if ((dirtyFlags & 0x803L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.polesDownCard.setContentDescription(viewModelPoleDownContentDescription);
            }
        }
        if ((dirtyFlags & 0x805L) != 0) {

            // setStrokeColor receives the resolved color int, not the resource id.
            this.polesDownCard.setStrokeColor(viewModelPoleDownSelectedColor);
        }
        if ((dirtyFlags & 0x821L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.streetLightDownCard.setContentDescription(viewModelStreetlightDownContentDescription);
            }
        }
        if ((dirtyFlags & 0x841L) != 0) {

            this.streetLightDownCard.setStrokeColor(viewModelStreetlightDownSelectedColor);
        }
        if ((dirtyFlags & 0xa01L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.unknownCard.setContentDescription(viewModelUnknownContentDescription);
            }
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.unknownCard.setStrokeColor(viewModelUnknownSelectedColor);
        }
        if ((dirtyFlags & 0x881L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.wireDownCard.setContentDescription(viewModelWireDownContentDescription);
            }
        }
        if ((dirtyFlags & 0x901L) != 0) {

            this.wireDownCard.setStrokeColor(viewModelWireDownSelectedColor);
        }
        if ((dirtyFlags & 0x809L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.wireOnTreeCard.setContentDescription(viewModelTreeOnWireContentDescription);
            }
        }
        // The tree-on-wire values go to wireOnTreeCard.
        if ((dirtyFlags & 0x811L) != 0) {

            this.wireOnTreeCard.setStrokeColor(viewModelTreeOnWireSelectedColor);
        }
    }
}
