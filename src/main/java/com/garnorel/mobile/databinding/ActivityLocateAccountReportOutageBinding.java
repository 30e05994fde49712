/*
 * Declares the typed view holder for R.layout.activity_locate_account_report_outage, exposing
 * seven views and a bindable LocateAccountReportOutageViewModel. It matches the locate-account
 * binding view for view, but is tied to its own layout and model type. A subclass supplies
 * setViewModel. The static inflate and bind overloads go through ViewDataBinding, and the ones
 * taking an explicit component are deprecated.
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

public abstract class ActivityLocateAccountReportOutageBinding extends ViewDataBinding {
    /**
     * An LKETextInputControl from the app's util package, not a platform text field.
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
    protected com.garnorel.mobile.guest.LocateAccountReportOutageViewModel mViewModel;
    /**
     * Each view is stored once. The order of parameters here is the order a subclass must follow
     * when casting its looked-up views.
     */
    protected ActivityLocateAccountReportOutageBinding(Object _bindingComponent, View _root, int _localFieldCount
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
     * The subclass is responsible for storing, observing and rebinding the model.
     */
    public abstract void setViewModel(@Nullable com.garnorel.mobile.guest.LocateAccountReportOutageViewModel viewModel);
    @Nullable
    public com.garnorel.mobile.guest.LocateAccountReportOutageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityLocateAccountReportOutageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLocateAccountReportOutageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the report-outage locate-account layout and casts its binding to this type.
        return ViewDataBinding.<ActivityLocateAccountReportOutageBinding>inflateInternal(inflater, R.layout.activity_locate_account_report_outage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLocateAccountReportOutageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLocateAccountReportOutageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and false for attachToRoot leave the root view detached for the caller to
        // place.
        return ViewDataBinding.<ActivityLocateAccountReportOutageBinding>inflateInternal(inflater, R.layout.activity_locate_account_report_outage, null, false, bindingComponent);
    }

    public static ActivityLocateAccountReportOutageBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLocateAccountReportOutageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's layout is activity_locate_account_report_outage.
        return (ActivityLocateAccountReportOutageBinding)bind(bindingComponent, view, R.layout.activity_locate_account_report_outage);
    }
}
