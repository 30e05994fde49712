/*
 * Binds one bank-account list row to a ViewBankAccountsItemViewModel, keeping the row's text,
 * accessibility, margin and pill views in step with the view model. setViewModel registers the
 * view model as observed local field 0. Each property change from it arrives in onFieldChange,
 * which sets one bit in mDirtyFlags and lets requestRebind schedule executeBindings.
 * executeBindings takes and clears the flags under the lock, reads only the getters whose masks
 * are hit, and then writes only the matching views. Both 0x1 (new view model) and 0x200 (full
 * rebind) are in every mask, so either one refreshes the whole row.
 */
package com.garnorel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;

public class ItemViewBankAccountsListBindingImpl extends ItemViewBankAccountsListBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives view ids without expressions fixed slots 6 to 14 in the bindings array; slot 0 is the
     * root and slots 1 to 5 are the tagged views that receive values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // Dirty flag bits: 0x1 viewModel, 0x4 name, 0x8 accountNumberContentDescription, 0x10 accountNumber,
    // 0x20 autoPay, 0x40 autoPayPillVisibility, 0x80 accountHolder, 0x100 bankName, 0x200 full rebind,
    // 0x400 / 0x800 autoPay false / true
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeLayout, 6);
        sViewsWithIds.put(R.id.buttonContainer, 7);
        sViewsWithIds.put(R.id.lke_menu, 8);
        sViewsWithIds.put(R.id.button_delete, 9);
        sViewsWithIds.put(R.id.mainContentLayout, 10);
        sViewsWithIds.put(R.id.autopayCardView, 11);
        sViewsWithIds.put(R.id.icon, 12);
        sViewsWithIds.put(R.id.editPencilIcon, 13);
        sViewsWithIds.put(R.id.editPencilButton, 14);
    }

    public ItemViewBankAccountsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once into 15 slots, which must cover the highest
        // slot index, 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemViewBankAccountsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields (only the view model), and the casts must
        // follow the slot layout from sViewsWithIds and the layout tags.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.Button) bindings[9]
                , (android.widget.Button) bindings[8]
                , (android.widget.Button) bindings[14]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.FrameLayout) bindings[10]
                , (androidx.cardview.widget.CardView) bindings[11]
                , (com.garnorel.mobile.util.SwipeRevealLayout) bindings[6]
        );
        // Clears the layout tags that mapBindings used to find the bound views, once the views are
        // held in fields.
        this.accountHolder.setTag(null);
        this.accountNickname.setTag(null);
        this.accountNumber.setTag(null);
        this.autoPayPill.setTag(null);
        this.bankName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Schedules the first full bind, because nothing is shown until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x200 alone already selects every view.
            mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The ids are the numeric ids of the variables; any other id returns false, so a caller
        // can tell that this layout has no such variable.
        if (151 == variableId) {
            setIndex((java.lang.String) variable);
        } else if (361 == variableId) {
            setViewModel((com.garnorel.mobile.bank.ViewBankAccountsItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIndex(@Nullable java.lang.String Index) {
        // Only stores the value: no dirty bit is set and no rebind is requested, and
        // executeBindings never reads it.
        this.mIndex = Index;
    }

    @Override
    public void setViewModel(@Nullable com.garnorel.mobile.bank.ViewBankAccountsItemViewModel ViewModel) {
        // Moves the property listener from the previous view model to this one under local field
        // 0, so its later changes reach onFieldChange; null just drops the listener.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable with id 361 changed, then queues a
        // rebind for the new value.
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed; changes from any other field are ignored and cause no
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.garnorel.mobile.bank.ViewBankAccountsItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.garnorel.mobile.bank.ViewBankAccountsItemViewModel ViewModel, int fieldId) {
        // Field id 0 means the whole object changed, so bit 0x1, which is in every mask, refreshes
        // all views; each other id sets one bit, for example 186 sets 0x4, which only the nickname
        // mask 0x205 tests. Returning true requests a rebind, and unknown ids return false without
        // one.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 186) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 61) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside the lock, so changes that arrive during this pass set
        // fresh bits for the next pass and are not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // If the view model is null, every value keeps its default below: null strings, visibility
        // 0 (View.VISIBLE) and autoPay false.
        com.garnorel.mobile.bank.ViewBankAccountsItemViewModel viewModel = mViewModel;
        java.lang.String viewModelAccountHolder = null;
        int viewModelAutoPayPillVisibility = 0;
        java.lang.String viewModelBankName = null;
        float androidxDatabindingViewDataBindingIfViewModelAutoPayJavaLangObjectNullR_dimenBankItemPaddingLargeR_dimenBankItemPaddingSmall = 0;
        java.lang.String viewModelAccountNumberContentDescription = null;
        boolean viewModelAutoPay = false;
        java.lang.String viewModelAccountNumber = null;
        java.lang.String viewModelName = null;

        // 0x3fd covers every used bit, so the getters are skipped when no relevant bit is set.
        if ((dirtyFlags & 0x3fdL) != 0) {
            if ((dirtyFlags & 0x301L) != 0) {
                if (viewModel != null) {
                    viewModelBankName = viewModel.getBankName();
                }
            }
            if ((dirtyFlags & 0x209L) != 0) {
                if (viewModel != null) {
                    viewModelAccountNumberContentDescription = viewModel.getAccountNumberContentDescription();
                }
            }
            if ((dirtyFlags & 0x211L) != 0) {
                if (viewModel != null) {
                    viewModelAccountNumber = viewModel.getAccountNumber();
                }
            }
            if ((dirtyFlags & 0x241L) != 0) {
                if (viewModel != null) {
                    viewModelAutoPayPillVisibility = viewModel.getAutoPayPillVisibility();
                }
            }
            if ((dirtyFlags & 0x221L) != 0) {
                if (viewModel != null) {
                    viewModelAutoPay = viewModel.getAutoPay();
                }
                if ((dirtyFlags & 0x221L) != 0) {
                    if (viewModelAutoPay) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // The margin is resolved whenever autoPay or the view model changes. With autoPay
                // true it is bank_item_padding_large; with false, or with a null view model, it is
                // bank_item_padding_small.
                androidxDatabindingViewDataBindingIfViewModelAutoPayJavaLangObjectNullR_dimenBankItemPaddingLargeR_dimenBankItemPaddingSmall = this.accountNumber.getResources().getDimension(viewModelAutoPay ? R.dimen.bank_item_padding_large : R.dimen.bank_item_padding_small);
            }
            if ((dirtyFlags & 0x205L) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
            }
            if ((dirtyFlags & 0x281L) != 0) {
                if (viewModel != null) {
                    viewModelAccountHolder = viewModel.getAccountHolder();
                }
            }
        }
        // The write phase updates each view only when its own mask is hit; for example, a change
        // to autoPay alone (0x20) touches only the margin of accountNumber.
        if ((dirtyFlags & 0x281L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountHolder, viewModelAccountHolder);
        }
        if ((dirtyFlags & 0x205L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNickname, viewModelName);
        }
        if ((dirtyFlags & 0x209L) != 0) {
            // The content description is applied only when the build SDK level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.accountNumber.setContentDescription(viewModelAccountNumberContentDescription);
            }
        }
        if ((dirtyFlags & 0x211L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountNumber, viewModelAccountNumber);
        }
        if ((dirtyFlags & 0x221L) != 0) {
            // Applies the resolved dimension as the right margin of accountNumber.
            com.garnorel.mobile.util.BindingUtilsKt.setLayoutMarginRight(this.accountNumber, androidxDatabindingViewDataBindingIfViewModelAutoPayJavaLangObjectNullR_dimenBankItemPaddingLargeR_dimenBankItemPaddingSmall);
        }
        if ((dirtyFlags & 0x241L) != 0) {
            // The visibility value comes straight from the view model and is not remapped.
            this.autoPayPill.setVisibility(viewModelAutoPayPillVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankName, viewModelBankName);
        }
    }
}
