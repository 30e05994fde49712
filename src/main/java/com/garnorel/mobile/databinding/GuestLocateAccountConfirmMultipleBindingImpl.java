/*
 * Concrete binding for the multiple-address confirm layout. It finds its six non-root views by id
 * and stores the view model without observing it, and its executeBindings only clears mDirtyFlags.
 * invalidateAll sets the 0x2 bit, so hasPendingBindings stays true until the next bind.
 */
package com.garnorel.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;

public class GuestLocateAccountConfirmMultipleBindingImpl extends GuestLocateAccountConfirmMultipleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6 come from these ids, two of them given as numeric literals; slot 0 is the
        // root ScrollView, found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362129, 1);
        sViewsWithIds.put(R.id.locate_title, 2);
        sViewsWithIds.put(R.id.locate_text, 3);
        sViewsWithIds.put(R.id.address_list, 4);
        sViewsWithIds.put(2131362040, 5);
        sViewsWithIds.put(R.id.wrong_address, 6);
    }

    public GuestLocateAccountConfirmMultipleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root plus the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GuestLocateAccountConfirmMultipleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in field order: addressList comes from slot 4, the slot registered for
        // R.id.address_list.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.garnorel.mobile.util.ProgressStateButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.faqScrollview.setTag(null);
        setRootTag(root);
        // Schedules the first bind, so pending state holds from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the invalidate bit is set; nothing except hasPendingBindings reads it.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 361 is the viewModel id; other ids return false.
        if (361 == variableId) {
            setViewModel((com.garnorel.mobile.outage.report.GAViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnorel.mobile.outage.report.GAViewModel ViewModel) {
        // Stored without updateRegistration, so the view model's own change callbacks are not
        // observed through this binding.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garnorel.mobile.outage.report.GAViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.garnorel.mobile.outage.report.GAViewModel ViewModel, int fieldId) {
        // Handles only the all-properties id 0; any specific property id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind, since no view takes a value here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
