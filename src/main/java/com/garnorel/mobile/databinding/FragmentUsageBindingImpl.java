/*
 * Concrete binding for the usage screen. It maps the inflated layout into a 54-slot array, casts
 * the slots into the parent's view fields, and keeps two included bindings, one for an account
 * picker and one for a loading-error view. Setting either view model, or a property change
 * reported on one, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose mask matches. The content,
 * progress, error and month-spinner views follow the usage model's loading, showError and
 * showMonthSelector values, while the account picker receives fixed settings and the account
 * selection model.
 */
package com.garnorel.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;

public class FragmentUsageBindingImpl extends FragmentUsageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 54 matches the slot count given to mapBindings in the public constructor. Slots 0
        // through 6 are tagged views, 7 and 8 are the include bindings, and 9 through 53 come from
        // sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(54);
        // The view at slot 2 hosts the view_account_picker include, whose binding is placed at
        // slot 7 and becomes mboundView21.
        sIncludes.setIncludes(2, 
            new String[] {"view_account_picker"},
            new int[] {7},
            new int[] {R.layout.view_account_picker});
        // Likewise, slot 4 hosts view_loading_error, which is bound into slot 8 as mboundView41.
        sIncludes.setIncludes(4, 
            new String[] {"view_loading_error"},
            new int[] {8},
            new int[] {R.layout.view_loading_error});
        // Maps view ids, named or literal, to the slot each view lands in. The private constructor
        // casts by slot index, so changing an entry here changes which view each parent field
        // receives.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressAnimationView, 9);
        sViewsWithIds.put(2131362494, 10);
        sViewsWithIds.put(R.id.nestedScrollView, 11);
        sViewsWithIds.put(2131362159, 12);
        sViewsWithIds.put(R.id.tabElectric, 13);
        sViewsWithIds.put(R.id.tabGas, 14);
        sViewsWithIds.put(2131362594, 15);
        sViewsWithIds.put(2131362593, 16);
        sViewsWithIds.put(R.id.tabCost, 17);
        sViewsWithIds.put(R.id.tabUsage, 18);
        sViewsWithIds.put(2131362674, 19);
        sViewsWithIds.put(R.id.lineChart, 20);
        sViewsWithIds.put(R.id.graphs, 21);
        sViewsWithIds.put(2131362111, 22);
        sViewsWithIds.put(2131362157, 23);
        sViewsWithIds.put(2131362019, 24);
        sViewsWithIds.put(R.id.chartProgressAnimationView, 25);
        sViewsWithIds.put(2131362272, 26);
        sViewsWithIds.put(2131362203, 27);
        sViewsWithIds.put(2131362705, 28);
        sViewsWithIds.put(2131362470, 29);
        sViewsWithIds.put(2131362471, 30);
        sViewsWithIds.put(2131362472, 31);
        sViewsWithIds.put(2131362473, 32);
        sViewsWithIds.put(2131362474, 33);
        sViewsWithIds.put(2131362475, 34);
        sViewsWithIds.put(2131362704, 35);
        sViewsWithIds.put(2131362164, 36);
        sViewsWithIds.put(2131362165, 37);
        sViewsWithIds.put(2131362166, 38);
        sViewsWithIds.put(2131362167, 39);
        sViewsWithIds.put(2131362168, 40);
        sViewsWithIds.put(2131362169, 41);
        sViewsWithIds.put(2131362607, 42);
        sViewsWithIds.put(2131362057, 43);
        sViewsWithIds.put(2131362055, 44);
        sViewsWithIds.put(2131362056, 45);
        sViewsWithIds.put(2131362486, 46);
        sViewsWithIds.put(2131362484, 47);
        sViewsWithIds.put(2131362485, 48);
        sViewsWithIds.put(2131362663, 49);
        sViewsWithIds.put(2131362671, 50);
        sViewsWithIds.put(2131362202, 51);
        sViewsWithIds.put(2131362672, 52);
        sViewsWithIds.put(2131362673, 53);
    }
    @NonNull
    private final LinearLayout mboundView2;
    /**
     * Included account picker binding. It receives fixed settings on a full invalidate and the
     * account selection model whenever that model is dirty.
     */
    @Nullable
    private final ViewAccountPickerBinding mboundView21;
    /**
     * Its visibility follows notVmLoading, so it is shown exactly when the usage model is not
     * loading.
     */
    @NonNull
    private final LinearLayout mboundView3;
    /**
     * Holds the loading-error include and is shown only while showError is true.
     */
    @NonNull
    private final LinearLayout mboundView4;
    @Nullable
    private final ViewLoadingErrorBinding mboundView41;
    @NonNull
    private final FrameLayout mboundView0;

    /**
     * mapBindings walks the root view and fills the 54-slot array using sIncludes and
     * sViewsWithIds; the private constructor then hands out the slots.
     */
    public FragmentUsageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private FragmentUsageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: slot 0 for the usage model and slot 1 for the account
        // selection model, registered in the setters.
        super(bindingComponent, root, 2
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (android.widget.RelativeLayout) bindings[24]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[43]
            , (com.github.mikephil.charting.charts.LineChart) bindings[22]
            , (com.github.mikephil.charting.charts.LineChart) bindings[23]
            , (com.google.android.material.tabs.TabLayout) bindings[12]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.ScrollView) bindings[11]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[46]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.Spinner) bindings[6]
            , (com.google.android.material.tabs.TabItem) bindings[17]
            , (com.google.android.material.tabs.TabItem) bindings[13]
            , (com.google.android.material.tabs.TabItem) bindings[14]
            , (com.google.android.material.tabs.TabLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.google.android.material.tabs.TabItem) bindings[18]
            , (android.widget.RelativeLayout) bindings[42]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[50]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[28]
            );
        // Clears the tag mapBindings used to locate this view. The same is done for each tagged
        // view below.
        this.graphLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.garnorel.mobile.databinding.ViewAccountPickerBinding) bindings[7];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView21);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView41 = (com.garnorel.mobile.databinding.ViewLoadingErrorBinding) bindings[8];
        setContainedBinding(this.mboundView41);
        this.progressView.setTag(null);
        this.spinnerMonthSelection.setTag(null);
        // Stores this binding on the root view so that binding lookups from that view return this
        // instance.
        setRootTag(root);
        // Marks a full refresh, so the first executeBindings applies every branch, including the
        // one-time account picker settings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is present in every mask tested in executeBindings (0x3d, 0x29, 0x31, 0x25,
                // 0x22 and 0x20), so this single bit reruns all of them. Assigning rather than
                // ORing replaces any bits already pending.
                mDirtyFlags = 0x20L;
        }
        // Included bindings are invalidated too, because their own views are not covered by this
        // binding's flags.
        mboundView21.invalidateAll();
        mboundView41.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit or either included binding does; the
     * lock is released before the children are asked.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        return false;
    }

    /**
     * Routes a variable set by id: 364 goes to setVm, 361 to setViewModel, and any other id
     * returns false without changing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (364 == variableId) {
            setVm((com.garnorel.mobile.usage.UsageViewModel) variable);
        }
        else if (361 == variableId) {
            setViewModel((com.garnorel.mobile.account.picker.AccountSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.garnorel.mobile.usage.UsageViewModel Vm) {
        // Registers on local field 0, so later property changes on this model arrive in
        // onFieldChange with localFieldId 0. Bit 0x1 is in masks 0x29, 0x31 and 0x25, so it reruns
        // every usage-model branch.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable 364 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(364);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.garnorel.mobile.account.picker.AccountSelectionViewModel ViewModel) {
        // Same pattern on local field 1 with bit 0x2. Only the 0x22 branch reads that bit, so
        // setting this model touches nothing but the picker's setViewModel call.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to both included bindings, so anything they observe follows the same
        // lifecycle as this binding.
        mboundView21.setLifecycleOwner(lifecycleOwner);
        mboundView41.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a property change from a registered observable by its local field slot. True
        // means the change needs a rebind; unknown slots give false.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.garnorel.mobile.usage.UsageViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.garnorel.mobile.account.picker.AccountSelectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.garnorel.mobile.usage.UsageViewModel Vm, int fieldId) {
        // Field id 0 means the whole model changed and sets 0x1. Ids 167, 301 and 305 set 0x4, 0x8
        // and 0x10. Among the inner branches, those bits are tested only by the loading, showError
        // and showMonthSelector branches (masks 0x25, 0x29 and 0x31). Any other id returns false
        // and leaves the flags alone.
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
        else if (fieldId == 301) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 305) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.garnorel.mobile.account.picker.AccountSelectionViewModel ViewModel, int fieldId) {
        // Only a whole-object change matters here; it sets 0x2, so the picker is handed the model
        // again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock. A change that arrives while views
        // are being updated then sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The models are read once into locals. When vm is null each getter below is skipped and
        // its flag stays false.
        com.garnorel.mobile.usage.UsageViewModel vm = mVm;
        com.garnorel.mobile.account.picker.AccountSelectionViewModel viewModel = mViewModel;
        boolean vmShowError = false;
        boolean vmShowMonthSelector = false;
        boolean vmLoading = false;
        boolean notVmLoading = false;
        int vmShowErrorViewVISIBLEViewGONE = 0;
        int vmShowMonthSelectorViewVISIBLEViewGONE = 0;
        int vmLoadingViewGONEViewVISIBLE = 0;
        int vmLoadingViewVISIBLEViewGONE = 0;
        int notVmLoadingViewVISIBLEViewGONE = 0;

        // 0x3d is the union of the three usage-model masks, so the getters run only when at least
        // one of them is dirty.
        if ((dirtyFlags & 0x3dL) != 0) {

            // error view follows vm.showError
            if ((dirtyFlags & 0x29L) != 0) {

                    vmShowError = vm != null ? vm.getShowError() : false;
                if((dirtyFlags & 0x29L) != 0) {
                    if(vmShowError) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                    // Example: showError true gives VISIBLE, while false or a null vm gives GONE
                    // for the error include's container.
                    vmShowErrorViewVISIBLEViewGONE = ((vmShowError) ? (View.VISIBLE) : (View.GONE));
            }
            // month spinner follows vm.showMonthSelector
            if ((dirtyFlags & 0x31L) != 0) {

                    vmShowMonthSelector = vm != null ? vm.getShowMonthSelector() : false;
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmShowMonthSelector) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    vmShowMonthSelectorViewVISIBLEViewGONE = ((vmShowMonthSelector) ? (View.VISIBLE) : (View.GONE));
            }
            // content and progress views follow vm.loading
            if ((dirtyFlags & 0x25L) != 0) {

                    vmLoading = vm != null ? vm.getLoading() : false;
                if((dirtyFlags & 0x25L) != 0) {
                    if(vmLoading) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x4000L;
                    }
                }

                    notVmLoading = !vmLoading;
                    // Loading splits the screen. With loading true, graphLayout and mboundView3
                    // become GONE and progressView becomes VISIBLE; with loading false or a null
                    // vm, the reverse holds.
                    vmLoadingViewGONEViewVISIBLE = ((vmLoading) ? (View.GONE) : (View.VISIBLE));
                    vmLoadingViewVISIBLEViewGONE = ((vmLoading) ? (View.VISIBLE) : (View.GONE));
                if((dirtyFlags & 0x25L) != 0) {
                    if(notVmLoading) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                    notVmLoadingViewVISIBLEViewGONE = ((notVmLoading) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Applied only when the whole model, its loading property or a full invalidate is dirty.
        // Otherwise these three views keep their previous visibility, and the zero defaults of the
        // locals are never written.
        if ((dirtyFlags & 0x25L) != 0) {

            this.graphLayout.setVisibility(vmLoadingViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(notVmLoadingViewVISIBLEViewGONE);
            this.progressView.setVisibility(vmLoadingViewVISIBLEViewGONE);
        }
        // Runs only on a full invalidate. The picker's margin, title and alert switches are fixed
        // values that never change with either model.
        if ((dirtyFlags & 0x20L) != 0) {

            // The margin comes from the headerMarginLarge dimension resource, read as a pixel
            // float.
            this.mboundView21.setBottomMargin(getRoot().getResources().getDimension(R.dimen.headerMarginLarge));
            this.mboundView21.setTitle("Usage");
            this.mboundView21.setAllowAlert(false);
            this.mboundView21.setAllowDoubleAutoPayAlert(false);
            this.mboundView21.setAllowOutageAlert(true);
        }
        // Passes the account model, possibly null, after setViewModel, a whole-object change or a
        // full invalidate.
        if ((dirtyFlags & 0x22L) != 0) {

            this.mboundView21.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            this.mboundView4.setVisibility(vmShowErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // The spinner is shown only when showMonthSelector is true; a null vm hides it.
            this.spinnerMonthSelection.setVisibility(vmShowMonthSelectorViewVISIBLEViewGONE);
        }
        // The included bindings run their own pending updates after this binding's, so the picker
        // applies the model set above in the same pass.
        executeBindingsOn(mboundView21);
        executeBindingsOn(mboundView41);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
