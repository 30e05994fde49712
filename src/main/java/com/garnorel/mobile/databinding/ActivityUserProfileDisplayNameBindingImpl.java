/*
 * Keeps the nickname control of the display-name screen in two-way sync with
 * UserProfileDisplayNameViewModel.name_text. Dirty bits are 0x1 for a new view model or an
 * all-properties change, 0x2 for name_text and 0x4 for full invalidation. executeBindings pushes
 * name_text into the control. On a full invalidation it also installs a listener that writes the
 * control's text back to the view model when the user edits it.
 */
package com.garnorel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityUserProfileDisplayNameBindingImpl extends ActivityUserProfileDisplayNameBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes. The id table maps four views without expressions to slots 2
        // to 5, while slots 0 and 1 hold the root and the nickname control.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362035, 2);
        sViewsWithIds.put(2131362635, 3);
        sViewsWithIds.put(2131362585, 4);
        sViewsWithIds.put(2131362519, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Writes the text typed into the nickname control back to viewModel.name_text
    private androidx.databinding.InverseBindingListener nicknamelkeControlTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current text through BindingUtilsKt.getControlText and stores it only when
            // a view model is bound. With no view model the edit is not stored.
            java.lang.String callbackArg_0 = com.garnorel.mobile.util.BindingUtilsKt.getControlText(nickname);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.garnorel.mobile.profile.UserProfileDisplayNameViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setName_text(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Starts fully set. invalidateAll in the constructor replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityUserProfileDisplayNameBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityUserProfileDisplayNameBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[2]
            , (com.garnorel.mobile.util.LKETextInputControl) bindings[1]
            , (com.garnorel.mobile.util.ProgressStateButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickname.setTag(null);
        setRootTag(root);
        // The first pass runs with 0x4, the only bit that installs the text listener. The listener
        // is installed then and again after any later invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only variable id 361 maps to setViewModel; any other id returns false.
        if (361 == variableId) {
            setViewModel((com.garnorel.mobile.profile.UserProfileDisplayNameViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the object observed at local id 0, then sets 0x1, which lies inside mask 0x7, so the
     * next pass reloads name_text from the new view model.
     */
    public void setViewModel(@Nullable com.garnorel.mobile.profile.UserProfileDisplayNameViewModel ViewModel) {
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
                return onChangeViewModel((com.garnorel.mobile.profile.UserProfileDisplayNameViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 (all properties) sets 0x1 and 187 sets 0x2, both within 0x7. Any other id returns
     * false and causes no rebind.
     */
    private boolean onChangeViewModel(com.garnorel.mobile.profile.UserProfileDisplayNameViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the flags under the lock. Example: a name_text change gives 0x2.
        // 0x2 & 0x7 updates the control text, while 0x2 & 0x4 = 0 skips installing the listener
        // again.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameText = null;
        com.garnorel.mobile.profile.UserProfileDisplayNameViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.name_text
                    viewModelNameText = viewModel.getName_text();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model the control receives null.
            com.garnorel.mobile.util.BindingUtilsKt.setControlText(this.nickname, viewModelNameText);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Installed only on full invalidation. Between such passes the same listener object
            // stays attached.
            com.garnorel.mobile.util.BindingUtilsKt.setListeners(this.nickname, nicknamelkeControlTextAttrChanged);
        }
    }
}
