/*
 * Fills the outage-report-final screen's three included contact-button bindings with fixed phone
 * text and descriptions from string resources. The dirty bits are one per included binding plus
 * 0x8, which invalidateAll sets and executeBindings uses to apply the fixed text. Each
 * executeBindings pass takes and clears mDirtyFlags under the lock, applies the texts when 0x8 is
 * set, and then runs each included binding's own pending work. invalidateAll, setLifecycleOwner
 * and hasPendingBindings each forward to the three included bindings.
 */
package com.garnorel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnorel.mobile.BR;
import com.garnorel.mobile.R;

public class ActivityOutageReportFinalBindingImpl extends ActivityOutageReportFinalBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots in all; the view at slot 1 includes three contact-button layouts, stored in
        // slots 2, 3 and 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"layout_contact_button", "layout_contact_button", "layout_contact_button"},
            new int[] {2, 3, 4},
            new int[] {com.garnorel.mobile.R.layout.layout_contact_button,
                com.garnorel.mobile.R.layout.layout_contact_button,
                com.garnorel.mobile.R.layout.layout_contact_button});
        // Maps the remaining ids to slots 5 through 9. The constructor reads slot 5, the
        // linearLayout id, as the RelativeLayout progressView, and slot 8 as viewOutageMapButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout, 5);
        sViewsWithIds.put(R.id.progressAnimationView, 6);
        sViewsWithIds.put(R.id.close_button, 7);
        sViewsWithIds.put(R.id.destinationFont, 8);
        sViewsWithIds.put(R.id.bottomCloseButton, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityOutageReportFinalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityOutageReportFinalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 matches onFieldChange's ids 0-2. Following the base
        // constructor's parameter order, slots 2, 3 and 4 become lgePhoneCard, lgePhoneOutsideCard
        // and kuOdpPhoneCard.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageButton) bindings[7]
            , (com.garnorel.mobile.databinding.LayoutContactButtonBinding) bindings[4]
            , (com.garnorel.mobile.databinding.LayoutContactButtonBinding) bindings[2]
            , (com.garnorel.mobile.databinding.LayoutContactButtonBinding) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.garnorel.mobile.util.ProgressStateButton) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Called last so that all fields are set. It replaces the all-ones initial flags with 0x8,
        // so the first pass applies the phone texts.
        invalidateAll();
    }

    /**
     * Assigning 0x8 drops any pending card bits. The three cards are invalidated too, so each
     * still has work on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        lgePhoneCard.invalidateAll();
        lgePhoneOutsideCard.invalidateAll();
        kuOdpPhoneCard.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true for this binding's own bits first, then checks the cards in the same order
     * invalidateAll uses.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lgePhoneCard.hasPendingBindings()) {
            return true;
        }
        if (lgePhoneOutsideCard.hasPendingBindings()) {
            return true;
        }
        if (kuOdpPhoneCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        lgePhoneCard.setLifecycleOwner(lifecycleOwner);
        lgePhoneOutsideCard.setLifecycleOwner(lifecycleOwner);
        kuOdpPhoneCard.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids 0, 1 and 2 map to lgePhoneOutsideCard, kuOdpPhoneCard and lgePhoneCard. This order
     * differs from the slot order in the constructor. An unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLgePhoneOutsideCard((com.garnorel.mobile.databinding.LayoutContactButtonBinding) object, fieldId);
            case 1 :
                return onChangeKuOdpPhoneCard((com.garnorel.mobile.databinding.LayoutContactButtonBinding) object, fieldId);
            case 2 :
                return onChangeLgePhoneCard((com.garnorel.mobile.databinding.LayoutContactButtonBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets its bit only for _all and returns false for any other id. No branch of executeBindings
     * tests bits 0x1 through 0x4; the bit keeps hasPendingBindings true until the next pass. The
     * two handlers below use 0x2 and 0x4 in the same way.
     */
    private boolean onChangeLgePhoneOutsideCard(com.garnorel.mobile.databinding.LayoutContactButtonBinding ViewDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeKuOdpPhoneCard(com.garnorel.mobile.databinding.LayoutContactButtonBinding ViewDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLgePhoneCard(com.garnorel.mobile.databinding.LayoutContactButtonBinding ViewDataBinding, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * For example, after invalidateAll the snapshot is 0x8, so the three cards get their text and
     * description and then each card's executeBindingsOn applies it. A snapshot of 0x4 alone skips
     * the setters and only runs the cards.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.kuOdpPhoneCard.setPhoneText(getRoot().getResources().getString(R.string.ku_odp_phone));
            this.kuOdpPhoneCard.setPhoneDescription(getRoot().getResources().getString(R.string.ku_odp));
            this.lgePhoneCard.setPhoneText(getRoot().getResources().getString(R.string.lge_phone_num_1));
            this.lgePhoneCard.setPhoneDescription(getRoot().getResources().getString(R.string.lge));
            this.lgePhoneOutsideCard.setPhoneText(getRoot().getResources().getString(R.string.lge_phone_2));
            this.lgePhoneOutsideCard.setPhoneDescription(getRoot().getResources().getString(R.string.lge_outside_louisville));
        }
        // Runs after the setters, so each card's pass sees the text just set.
        executeBindingsOn(lgePhoneCard);
        executeBindingsOn(lgePhoneOutsideCard);
        executeBindingsOn(kuOdpPhoneCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lgePhoneOutsideCard
        flag 1 (0x2L): kuOdpPhoneCard
        flag 2 (0x4L): lgePhoneCard
        flag 3 (0x8L): null
    flag mapping end*/
}
