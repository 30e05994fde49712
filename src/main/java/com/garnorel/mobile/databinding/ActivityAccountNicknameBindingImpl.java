/*
 * Keeps the single nickname control in two-way sync with the name_text property of
 * AccountInformationNicknameViewModel. Changes reported by the model set a bit in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the bits, reads getName_text, and writes
 * the value with setControlText. A listener attached on a full-invalidate pass reads the control's
 * text back and calls setName_text.
 */
package com.garnorel.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;

public class ActivityAccountNicknameBindingImpl extends ActivityAccountNicknameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts. close_button, title_view, subtitle and save_button take slots 2 to
        // 5, while the root (slot 0) and nickname (slot 1) are found by their binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_button, 2);
        sViewsWithIds.put(R.id.title_view, 3);
        sViewsWithIds.put(R.id.subtitle, 4);
        sViewsWithIds.put(R.id.save_button, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAccountNicknameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indices 0 to 5, one per bound or id-bearing view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAccountNicknameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1, because only the view model is observed. bindings[1] is the
        // nickname control.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (com.garnorel.mobile.util.LKETextInputControl) bindings[1]
            , (com.garnorel.mobile.util.ProgressStateButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags on the two tagged views once mapBindings has used them.
        this.mboundView0.setTag(null);
        this.nickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit meanings: 0x1 the model object, 0x2 name_text, 0x4 full invalidate.
                // Overwriting instead of OR-ing loses nothing, since 0x4 sits inside the 0x7 mask
                // that executeBindings tests.
                mDirtyFlags = 0x4L;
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
        // 361 is the view-model variable id, the same one setViewModel passes to
        // notifyPropertyChanged. Other ids return false.
        if (361 == variableId) {
            setViewModel((com.garnorel.mobile.account.info.AccountInformationNicknameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnorel.mobile.account.info.AccountInformationNicknameViewModel ViewModel) {
        // Moves change registration to the new model, or drops it on null, then stores the model.
        // Bit 0x1 makes the next pass re-read name_text.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garnorel.mobile.account.info.AccountInformationNicknameViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 signals a whole-object change and sets 0x1. The name_text id sets 0x2. Any other
     * property returns false and causes no rebind.
     */
    private boolean onChangeViewModel(com.garnorel.mobile.account.info.AccountInformationNicknameViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 187) {
            // name_text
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
        synchronized(this) {
            // Takes and clears the bits under the lock, so a change during the view update
            // schedules its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameTextAccountInfoNickname = null;
        com.garnorel.mobile.account.info.AccountInformationNicknameViewModel viewModel = mViewModel;

        // All three bits share the mask 0x7, so any change re-reads name_text, including a
        // replaced or cleared model. With a null model the value written below is null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.name_text
                    nameTextAccountInfoNickname = viewModel.getName_text();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.garnorel.mobile.util.BindingUtilsKt.setControlText(this.nickname, nameTextAccountInfoNickname);
        }
        // The listener is attached only on a full invalidate, so ordinary property changes do not
        // reattach it.
        if ((dirtyFlags & 0x4L) != 0) {

            com.garnorel.mobile.util.BindingUtilsKt.setListeners(this.nickname, nicknamelkeControlTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    private androidx.databinding.InverseBindingListener nicknamelkeControlTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Called on a text change in the nickname control. The text goes to setName_text if a
        // model is set, and is dropped otherwise.
        @Override
        public void onChange() {
            // Inverse of viewModel.name_text.toString()
            //         is viewModel.setName_text((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.garnorel.mobile.util.BindingUtilsKt.getControlText(nickname);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnorel.mobile.account.info.AccountInformationNicknameViewModel viewModel = mViewModel;



            // The local copy of mViewModel keeps the null check and the setter call on the same
            // object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setName_text(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
