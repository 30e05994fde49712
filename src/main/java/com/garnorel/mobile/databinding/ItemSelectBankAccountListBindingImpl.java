/*
 * Keeps one bank account row in step with its SelectBankAccountItemViewModel by observing the
 * model and refreshing only the views whose inputs changed. setViewModel and property-change
 * callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears
 * those bits in one locked step, calls only the affected getters, and then writes the text, the
 * content description, the pill's visibility and the radio drawable. Every mask in executeBindings
 * includes 0x1 and 0x40, so a new view model or a full invalidate refreshes every view. Each read
 * and write of mDirtyFlags happens inside synchronized on this.
 */
package com.garnorel.mobile.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnorel.mobile.R;
import com.garnorel.mobile.bill.pay.SelectBankAccountItemViewModel;

/**
 * Binds one bank account row of the select-bank-account sheet. Dirty bits: 0x1 view model
 * replaced or all its properties changed, 0x2 selected, 0x4 name, 0x8 accountNumber, 0x10
 * accountNumberContentDescription, 0x20 autoPayPillVisibility, 0x40 full rebind.
 */
public class ItemSelectBankAccountListBindingImpl extends ItemSelectBankAccountListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Every view is found by its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * This is the row's root LinearLayout. It is kept only so its tag can be cleared, and no
     * expression writes to it.
     */
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * The field starts with every bit set. The constructor's invalidateAll then replaces the value
     * with 0x40 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemSelectBankAccountListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots, which the casts below read as 0 the root, 1 icon, 2
        // nickname, 3 number and 4 pill.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemSelectBankAccountListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0, and setViewModel registers the view
        // model in that slot.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            );
        // These calls clear the tags that were used to find the views once the lookup is done.
        this.accountNickname.setTag(null);
        this.accountNumber.setTag(null);
        this.autoPayPill.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This records the binding on the root view so that it can be looked up from that view
        // later.
        setRootTag(root);
        // The first pass is scheduled here, so every view is filled once even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is a plain assignment, not an OR. The pending bits are replaced by 0x40 alone,
            // and every mask in executeBindings contains that bit.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so the result is true from the first change until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 361 is the same id that setViewModel notifies with. Any other id returns false, which
        // tells the caller that the variable does not belong to this layout.
        if (361 == variableId) {
            setViewModel((SelectBankAccountItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SelectBankAccountItemViewModel ViewModel) {
        // Observer slot 0 moves from the previous model to this one. With null, the row stops
        // observing any model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 passes every mask, so the next pass calls every getter of the new model.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that its viewModel variable changed.
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot. A false return means the change requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((SelectBankAccountItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(SelectBankAccountItemViewModel ViewModel, int fieldId) {
        // Field id 0 means that all properties changed, so it sets the same bit as replacing the
        // model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 268: selected
        else if (fieldId == 268) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // 186: name
        else if (fieldId == 186) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 16: accountNumber
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // 21: accountNumberContentDescription
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // 50: autoPayPillVisibility
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // An unknown property id returns false, and the change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every getter in this pass uses the same
        // instance.
        SelectBankAccountItemViewModel viewModel = mViewModel;
        // These defaults are kept when the view model is null: an unselected radio, null text and
        // content description, and visibility 0, which is View.VISIBLE.
        boolean viewModelSelected = false;
        Drawable viewModelSelectedIconContextDrawableIcRadioButtonSelectedIconContextDrawableIcRadioButton = null;
        java.lang.String viewModelName = null;
        java.lang.String viewModelAccountNumber = null;
        java.lang.String viewModelAccountNumberContentDescription = null;
        int viewModelAutoPayPillVisibility = 0;

        // 0x7f covers all seven bits. With no bit set, no getter is called.
        if ((dirtyFlags & 0x7fL) != 0) {

            // For example, a change to selected alone gives dirtyFlags 0x2. 0x2 & 0x43 is nonzero,
            // but 0x2 & 0x45, 0x49, 0x51 and 0x61 are all zero, so only the icon is reloaded.
            if ((dirtyFlags & 0x43L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selected
                        viewModelSelected = viewModel.getSelected();
                    }
                    // read viewModel.selected ? @drawable/ic_radio_button_selected : @drawable/ic_radio_button
                    viewModelSelectedIconContextDrawableIcRadioButtonSelectedIconContextDrawableIcRadioButton = viewModelSelected ? AppCompatResources.getDrawable(icon.getContext(), R.drawable.ic_radio_button_selected) : AppCompatResources.getDrawable(icon.getContext(), R.drawable.ic_radio_button);
            }
            if ((dirtyFlags & 0x45L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.accountNumber
                        viewModelAccountNumber = viewModel.getAccountNumber();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.accountNumberContentDescription
                        viewModelAccountNumberContentDescription = viewModel.getAccountNumberContentDescription();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.autoPayPillVisibility
                        viewModelAutoPayPillVisibility = viewModel.getAutoPayPillVisibility();
                    }
            }
        }
        // Each write uses the same mask as its read, so a view whose input did not change keeps
        // its current value.
        if ((dirtyFlags & 0x45L) != 0) {
            TextViewBindingAdapter.setText(this.accountNickname, viewModelName);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            TextViewBindingAdapter.setText(this.accountNumber, viewModelAccountNumber);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.accountNumber.setContentDescription(viewModelAccountNumberContentDescription);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // The getter's int goes straight to setVisibility, so it has to be one of View's
            // visibility constants.
            this.autoPayPill.setVisibility(viewModelAutoPayPillVisibility);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            // A null view model still sets the unselected radio drawable, because
            // viewModelSelected stays false.
            ImageViewBindingAdapter.setImageDrawable(this.icon, viewModelSelectedIconContextDrawableIcRadioButtonSelectedIconContextDrawableIcRadioButton);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.selected
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.accountNumber
        flag 4 (0x10L): viewModel.accountNumberContentDescription
        flag 5 (0x20L): viewModel.autoPayPillVisibility
        flag 6 (0x40L): null
    flag mapping end*/
}
