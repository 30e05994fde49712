/*
 * Declares the binding for one default-account list row. It exposes nine view references as public
 * final fields and holds a bindable index and a default-account item view model. Its static
 * factories inflate item_default_account_list or wrap a view already inflated from it. The setters
 * are abstract, so a subclass defines how the variables reach the views.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.garnorel.mobile.R;
import com.garnorel.mobile.account.DefaultAccountItemViewModel;

public abstract class ItemDefaultAccountListBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and can be used directly by code that
     * holds the binding.
     */
    @NonNull
    public final TextView accountAddress;
    @NonNull
    public final TextView accountNickname;
    @NonNull
    public final TextView accountNumber;
    @NonNull
    public final TextView badgeView;
    @NonNull
    public final TextView badgeView1;
    @NonNull
    public final TextView company;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final MaterialCardView outerCardView;
    @NonNull
    public final RelativeLayout pillSpacer;
    /**
     * Read through getIndex; written only by the subclass's setIndex.
     */
    @Bindable
    protected String mIndex;
    @Bindable
    protected DefaultAccountItemViewModel mViewModel;
    /**
     * Stores the views the subclass resolved. Argument order must match the subclass call: six of
     * the parameters are TextViews, so a swapped pair would still compile and bind the wrong view.
     */
    protected ItemDefaultAccountListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accountAddress, TextView accountNickname, TextView accountNumber, TextView badgeView,
            TextView badgeView1, TextView company, ImageView icon, MaterialCardView outerCardView,
            RelativeLayout pillSpacer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountAddress = accountAddress;
        this.accountNickname = accountNickname;
        this.accountNumber = accountNumber;
        this.badgeView = badgeView;
        this.badgeView1 = badgeView1;
        this.company = company;
        this.icon = icon;
        this.outerCardView = outerCardView;
        this.pillSpacer = pillSpacer;
    }
    public abstract void setIndex(@Nullable String Index);
    @Nullable
    public String getIndex() {
        return mIndex;
    }
    public abstract void setViewModel(@Nullable DefaultAccountItemViewModel ViewModel);
    /**
     * Returns the last stored view model, or null before any set.
     */
    @Nullable
    public DefaultAccountItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Uses the default binding component; root may be null, and the row is attached to it only
     * when attachToRoot is true.
     */
    @NonNull
    public static ItemDefaultAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Deprecated overload with an explicit component; it inflates this layout and returns the
     * binding for its root.
     */
    @NonNull
    @Deprecated
    public static ItemDefaultAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDefaultAccountListBinding>inflateInternal(inflater, R.layout.item_default_account_list, root, attachToRoot, component);
    }
    @NonNull
    public static ItemDefaultAccountListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller places the root view.
     */
    @NonNull
    @Deprecated
    public static ItemDefaultAccountListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDefaultAccountListBinding>inflateInternal(inflater, R.layout.item_default_account_list, null, false, component);
    }
    /**
     * Binds to an existing view instead of inflating; the view must have been inflated from this
     * layout.
     */
    @NonNull
    public static ItemDefaultAccountListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemDefaultAccountListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDefaultAccountListBinding)bind(component, view, R.layout.item_default_account_list);
    }
}
