/*
 * Declares the binding type for the outage-report-final layout. It holds final references to the
 * screen's views and three included contact-button bindings, and offers static inflate and bind
 * factories. The constructor stores each reference and records the three included bindings as
 * contained by this one, while ActivityOutageReportFinalBindingImpl supplies the actual views from
 * the mapped layout.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityOutageReportFinalBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.Button bottomCloseButton;

    @NonNull
    public final android.widget.ImageButton closeButton;

    @NonNull
    public final com.garnorel.mobile.databinding.LayoutContactButtonBinding kuOdpPhoneCard;

    @NonNull
    public final com.garnorel.mobile.databinding.LayoutContactButtonBinding lgePhoneCard;

    @NonNull
    public final com.garnorel.mobile.databinding.LayoutContactButtonBinding lgePhoneOutsideCard;

    @NonNull
    public final com.airbnb.lottie.LottieAnimationView progressAnimationView;

    @NonNull
    public final android.widget.RelativeLayout progressView;

    @NonNull
    public final com.garnorel.mobile.util.ProgressStateButton viewOutageMapButton;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. Views arrive in the
     * same order as the fields above, and each included binding is stored before it is passed to
     * setContainedBinding.
     */
    protected ActivityOutageReportFinalBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button bottomCloseButton
        , android.widget.ImageButton closeButton
        , com.garnorel.mobile.databinding.LayoutContactButtonBinding kuOdpPhoneCard
        , com.garnorel.mobile.databinding.LayoutContactButtonBinding lgePhoneCard
        , com.garnorel.mobile.databinding.LayoutContactButtonBinding lgePhoneOutsideCard
        , com.airbnb.lottie.LottieAnimationView progressAnimationView
        , android.widget.RelativeLayout progressView
        , com.garnorel.mobile.util.ProgressStateButton viewOutageMapButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomCloseButton = bottomCloseButton;
        this.closeButton = closeButton;
        this.kuOdpPhoneCard = kuOdpPhoneCard;
        setContainedBinding(this.kuOdpPhoneCard);
        this.lgePhoneCard = lgePhoneCard;
        setContainedBinding(this.lgePhoneCard);
        this.lgePhoneOutsideCard = lgePhoneOutsideCard;
        setContainedBinding(this.lgePhoneOutsideCard);
        this.progressAnimationView = progressAnimationView;
        this.progressView = progressView;
        this.viewOutageMapButton = viewOutageMapButton;
    }

    /**
     * Uses the default component and delegates to the four-argument overload, which inflates
     * activity_outage_report_final into the given parent.
     */
    @NonNull
    public static ActivityOutageReportFinalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOutageReportFinalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityOutageReportFinalBinding>inflateInternal(inflater, com.garnorel.mobile.R.layout.activity_outage_report_final, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * view itself.
     */
    @NonNull
    public static ActivityOutageReportFinalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOutageReportFinalBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityOutageReportFinalBinding>inflateInternal(inflater, com.garnorel.mobile.R.layout.activity_outage_report_final, null, false, component);
    }
    /**
     * Binds an already-inflated view. The layout id passed on tells the library which binding to
     * create, and the result is cast to this type.
     */
    @NonNull
    public static ActivityOutageReportFinalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOutageReportFinalBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityOutageReportFinalBinding)bind(component, view, com.garnorel.mobile.R.layout.activity_outage_report_final);
    }
}
