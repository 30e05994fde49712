/*
 * Declares typed handles for every view in the maintenance screen layout and the static entry
 * points that inflate or bind that layout into a binding. The constructor stores each view passed
 * in and registers every nested contact-button binding as contained in this one. A subclass
 * supplies setViewModel and the binding work for the protected mViewModel field. The constructor
 * is protected, so callers obtain an instance through inflate or bind.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garnorel.mobile.R;
import com.garnorel.mobile.maintenance.MaintenanceViewModel;
import com.garnorel.mobile.util.ProgressStateButton;

public abstract class ActivityMaintenanceBinding extends ViewDataBinding {

    /**
     * This is a binding for an included contact-button layout, not a view, so its own views are
     * reached through it; the constructor registers it as contained.
     */
    @NonNull
    public final LayoutContactButtonBinding btnCustomerService1;

    @NonNull
    public final LayoutContactButtonBinding btnCustomerService2;

    @NonNull
    public final LayoutContactButtonBinding btnCustomerService3;

    @NonNull
    public final LayoutContactButtonBinding btnGasPhone;

    @NonNull
    public final LayoutContactButtonBinding btnGasPhone2;

    /**
     * A plain CardView, unlike the contact-button entries around it, so the constructor makes no
     * setContainedBinding call for it.
     */
    @NonNull
    public final CardView btnOnlineContactForm;

    @NonNull
    public final LayoutContactButtonBinding btnPowerOutagePhone1;

    @NonNull
    public final LayoutContactButtonBinding btnPowerOutagePhone2;

    @NonNull
    public final TextView contactTitleView;

    @NonNull
    public final TextView downtimeMessage;

    @NonNull
    public final TextView downtimeTitle;

    @NonNull
    public final TextView emergencySubtitle;

    @NonNull
    public final TextView emergencyTitleView;

    @NonNull
    public final Button errorLoadingTryAgainButton;

    @NonNull
    public final TextView gasTitle;

    @NonNull
    public final LinearLayout llContact;

    @NonNull
    public final LinearLayout llContactUs;

    @NonNull
    public final LinearLayout llDowntime;

    @NonNull
    public final LinearLayout llEmergency;

    @NonNull
    public final LinearLayout llEmergencyAlert;

    @NonNull
    public final LinearLayout llGas;

    @NonNull
    public final LinearLayout llPayBill;

    @NonNull
    public final LinearLayout llPowerOutage;

    @NonNull
    public final LinearLayout llReportOutage;

    /**
     * Plain view handle, stored by the constructor with no binding logic in this class.
     */
    @NonNull
    public final TextView message;

    @NonNull
    public final TextView outageSubtitle;

    @NonNull
    public final TextView outageTitle;

    @NonNull
    public final TextView payBillSubtitle;

    @NonNull
    public final CardView poutton;

    @NonNull
    public final TextView powerOutageTitle;

    /**
     * Lottie animation view, kept as a direct handle so callers can control the animation
     * themselves.
     */
    @NonNull
    public final LottieAnimationView progressAnimationView;

    @NonNull
    public final RelativeLayout progressView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ProgressStateButton viewOutageMapButton;

    @Bindable
    protected MaintenanceViewModel mViewModel;

    protected ActivityMaintenanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LayoutContactButtonBinding btnCustomerService1,
        LayoutContactButtonBinding btnCustomerService2,
        LayoutContactButtonBinding btnCustomerService3,
        LayoutContactButtonBinding btnGasPhone, LayoutContactButtonBinding btnGasPhone2,
        CardView btnOnlineContactForm, LayoutContactButtonBinding btnPowerOutagePhone1,
        LayoutContactButtonBinding btnPowerOutagePhone2, TextView contactTitleView,
        TextView downtimeMessage, TextView downtimeTitle, TextView emergencySubtitle,
        TextView emergencyTitleView, Button errorLoadingTryAgainButton, TextView gasTitle,
        LinearLayout llContact, LinearLayout llContactUs, LinearLayout llDowntime,
        LinearLayout llEmergency, LinearLayout llEmergencyAlert, LinearLayout llGas,
        LinearLayout llPayBill, LinearLayout llPowerOutage, LinearLayout llReportOutage,
        TextView message, TextView outageSubtitle, TextView outageTitle, TextView payBillSubtitle,
        CardView poutton, TextView powerOutageTitle, LottieAnimationView progressAnimationView,
        RelativeLayout progressView, TextView titleView,
        ProgressStateButton viewOutageMapButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCustomerService1 = btnCustomerService1;
        // Each LayoutContactButtonBinding is registered right after it is assigned, so this
        // binding treats it as a child. btnOnlineContactForm and the plain views get no such call.
        setContainedBinding(this.btnCustomerService1);
        this.btnCustomerService2 = btnCustomerService2;
        setContainedBinding(this.btnCustomerService2);
        this.btnCustomerService3 = btnCustomerService3;
        setContainedBinding(this.btnCustomerService3);
        this.btnGasPhone = btnGasPhone;
        setContainedBinding(this.btnGasPhone);
        this.btnGasPhone2 = btnGasPhone2;
        setContainedBinding(this.btnGasPhone2);
        this.btnOnlineContactForm = btnOnlineContactForm;
        this.btnPowerOutagePhone1 = btnPowerOutagePhone1;
        setContainedBinding(this.btnPowerOutagePhone1);
        this.btnPowerOutagePhone2 = btnPowerOutagePhone2;
        setContainedBinding(this.btnPowerOutagePhone2);
        this.contactTitleView = contactTitleView;
        this.downtimeMessage = downtimeMessage;
        this.downtimeTitle = downtimeTitle;
        this.emergencySubtitle = emergencySubtitle;
        this.emergencyTitleView = emergencyTitleView;
        this.errorLoadingTryAgainButton = errorLoadingTryAgainButton;
        this.gasTitle = gasTitle;
        this.llContact = llContact;
        this.llContactUs = llContactUs;
        this.llDowntime = llDowntime;
        this.llEmergency = llEmergency;
        this.llEmergencyAlert = llEmergencyAlert;
        this.llGas = llGas;
        this.llPayBill = llPayBill;
        this.llPowerOutage = llPowerOutage;
        this.llReportOutage = llReportOutage;
        this.message = message;
        this.outageSubtitle = outageSubtitle;
        this.outageTitle = outageTitle;
        this.payBillSubtitle = payBillSubtitle;
        this.poutton = poutton;
        this.powerOutageTitle = powerOutageTitle;
        this.progressAnimationView = progressAnimationView;
        this.progressView = progressView;
        this.titleView = titleView;
        this.viewOutageMapButton = viewOutageMapButton;
    }

    /**
     * Abstract here, so storing and observing the model is left to the concrete subclass.
     */
    public abstract void setViewModel(@Nullable MaintenanceViewModel viewModel);

    @Nullable
    public MaintenanceViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with the default binding component from
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid integration issues. Application developers
     * should use the parameter-less variant {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
     */
    @NonNull
    @Deprecated
    public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters and may be null.
        return ViewDataBinding.<ActivityMaintenanceBinding>inflateInternal(inflater, R.layout.activity_maintenance, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the overload with a parent, but delegates to the variant that inflates with no
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid integration issues. Application developers
     * should use the parameter-less variant {@link #inflate(LayoutInflater)}.
     */
    @NonNull
    @Deprecated
    public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and false, so the view is not attached and gets no layout parameters
        // from a parent.
        return ViewDataBinding.<ActivityMaintenanceBinding>inflateInternal(inflater, R.layout.activity_maintenance, null, false, component);
    }

    @NonNull
    public static ActivityMaintenanceBinding bind(@NonNull View view) {
        // Wraps a view that has already been inflated, using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid integration issues. Application developers
     * should use the parameter-less variant {@link #bind(View)}.
     */
    @NonNull
    @Deprecated
    public static ActivityMaintenanceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view; the cast assumes
        // the result is of this type.
        return (ActivityMaintenanceBinding)bind(component, view, R.layout.activity_maintenance);
    }
}
