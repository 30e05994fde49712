/*
 * Exposes the views of activity_payment_arrangement_success as typed fields, among them two
 * separate close controls, and builds bindings for that layout. Overloads without a component
 * supply DataBindingUtil's default component. They then forward to the deprecated forms, which
 * pass the layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete
 * subclass fills the fields through the protected constructor and implements setViewModel, which
 * stores into mViewModel for getViewModel to return. Until a model is set, that value is null.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;
import com.garnorel.mobile.bill.arrangement.PaymentArrangementSuccessViewModel;
import com.garnorel.mobile.util.ProgressStateButton;

/**
 * Binding for activity_payment_arrangement_success. bodyText shows the view model's bodyLabel;
 * both close controls are exposed for the activity's listeners.
 */
public abstract class ActivityPaymentArrangementSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodyText;

  /**
   * A Button and an ImageButton are exposed as separate close controls, so each takes its own
   * listener from the holder of the binding.
   */
  @NonNull
  public final Button bottomCloseButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ProgressStateButton contactUsButton;

  @NonNull
  public final TextView titleView;

  /**
   * Written only by the subclass's setViewModel, which registers the model for change callbacks
   * before storing it.
   */
  @Bindable
  protected PaymentArrangementSuccessViewModel mViewModel;

  /**
   * The subclass passes 1 for _localFieldCount, the one observable slot used by the view model.
   */
  protected ActivityPaymentArrangementSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bodyText, Button bottomCloseButton, ImageButton closeButton,
      ProgressStateButton contactUsButton, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyText = bodyText;
    this.bottomCloseButton = bottomCloseButton;
    this.closeButton = closeButton;
    this.contactUsButton = contactUsButton;
    this.titleView = titleView;
  }

  /**
   * Accepts null; the next pass then sets bodyText to null.
   */
  public abstract void setViewModel(@Nullable PaymentArrangementSuccessViewModel viewModel);

  @Nullable
  public PaymentArrangementSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityPaymentArrangementSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is read at call time, and the deprecated overload then does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentArrangementSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters to the returned view.
    return ViewDataBinding.<ActivityPaymentArrangementSuccessBinding>inflateInternal(inflater, R.layout.activity_payment_arrangement_success, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaymentArrangementSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentArrangementSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityPaymentArrangementSuccessBinding>inflateInternal(inflater, R.layout.activity_payment_arrangement_success, null, false, component);
  }

  /**
   * The view must be the root of activity_payment_arrangement_success, otherwise the cast fails.
   */
  @NonNull
  public static ActivityPaymentArrangementSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPaymentArrangementSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base bind builds, and the result is cast to this
    // type.
    return (ActivityPaymentArrangementSuccessBinding)bind(component, view, R.layout.activity_payment_arrangement_success);
  }
}
