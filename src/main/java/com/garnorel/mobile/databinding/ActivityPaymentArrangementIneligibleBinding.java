/*
 * Exposes the four id views of activity_payment_arrangement_ineligible as typed fields and
 * provides the inflate and bind entry points for that layout. The overloads without a component
 * fill in DataBindingUtil's default component. They then forward to the deprecated forms, which
 * pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete
 * subclass fills the fields through the protected constructor. With no variables, there is no
 * model getter or setter.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;
import com.garnorel.mobile.util.ProgressStateButton;

/**
 * Holds the id views of activity_payment_arrangement_ineligible. It declares no variables.
 */
public abstract class ActivityPaymentArrangementIneligibleBinding extends ViewDataBinding {
  /**
   * The binding sets no listener or text on its views; code holding the binding does that through
   * these fields.
   */
  @NonNull
  public final ProgressStateButton contactUsButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass passes 0 local fields, since nothing in this layout is observed.
   */
  protected ActivityPaymentArrangementIneligibleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressStateButton contactUsButton, TextView messageText,
      TextView titleView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactUsButton = contactUsButton;
    this.messageText = messageText;
    this.titleView = titleView;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityPaymentArrangementIneligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default component at call time and forwards to the deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentArrangementIneligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the returned view.
    return ViewDataBinding.<ActivityPaymentArrangementIneligibleBinding>inflateInternal(inflater, R.layout.activity_payment_arrangement_ineligible, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentArrangementIneligibleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentArrangementIneligibleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root gets no layout parameters from a container.
    return ViewDataBinding.<ActivityPaymentArrangementIneligibleBinding>inflateInternal(inflater, R.layout.activity_payment_arrangement_ineligible, null, false, component);
  }

  /**
   * The view must be the root of activity_payment_arrangement_ineligible, otherwise the cast fails.
   */
  @NonNull
  public static ActivityPaymentArrangementIneligibleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentArrangementIneligibleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build, and the result is cast to this
    // type.
    return (ActivityPaymentArrangementIneligibleBinding)bind(component, view, R.layout.activity_payment_arrangement_ineligible);
  }
}
