/*
 * Declares the binding for one row of an account-users list. It holds two bindable variables, a
 * string index and a row view model. Its static factories either inflate
 * item_account_information_user_list or attach to a view already inflated from it. The subclass
 * decides how setting the variables updates the views.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;
import com.garnorel.mobile.account.info.AccountInformationUsersItemViewModel;

public abstract class ItemAccountInformationUserListBinding extends ViewDataBinding {
    /**
     * These fields are written by the subclass setters and read back through the getters below,
     * which return null until a value is set.
     */
    @Bindable
    protected String mIndex;
    @Bindable
    protected AccountInformationUsersItemViewModel mViewModel;
    /**
     * Takes no view references; _localFieldCount tells the base class how many observable fields
     * the subclass may register.
     */
    protected ItemAccountInformationUserListBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setIndex(@Nullable String Index);
    @Nullable
    public String getIndex() {
        return mIndex;
    }
    public abstract void setViewModel(@Nullable AccountInformationUsersItemViewModel ViewModel);
    @Nullable
    public AccountInformationUsersItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default binding component; root may be null, and the row is added to it only when
     * attachToRoot is true.
     */
    @NonNull
    public static ItemAccountInformationUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAccountInformationUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAccountInformationUserListBinding>inflateInternal(inflater, R.layout.item_account_information_user_list, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the caller must place the returned root view in a container
     * itself.
     */
    @NonNull
    public static ItemAccountInformationUserListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAccountInformationUserListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAccountInformationUserListBinding>inflateInternal(inflater, R.layout.item_account_information_user_list, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static ItemAccountInformationUserListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAccountInformationUserListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAccountInformationUserListBinding)bind(component, view, R.layout.item_account_information_user_list);
    }
}
