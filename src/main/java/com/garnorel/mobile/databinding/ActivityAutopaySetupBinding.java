/*
 * Declares the view-holding binding for the autopay setup screen: it keeps final references to the
 * layout's named views and to the AutopaySetupViewModel that a subclass binds into them. Callers
 * get an instance either by inflating R.layout.activity_autopay_setup or by binding an already
 * inflated view. The non-deprecated factories fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads, which do the work through ViewDataBinding. A model is
 * attached through the abstract setAutopayViewModel, so the subclass decides how model changes
 * reach the views, while getAutopayViewModel only reads back the stored field.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;
import com.garnorel.mobile.bill.pay.autopay.AutopaySetupViewModel;
import com.garnorel.mobile.util.ProgressStateButton;

/**
 * Abstract so that the binding logic lives in a subclass; this class fixes only the view fields
 * and factory methods that callers compile against.
 */
public abstract class ActivityAutopaySetupBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor from the views the subclass located, and
   * holds that view for the binding's lifetime.
   */
  @NonNull
  public final TextView autopayAgreementText;

  @NonNull
  public final Button autopayCancel;

  @NonNull
  public final CheckBox autopayCheckAgree;

  @NonNull
  public final LinearLayout autopaySetupPaymentAndInfo;

  @NonNull
  public final NestedScrollView autopaySetupTop;

  @NonNull
  public final ProgressStateButton autopaySignupButton;

  @NonNull
  public final ImageButton bankAccountDropDownButton;

  @NonNull
  public final ImageButton bankAccountDropDownButtonEmpty;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final TextView billAmountDescription;

  @NonNull
  public final TextView billAmountName;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ConstraintLayout paymentMethodContainer;

  @NonNull
  public final ConstraintLayout paymentMethodEmptyContainer;

  @NonNull
  public final TextView paymentMethodEmptyLabel;

  /**
   * Assigned by the subclass's setAutopayViewModel; the constructor leaves it at null, so it stays
   * null until a model is attached.
   */
  @Bindable
  protected AutopaySetupViewModel mAutopayViewModel;

  /**
   * Receives views already found by the subclass and stores each one in its matching field;
   * _localFieldCount tells the base class how many observable slots this binding tracks.
   */
  protected ActivityAutopaySetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autopayAgreementText, Button autopayCancel, CheckBox autopayCheckAgree,
      LinearLayout autopaySetupPaymentAndInfo, NestedScrollView autopaySetupTop,
      ProgressStateButton autopaySignupButton, ImageButton bankAccountDropDownButton,
      ImageButton bankAccountDropDownButtonEmpty, ImageView bankIcon,
      TextView billAmountDescription, TextView billAmountName, Button closeButton,
      ConstraintLayout paymentMethodContainer, ConstraintLayout paymentMethodEmptyContainer,
      TextView paymentMethodEmptyLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autopayAgreementText = autopayAgreementText;
    this.autopayCancel = autopayCancel;
    this.autopayCheckAgree = autopayCheckAgree;
    this.autopaySetupPaymentAndInfo = autopaySetupPaymentAndInfo;
    this.autopaySetupTop = autopaySetupTop;
    this.autopaySignupButton = autopaySignupButton;
    this.bankAccountDropDownButton = bankAccountDropDownButton;
    this.bankAccountDropDownButtonEmpty = bankAccountDropDownButtonEmpty;
    this.bankIcon = bankIcon;
    this.billAmountDescription = billAmountDescription;
    this.billAmountName = billAmountName;
    this.closeButton = closeButton;
    this.paymentMethodContainer = paymentMethodContainer;
    this.paymentMethodEmptyContainer = paymentMethodEmptyContainer;
    this.paymentMethodEmptyLabel = paymentMethodEmptyLabel;
  }

  /**
   * The subclass implementation stores the model in mAutopayViewModel and schedules a rebind so
   * that the views pick up the model's values.
   */
  public abstract void setAutopayViewModel(@Nullable AutopaySetupViewModel autopayViewModel);

  /**
   * Returns the field as stored, so it is null before any model is set or after null was passed to
   * the setter.
   */
  @Nullable
  public AutopaySetupViewModel getAutopayViewModel() {
    return mAutopayViewModel;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component, so callers need no
   * component of their own.
   */
  @NonNull
  public static ActivityAutopaySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAutopaySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding created for that layout, typed as this class.
    return ViewDataBinding.<ActivityAutopaySetupBinding>inflateInternal(inflater, R.layout.activity_autopay_setup, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ActivityAutopaySetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAutopaySetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false for attachToRoot means the caller must add binding.getRoot()
    // to a view hierarchy itself.
    return ViewDataBinding.<ActivityAutopaySetupBinding>inflateInternal(inflater, R.layout.activity_autopay_setup, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_autopay_setup instead of inflating a new
   * one.
   */
  @NonNull
  public static ActivityAutopaySetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityAutopaySetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for the
    // activity_autopay_setup layout id passed here.
    return (ActivityAutopaySetupBinding)bind(component, view, R.layout.activity_autopay_setup);
  }
}
