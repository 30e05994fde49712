/*
 * Binds the more screen's layout to two view models: one drives the notifications button and its
 * loading state, the other supplies the app version and is handed to the included account picker.
 * Setters and property callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits, recomputes only the affected values and
 * pushes them into the views. The included picker binding is invalidated, given the lifecycle
 * owner and executed alongside this one.
 */
package com.garnorel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;

public class FragmentMoreBindingImpl extends FragmentMoreBinding  {

    /**
     * Describes the one included layout: the view in slot 1 holds a view_account_picker include
     * whose binding is stored in slot 6.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the total slot count and must match the count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"view_account_picker"},
            new int[] {6},
            new int[] {com.garnorel.mobile.R.layout.view_account_picker});
        // Maps ids of views that have no binding expression to fixed slots 7 through 15, which the
        // private constructor casts to their widget types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 7);
        sViewsWithIds.put(R.id.nestedScrollView, 8);
        // Numeric ids are used as they stand; like the named ones, each only fixes which slot the
        // found view lands in.
        sViewsWithIds.put(2131362677, 9);
        sViewsWithIds.put(2131361842, 10);
        sViewsWithIds.put(2131362065, 11);
        sViewsWithIds.put(2131361942, 12);
        sViewsWithIds.put(2131362043, 13);
        sViewsWithIds.put(2131362481, 14);
        sViewsWithIds.put(2131362297, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final com.garnorel.mobile.databinding.ViewAccountPickerBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ProgressBar mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks the inflated tree and fills a 16-element array whose indexes follow
     * sIncludes, sViewsWithIds and the bound views in slots 0 to 5.
     */
    public FragmentMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 holds the more view model and slot 1
        // the account view model, matching updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ScrollView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags only served to find bound views while mapping, so each is cleared once its view is
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.garnorel.mobile.databinding.ViewAccountPickerBinding) bindings[6];
        setContainedBinding(this.mboundView11);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.notificationsButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x10, which every mask in executeBindings contains, so the
     * next pass recomputes all values and reapplies the picker's fixed settings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is either unconsumed bits here or pending bindings in the included picker.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * 184 and 361 are the ids the two setters pass to notifyPropertyChanged; any other id returns
     * false, telling the caller the variable does not belong to this layout. A value of the wrong
     * type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (184 == variableId) {
            setMoreViewModel((com.garnorel.mobile.more.MoreViewModel) variable);
        }
        else if (361 == variableId) {
            setViewModel((com.garnorel.mobile.account.picker.AccountSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMoreViewModel(@Nullable com.garnorel.mobile.more.MoreViewModel MoreViewModel) {
        // Moves the change listener in observed slot 0 onto the new model, so its later property
        // changes reach onFieldChange with localFieldId 0.
        updateRegistration(0, MoreViewModel);
        this.mMoreViewModel = MoreViewModel;
        synchronized(this) {
            // 0x1 lies in both masks 0x15 and 0x19, so a new model makes the next pass re-read
            // both watched properties.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.garnorel.mobile.account.picker.AccountSelectionViewModel ViewModel) {
        // Slot 1 observes the account model; bit 0x2 lies in mask 0x12, which refreshes the app
        // version and the picker's view model.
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
        // Forwarded so the included picker observes lifecycle-aware data with the same owner as
        // this binding.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; true means a dirty bit was set,
        // while an unknown slot or field returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMoreViewModel((com.garnorel.mobile.more.MoreViewModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.garnorel.mobile.account.picker.AccountSelectionViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMoreViewModel(com.garnorel.mobile.more.MoreViewModel MoreViewModel, int fieldId) {
        // 0: whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // moreViewModel.showNotifications
        else if (fieldId == 307) {
            // For example fieldId 307 sets 0x4; the next pass matches mask 0x15 and updates only
            // the button's visibility, while the loading views behind mask 0x19 are skipped.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // moreViewModel.notificationsLinkLoading
        else if (fieldId == 191) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only whole-object notices from the account model set a bit; a notice for any single property
     * returns false and leaves the views as they are.
     */
    private boolean onChangeViewModel(com.garnorel.mobile.account.picker.AccountSelectionViewModel ViewModel, int fieldId) {
        // 0: whole object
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
        // Taking and clearing the bits under the lock lets a change that lands during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when a model is null: showNotifications false gives GONE, and
        // loading false gives alpha 1.0, an INVISIBLE spinner and an enabled button.
        int viewModelShowNotificationsViewVISIBLEViewModelShowNotificationsViewGONE = 0;
        float viewModelNotificationsLinkLoadingViewModelLOADINGBUTTONTEXTALPHAViewModelNotificationsLinkLoadingNotLoadingButtonTextAlpha = 0f;
        boolean viewModelNotificationsLinkLoading = false;
        int viewModelNotificationsLinkLoadingViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelAppVersion = null;
        // Each model reference is read once so the whole pass works on the same objects even if a
        // setter runs meanwhile.
        com.garnorel.mobile.more.MoreViewModel moreViewModel = mMoreViewModel;
        com.garnorel.mobile.account.picker.AccountSelectionViewModel viewModel = mViewModel;
        boolean viewModelNotificationsLinkLoadingNotLoadingButtonEnabled = false;
        boolean viewModelShowNotifications = false;

        // 0x1d combines 0x1, 0x4, 0x8 and 0x10: any change touching the more model.
        if ((dirtyFlags & 0x1dL) != 0) {


            // 0x15 combines 0x1, 0x4 and 0x10: a new model, a showNotifications change or a full
            // refresh.
            if ((dirtyFlags & 0x15L) != 0) {
                    if (moreViewModel != null) {
                        // read moreViewModel.showNotifications
                        viewModelShowNotifications = moreViewModel.getShowNotifications();
                    }
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelShowNotifications) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read moreViewModel.showNotifications ? View.VISIBLE : View.GONE
                    viewModelShowNotificationsViewVISIBLEViewModelShowNotificationsViewGONE = ((viewModelShowNotifications) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x19 combines 0x1, 0x8 and 0x10. With notificationsLinkLoading true the text gets
            // alpha 0.2, the spinner turns VISIBLE and the button is disabled; false restores
            // alpha 1.0, makes the spinner INVISIBLE, which keeps its space, and enables the
            // button.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (moreViewModel != null) {
                        // read moreViewModel.notificationsLinkLoading
                        viewModelNotificationsLinkLoading = moreViewModel.getNotificationsLinkLoading();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelNotificationsLinkLoading) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                    if(viewModelNotificationsLinkLoading) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                    // read moreViewModel.notificationsLinkLoading ? 0.2f : 1.0f
                    viewModelNotificationsLinkLoadingViewModelLOADINGBUTTONTEXTALPHAViewModelNotificationsLinkLoadingNotLoadingButtonTextAlpha = ((viewModelNotificationsLinkLoading) ? (0.2f) : (1.0f));
                    // read moreViewModel.notificationsLinkLoading ? View.VISIBLE : View.INVISIBLE
                    viewModelNotificationsLinkLoadingViewVISIBLEViewINVISIBLE = ((viewModelNotificationsLinkLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read !moreViewModel.notificationsLinkLoading
                    viewModelNotificationsLinkLoadingNotLoadingButtonEnabled = !viewModelNotificationsLinkLoading;
            }
        }
        // 0x12 combines 0x2 and 0x10; a null account model yields null version text.
        if ((dirtyFlags & 0x12L) != 0) {



                // read viewModel.appVersion
                viewModelAppVersion = ((viewModel != null) ? viewModel.getAppVersion() : null);
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

                // Runs only on a full refresh because these picker settings depend on neither
                // model: a margin from a dimension resource, the title and three alert flags.
                this.mboundView11.setBottomMargin(getRoot().getResources().getDimension(R.dimen.headerMarginLarge));
                this.mboundView11.setTitle("More");
                this.mboundView11.setAllowAlert(false);
                this.mboundView11.setAllowOutageAlert(true);
                this.mboundView11.setAllowDoubleAutoPayAlert(false);
        }
        if ((dirtyFlags & 0x12L) != 0) {

                this.mboundView11.setViewModel(viewModel);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAppVersion);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // View.setAlpha exists only from API level 11, so older platforms skip the fade.
            if (getBuildSdkInt() >= 11) {
                this.mboundView3.setAlpha(viewModelNotificationsLinkLoadingViewModelLOADINGBUTTONTEXTALPHAViewModelNotificationsLinkLoadingNotLoadingButtonTextAlpha);
            }
                this.mboundView4.setVisibility(viewModelNotificationsLinkLoadingViewVISIBLEViewINVISIBLE);
                this.notificationsButton.setEnabled(viewModelNotificationsLinkLoadingNotLoadingButtonEnabled);
        }
        if ((dirtyFlags & 0x15L) != 0) {

                this.notificationsButton.setVisibility(viewModelShowNotificationsViewVISIBLEViewModelShowNotificationsViewGONE);
        }
        // Runs the picker's pending bindings after the values above were handed to it, so it binds
        // with them in this same pass.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
