/*
 * Exposes the views of activity_payment_arrangement_active as typed fields and provides the entry
 * points that build a binding for that layout. The inflate and bind overloads without a component
 * fill in DataBindingUtil's default component. They then forward to the deprecated forms, which
 * pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete
 * subclass fills the view fields through the protected constructor and implements setViewModel,
 * which stores into mViewModel. getViewModel returns that stored value, or null before any model
 * is set.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;
import com.garnorel.mobile.bill.arrangement.PaymentArrangementActiveViewModel;
import com.garnorel.mobile.util.ProgressStateButton;

/**
 * Binding for activity_payment_arrangement_active. bodyText shows the view model's bodyLabel;
 * the other views are only exposed as fields.
 */
public abstract class ActivityPaymentArrangementActiveBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodyText;

  @NonNull
  public final ProgressStateButton contactUsButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected PaymentArrangementActiveViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the base class tracks; the subclass passes
   * 1, for the view model.
   */
  protected ActivityPaymentArrangementActiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bodyText, ProgressStateButton contactUsButton,
      TextView titleView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyText = bodyText;
    this.contactUsButton = contactUsButton;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  /**
   * Null is accepted; the next pass then sets bodyText to null.
   */
  public abstract void setViewModel(@Nullable PaymentArrangementActiveViewModel viewModel);

  @Nullable
  public PaymentArrangementActiveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaymentArrangementActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time, so whatever DataBindingUtil holds then is used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentArrangementActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ActivityPaymentArrangementActiveBinding>inflateInternal(inflater, R.layout.activity_payment_arrangement_active, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentArrangementActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentArrangementActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityPaymentArrangementActiveBinding>inflateInternal(inflater, R.layout.activity_payment_arrangement_active, null, false, component);
  }

  /**
   * The view must be the root of activity_payment_arrangement_active, otherwise the cast fails.
   */
  @NonNull
  public static ActivityPaymentArrangementActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentArrangementActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build for the view, and the result is
    // cast to this type.
    return (ActivityPaymentArrangementActiveBinding)bind(component, view, R.layout.activity_payment_arrangement_active);
  }
}
