/*
 * Declares the typed view holder for R.layout.activity_guest, exposing the layout's cards, halves,
 * icons and buttons as public final fields. The static inflate and bind methods go through
 * ViewDataBinding, which creates the concrete binding for this layout. The protected constructor
 * only stores the views a subclass passes in. No bindable variable is declared, so the class gives
 * typed access to views and has no data to feed them.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;

public abstract class ActivityGuestBinding extends ViewDataBinding {
    /**
     * Every view field is assigned exactly once, in the constructor, from a view the subclass
     * looked up in the inflated layout.
     */
    @NonNull
    public final androidx.cardview.widget.CardView backButton;
    @NonNull
    public final android.widget.RelativeLayout billBottomHalf;
    @NonNull
    public final androidx.cardview.widget.CardView billCard;
    @NonNull
    public final android.widget.ImageView billIcon;
    @NonNull
    public final android.widget.ImageView billIcon2;
    @NonNull
    public final android.widget.ImageView billIcon3;
    @NonNull
    public final android.widget.RelativeLayout billTopHalf;
    @NonNull
    public final androidx.cardview.widget.CardView contactUsButton;
    @NonNull
    public final android.widget.ImageView info;
    @NonNull
    public final android.widget.ImageView logoView;
    @NonNull
    public final android.widget.RelativeLayout outageBottomHalf;
    @NonNull
    public final androidx.cardview.widget.CardView outageCard;
    @NonNull
    public final android.widget.RelativeLayout outageTopHalf;
    /**
     * The pay-bill and report-outage actions use the app's ProgressStateButton rather than a
     * platform button type.
     */
    @NonNull
    public final com.garnorel.mobile.util.ProgressStateButton payBillButton;
    @NonNull
    public final androidx.cardview.widget.CardView powerSourceButton;
    @NonNull
    public final com.garnorel.mobile.util.ProgressStateButton reportOutageButton;
    @NonNull
    public final androidx.cardview.widget.CardView viewMapButton;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     * The view parameters must be passed in this exact order, because the subclass casts each
     * array slot to the type at the same position.
     */
    protected ActivityGuestBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView backButton
        , android.widget.RelativeLayout billBottomHalf
        , androidx.cardview.widget.CardView billCard
        , android.widget.ImageView billIcon
        , android.widget.ImageView billIcon2
        , android.widget.ImageView billIcon3
        , android.widget.RelativeLayout billTopHalf
        , androidx.cardview.widget.CardView contactUsButton
        , android.widget.ImageView info
        , android.widget.ImageView logoView
        , android.widget.RelativeLayout outageBottomHalf
        , androidx.cardview.widget.CardView outageCard
        , android.widget.RelativeLayout outageTopHalf
        , com.garnorel.mobile.util.ProgressStateButton payBillButton
        , androidx.cardview.widget.CardView powerSourceButton
        , com.garnorel.mobile.util.ProgressStateButton reportOutageButton
        , androidx.cardview.widget.CardView viewMapButton
    ) {
        // The base constructor runs first and records the component, root and observed-field count
        // before the view fields are filled.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.billBottomHalf = billBottomHalf;
        this.billCard = billCard;
        this.billIcon = billIcon;
        this.billIcon2 = billIcon2;
        this.billIcon3 = billIcon3;
        this.billTopHalf = billTopHalf;
        this.contactUsButton = contactUsButton;
        this.info = info;
        this.logoView = logoView;
        this.outageBottomHalf = outageBottomHalf;
        this.outageCard = outageCard;
        this.outageTopHalf = outageTopHalf;
        this.payBillButton = payBillButton;
        this.powerSourceButton = powerSourceButton;
        this.reportOutageButton = reportOutageButton;
        this.viewMapButton = viewMapButton;
    }

    /**
     * Uses the default component from DataBindingUtil. attachToRoot decides whether the inflated
     * tree is added to root or only uses root for layout parameters.
     */
    @NonNull
    public static ActivityGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Overloads that take a component are deprecated. The component is typed as Object and is
     * passed unchanged to inflateInternal, which inflates activity_guest and returns its binding
     * as this type.
     */
    @NonNull
    @Deprecated
    public static ActivityGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityGuestBinding>inflateInternal(inflater, R.layout.activity_guest, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent, so no layout parameters are generated from a parent for the root
     * view.
     */
    @NonNull
    public static ActivityGuestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * A null root and false for attachToRoot mean the caller must add the returned root view to a
     * hierarchy.
     */
    @NonNull
    @Deprecated
    public static ActivityGuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ActivityGuestBinding>inflateInternal(inflater, R.layout.activity_guest, null, false, bindingComponent);
    }

    /**
     * Binds to a view that was already inflated, using the default component.
     */
    public static ActivityGuestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGuestBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of an activity_guest layout.
        return (ActivityGuestBinding)bind(bindingComponent, view, R.layout.activity_guest);
    }
}
