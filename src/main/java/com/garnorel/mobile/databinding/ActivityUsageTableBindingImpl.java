/*
 * Wires the usage table layout to a UsageTableViewModel. The constructor maps ten view slots and
 * runs a full invalidation. setViewModel and the model's property notifications then set dirty
 * bits under the object lock. executeBindings takes and clears those bits and updates only the
 * views whose masks match: loading drives the progress overlay, and showError flips the error and
 * content containers. The included error layout's binding is invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.garnorel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;
import com.garnorel.mobile.usage.history.UsageTableViewModel;

/**
 * Binds the usage table screen: loading shows the progress overlay, showError swaps the content
 * container for the included loading-error layout. Dirty bits: 0x1 view model replaced or all its
 * properties changed, 0x2 loading, 0x4 showError, 0x8 full rebind.
 */
public class ActivityUsageTableBindingImpl extends ActivityUsageTableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 2 is the error container; the view_loading_error layout it includes lands in
        // slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2,
            new String[] {"view_loading_error"},
            new int[] {4},
            new int[] {R.layout.view_loading_error});
        // Views found by id rather than by tag get the fixed slots 5 to 9, and the casts in the
        // private constructor rely on these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.tabLayout, 6);
        sViewsWithIds.put(R.id.table_empty_view, 7);
        sViewsWithIds.put(R.id.electricHistoryList, 8);
        sViewsWithIds.put(R.id.gasHistoryList, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final com.garnorel.mobile.databinding.ViewLoadingErrorBinding mboundView21;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityUsageTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root, the three tagged containers, the include and five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityUsageTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is only the view model registered at
        // index 0. The RelativeLayout in slot 1 becomes progressView, and the two RecyclerViews
        // sit in slots 8 and 9.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            );
        // Each view found by its binding tag has that tag cleared once a field holds it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.garnorel.mobile.databinding.ViewLoadingErrorBinding) bindings[4];
        // Makes this binding the container of the included error binding.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.progressView.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Must stay after the field assignments: invalidateAll calls into mboundView21.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x8 is part of both read masks, 0xb and 0xd, so it
                // alone forces every view to be rewritten.
                mDirtyFlags = 0x8L;
        }
        // A full invalidation also marks every binding in the included error layout stale.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the included layout counts as pending for the whole screen.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 361: viewModel variable id
        if (361 == variableId) {
            setViewModel((UsageTableViewModel) variable);
        }
        else {
            // Any other variable id is left unset and reported as not belonging to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UsageTableViewModel ViewModel) {
        // Moves the property listener in local slot 0 to the new model, so its notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its viewModel variable changed, then schedules a
        // rebind pass.
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((UsageTableViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true tells the caller the change matters and a rebind is needed; fieldId 0 stands
     * for all properties changed.
     */
    private boolean onChangeViewModel(UsageTableViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 167: loading
        else if (fieldId == 167) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 301: showError
        else if (fieldId == 301) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Other properties of the model mark nothing and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step, so a change that arrives while the
        // views are being updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UsageTableViewModel viewModel = mViewModel;
        // With a null view model both flags stay false, so the overlay is hidden, the error
        // container is gone and the content shows.
        boolean viewModelLoading = false;
        boolean viewModelShowError = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int viewModelShowErrorViewVISIBLEViewGONE = 0;
        int viewModelShowErrorViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb is the model (0x1), loading (0x2) and full invalidation (0x8). For example, a
            // loading change alone gives dirtyFlags 0x2: 0x2 & 0xb is nonzero so the overlay
            // updates, while 0x2 & 0xd is 0 so the containers are left alone.
            if ((dirtyFlags & 0xbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }

                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xd covers the model (0x1), showError (0x4) and full invalidation (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showError
                        viewModelShowError = viewModel.getShowError();
                    }

                    // read viewModel.showError ? View.VISIBLE : View.GONE
                    viewModelShowErrorViewVISIBLEViewGONE = ((viewModelShowError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.showError ? View.GONE : View.VISIBLE
                    viewModelShowErrorViewGONEViewVISIBLE = ((viewModelShowError) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // The error container and the content container always get opposite visibility.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView2.setVisibility(viewModelShowErrorViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelShowErrorViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Loading true shows the overlay; false removes it from layout with GONE.
            this.progressView.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // The included layout gets the chance to run its own pending bindings on every pass, even
        // when no bit of this binding was set.
        executeBindingsOn(mboundView21);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.loading
        flag 2 (0x4L): viewModel.showError
        flag 3 (0x8L): null
    flag mapping end*/
}
