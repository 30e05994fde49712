/*
 * Binds a bottom sheet's view model to the visibility of its sections. The add-bank container
 * follows showBankAccount, the layout at index 5 follows showAddCard, and the divider, label and
 * saved header show only when the account list has items. setViewModel registers the model as an
 * observable and marks it dirty, and onFieldChange turns each later property change into a dirty
 * bit. executeBindings reads and clears those bits under the lock, then updates only the views
 * whose mask bits are set. The dirty flags are the shared state: both change paths write them and
 * each binding pass consumes them.
 */
package com.garnorel.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;

public class ViewSelectBankAccountBottomSheetBindingImpl extends ViewSelectBankAccountBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so null goes to mapBindings.
        sIncludes = null;
        // Views with ids but no binding expression get fixed slots 6 to 10 in the bindings array;
        // slots 0 to 5 hold the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bankAccountList, 6);
        sViewsWithIds.put(R.id.addBankButtonIcon, 7);
        sViewsWithIds.put(R.id.addBankButton, 8);
        sViewsWithIds.put(R.id.addCardButtonIcon, 9);
        sViewsWithIds.put(R.id.addCardButton, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Its visibility follows showAddCard.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;

    public ViewSelectBankAccountBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 11 sizes the bindings array to hold every slot, 0 through 10, that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewSelectBankAccountBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; setViewModel registers the view model in slot
        // 0. Each cast must match the slot its view was mapped to.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tags drops the markers mapBindings used to locate these views.
        this.addBankAccountContainer.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.otherDivider.setTag(null);
        this.otherLabel.setTag(null);
        this.savedHeader.setTag(null);
        setRootTag(root);
        // Schedules a first full pass so every visibility is set even before a model arrives; with
        // no model all three groups become GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 4 is in every mask tested in executeBindings (0x15, 0x19, 0x13), so this one
                // bit recomputes all three visibility groups; it also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the all-ones starting value, means no pass has consumed
            // it yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 361 routes to the view model; any other id returns false so the caller knows this layout
        // has no such variable.
        if (361 == variableId) {
            setViewModel((com.garnorel.mobile.bill.pay.SelectBankAccountSheetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.garnorel.mobile.bill.pay.SelectBankAccountSheetViewModel ViewModel) {
        // Registering in slot 0 sends the model's property changes to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every mask, so a new model, or null, refreshes all three visibility
            // groups.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered, so any other localFieldId is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garnorel.mobile.bill.pay.SelectBankAccountSheetViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole model changed (bit 0, every group). Each other id maps to one bit
     * and so to one group: 15 sets 0x2 (mask 0x13, the account-list views), 290 sets 0x4 (mask
     * 0x15, the add-bank container) and 287 sets 0x8 (mask 0x19, the layout at index 5). True asks
     * for a rebind; unknown ids return false and change nothing.
     */
    private boolean onChangeViewModel(com.garnorel.mobile.bill.pay.SelectBankAccountSheetViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 290) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 287) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while views
        // update sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxShowBankAccountViewGONEViewVISIBLE = 0;
        int viewModelAccountListSize1 = 0;
        boolean viewModelShowBankAccount3 = false;
        int androidxDatabindingViewDataBindingSafeUnboxShowAddCardViewGONEViewVISIBLE4 = 0;
        java.util.List<com.garnorel.mobile.bill.pay.SelectBankAccountItemViewModel> viewModelAccountListItems5 = null;
        boolean viewModelShowAddCard6 = false;
        // Reading the model once into a local keeps one model for the whole pass even if
        // setViewModel runs meanwhile.
        com.garnorel.mobile.bill.pay.SelectBankAccountSheetViewModel viewModel = mViewModel;
        boolean viewModelAccountList1Size = false;
        int viewModelAccountList1SizeViewModelGetAccountListItemsNullViewModelGetAccountListItemsSize1ViewVISIBLEViewGONE = 0;

        // 0x1f covers bits 0 to 4; with none set nothing is recomputed and no view is touched.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: after a change to field 290 only 0x4 is set; 0x4 & 0x15 is nonzero while
            // 0x4 & 0x19 and 0x4 & 0x13 are zero, so only the add-bank visibility is read and
            // applied.
            if ((dirtyFlags & 0x15L) != 0) {

                    // read ViewModel.showBankAccount
                    viewModelShowBankAccount3 = viewModel != null ? viewModel.getShowBankAccount() : false;
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelShowBankAccount3) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read ViewModel.showBankAccount ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxShowBankAccountViewGONEViewVISIBLE = viewModelShowBankAccount3 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // With showAddCard false or no model, the layout at index 5 becomes GONE.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read ViewModel.showAddCard
                    viewModelShowAddCard6 = viewModel != null ? viewModel.getShowAddCard() : false;
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelShowAddCard6) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read ViewModel.showAddCard ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxShowAddCardViewGONEViewVISIBLE4 = viewModelShowAddCard6 ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // A null model or null list counts as size 0, so the account-list views are hidden
            // instead of failing.
            if ((dirtyFlags & 0x13L) != 0) {

                    // read ViewModel.getAccountListItems()
                    viewModelAccountListItems5 = viewModel != null ? viewModel.getAccountListItems() : null;

                    // read ViewModel.getAccountListItems().size()
                    viewModelAccountListSize1 = viewModelAccountListItems5 != null ? viewModelAccountListItems5.size() : 0;


                    // read ViewModel.getAccountListItems().size() > 0
                    viewModelAccountList1Size = (viewModelAccountListSize1) > (0);
                // Example: two items give 2 > 0, so divider, label and header become VISIBLE; an
                // empty or null list gives GONE.
                if((dirtyFlags & 0x13L) != 0) {
                    if(viewModelAccountList1Size) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read (ViewModel.getAccountListItems().size() > 0) ? View.VISIBLE : View.GONE
                    viewModelAccountList1SizeViewModelGetAccountListItemsNullViewModelGetAccountListItemsSize1ViewVISIBLEViewGONE = ((viewModelAccountList1Size) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Each view is set under the same mask that computed its value, so a view whose group was
        // not dirty keeps its last visibility and its local is never applied.
        if ((dirtyFlags & 0x15L) != 0) {

            this.addBankAccountContainer.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowBankAccountViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxShowAddCardViewGONEViewVISIBLE4);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            // All three share one computed value, so they appear or hide together.
            this.otherDivider.setVisibility(viewModelAccountList1SizeViewModelGetAccountListItemsNullViewModelGetAccountListItemsSize1ViewVISIBLEViewGONE);
            this.otherLabel.setVisibility(viewModelAccountList1SizeViewModelGetAccountListItemsNullViewModelGetAccountListItemsSize1ViewVISIBLEViewGONE);
            this.savedHeader.setVisibility(viewModelAccountList1SizeViewModelGetAccountListItemsNullViewModelGetAccountListItemsSize1ViewVISIBLEViewGONE);
        }
    }
    // dirty flag: bit 0 is the view model, bits 1-3 its observed fields, bit 4 a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
