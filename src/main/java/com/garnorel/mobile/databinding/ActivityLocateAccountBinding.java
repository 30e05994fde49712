/*
 * Declares the typed view holder for R.layout.activity_locate_account, with its seven views and a
 * bindable LocateAccountViewModel. A subclass must implement setViewModel. getViewModel returns
 * whatever that subclass last stored in mViewModel. The static inflate and bind methods resolve
 * the layout through ViewDataBinding, either with the default component or with one supplied by
 * the caller.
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

public abstract class ActivityLocateAccountBinding extends ViewDataBinding {
    /**
     * accountIdText is the app's LKETextInputControl; it is the one view whose text is tied to the
     * view model.
     */
    @NonNull
    public final com.garnorel.mobile.util.LKETextInputControl accountIdText;
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final com.garnorel.mobile.util.ProgressStateButton continueButton;
    @NonNull
    public final android.widget.ImageView infoIcon;
    @NonNull
    public final android.widget.TextView infoMessage;
    @NonNull
    public final android.widget.TextView subtitle;
    @NonNull
    public final android.widget.TextView titleView;
    @Bindable
    protected com.garnorel.mobile.guest.LocateAccountViewModel mViewModel;
    /**
     * The view parameters arrive in declaration order, and each is stored once; the subclass casts
     * its array slots to match this order.
     */
    protected ActivityLocateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.garnorel.mobile.util.LKETextInputControl accountIdText
        , android.widget.ImageButton closeButton
        , com.garnorel.mobile.util.ProgressStateButton continueButton
        , android.widget.ImageView infoIcon
        , android.widget.TextView infoMessage
        , android.widget.TextView subtitle
        , android.widget.TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountIdText = accountIdText;
        this.closeButton = closeButton;
        this.continueButton = continueButton;
        this.infoIcon = infoIcon;
        this.infoMessage = infoMessage;
        this.subtitle = subtitle;
        this.titleView = titleView;
    }
    /**
     * Implementations must store the model in mViewModel, observe it, and request a rebind so the
     * views pick up its values.
     */
    public abstract void setViewModel(@Nullable com.garnorel.mobile.guest.LocateAccountViewModel viewModel);
    @Nullable
    public com.garnorel.mobile.guest.LocateAccountViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLocateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLocateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates activity_locate_account under root and returns its binding cast to this type.
        return ViewDataBinding.<ActivityLocateAccountBinding>inflateInternal(inflater, R.layout.activity_locate_account, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLocateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLocateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller is responsible for attaching the root view.
        return ViewDataBinding.<ActivityLocateAccountBinding>inflateInternal(inflater, R.layout.activity_locate_account, null, false, bindingComponent);
    }

    public static ActivityLocateAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLocateAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast expects the view to be the root of an activity_locate_account layout.
        return (ActivityLocateAccountBinding)bind(bindingComponent, view, R.layout.activity_locate_account);
    }
}
