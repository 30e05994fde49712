/*
 * Declares typed references to the guest account-lookup layout's input controls, button, texts and
 * scroll view, plus one bindable view-model slot. It also offers static factories that inflate or
 * bind R.layout.guest_locate_account. The factories without a component use DataBindingUtil's
 * default component, and the subclass supplies setViewModel.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;
import com.garnorel.mobile.outage.report.GuestLocateAccountViewModel;
import com.garnorel.mobile.util.LKETextInputControl;
import com.garnorel.mobile.util.ProgressStateButton;

public abstract class GuestLocateAccountBinding extends ViewDataBinding {

    public final LKETextInputControl accountIdText;

    public final ImageView exitButton;

    public final ScrollView faqScrollview;

    public final ProgressStateButton locateAccountButton;

    public final TextView locateText;

    public final TextView locateTitle;

    public final LKETextInputControl meterNumberText;

    public final LKETextInputControl phoneNumberText;

    /**
     * Stored by the subclass's setViewModel and returned by getViewModel; it may be null.
     */
    @Bindable
    protected GuestLocateAccountViewModel mViewModel;

    /**
     * Views arrive already resolved by the subclass. Three parameters share LKETextInputControl
     * and two share TextView, so the call order must match the field each value is meant for.
     */
    protected GuestLocateAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LKETextInputControl accountIdText, ImageView exitButton, ScrollView faqScrollview,
        ProgressStateButton locateAccountButton, TextView locateText, TextView locateTitle,
        LKETextInputControl meterNumberText, LKETextInputControl phoneNumberText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountIdText = accountIdText;
        this.exitButton = exitButton;
        this.faqScrollview = faqScrollview;
        this.locateAccountButton = locateAccountButton;
        this.locateText = locateText;
        this.locateTitle = locateTitle;
        this.meterNumberText = meterNumberText;
        this.phoneNumberText = phoneNumberText;
    }

    public abstract void setViewModel(@Nullable GuestLocateAccountViewModel viewModel);

    @Nullable
    public GuestLocateAccountViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated view is added to root; otherwise root only supplies
     * layout parameters.
     */
    @NonNull
    public static GuestLocateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuestLocateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<GuestLocateAccountBinding>inflateInternal(inflater, R.layout.guest_locate_account, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root carries no parent layout parameters.
     */
    @NonNull
    public static GuestLocateAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static GuestLocateAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<GuestLocateAccountBinding>inflateInternal(inflater, R.layout.guest_locate_account, null, false, component);
    }

    /**
     * Binds a view already inflated from guest_locate_account, using the default component.
     */
    public static GuestLocateAccountBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GuestLocateAccountBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view should be the root of a
        // guest_locate_account layout.
        return (GuestLocateAccountBinding)bind(component, view, R.layout.guest_locate_account);
    }
}
