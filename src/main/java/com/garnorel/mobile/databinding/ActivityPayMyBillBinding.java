/*
 * Holds final references to the 38 views of the activity_pay_my_bill layout, together with the
 * PayMyBillViewModel bound to them. Instances come from the static inflate and bind methods, which
 * hand that layout id to the ViewDataBinding helpers and cast the result. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). A subclass implements
 * setViewModel to write mViewModel, and getViewModel reads it back without side effects.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garnorel.mobile.R;
import com.garnorel.mobile.bill.pay.PayMyBillViewModel;
import com.garnorel.mobile.util.LKETextInputControl;
import com.garnorel.mobile.util.ProgressStateButton;

public abstract class ActivityPayMyBillBinding extends ViewDataBinding {
  /**
   * Every view field below is final and set once by the constructor, so it never changes after
   * construction.
   */
  @NonNull
  public final TextView alertBody;

  @NonNull
  public final Button alertBodyButton;

  @NonNull
  public final ImageButton alertCloseButton;

  @NonNull
  public final ConstraintLayout alertContainer;

  @NonNull
  public final ImageView alertInfoIcon;

  @NonNull
  public final TextView alertTitle;

  @NonNull
  public final TextView amountDueView;

  @NonNull
  public final ImageButton bankAccountDropDownButton;

  @NonNull
  public final ImageButton bankAccountDropDownButtonEmpty;

  @NonNull
  public final ImageView bankIcon;

  @NonNull
  public final TextView billAmount;

  @NonNull
  public final TextView billAmountDescription;

  @NonNull
  public final TextView billAmountName;

  @NonNull
  public final LinearLayout billCardContentBottom;

  @NonNull
  public final RelativeLayout billCardContentTop;

  @NonNull
  public final TextView billDueDate;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView dollarIcon;

  @NonNull
  public final TextView dueDateView;

  @NonNull
  public final ImageButton editAccountIdButton;

  @NonNull
  public final TextView editPaymentAmount;

  @NonNull
  public final ImageButton editPaymentAmountButton;

  @NonNull
  public final LKETextInputControl emailText;

  @NonNull
  public final ProgressStateButton payBillButton;

  @NonNull
  public final ImageButton paymentDateDropDownButton;

  @NonNull
  public final ConstraintLayout paymentMethodContainer;

  @NonNull
  public final ConstraintLayout paymentMethodEmptyContainer;

  @NonNull
  public final TextView paymentMethodEmptyLabel;

  @NonNull
  public final CardView pillContainer;

  @NonNull
  public final LottieAnimationView progressAnimationView;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView submitButtonDisclaimer;

  @NonNull
  public final ImageView submitPaymentIcon;

  @NonNull
  public final Button termsButton;

  @NonNull
  public final TextView tvAccountNumber;

  @NonNull
  public final TextView tvPaymentDate;

  @Bindable
  protected PayMyBillViewModel mViewModel;

  /**
   * Views arrive in a fixed positional order that a subclass must follow; many parameters share a
   * type, such as the TextViews and ImageButtons, so swapping two of them still compiles but wires
   * each field to the wrong view.
   */
  protected ActivityPayMyBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alertBody, Button alertBodyButton, ImageButton alertCloseButton,
      ConstraintLayout alertContainer, ImageView alertInfoIcon, TextView alertTitle,
      TextView amountDueView, ImageButton bankAccountDropDownButton,
      ImageButton bankAccountDropDownButtonEmpty, ImageView bankIcon, TextView billAmount,
      TextView billAmountDescription, TextView billAmountName, LinearLayout billCardContentBottom,
      RelativeLayout billCardContentTop, TextView billDueDate, ImageView calendarIcon,
      LinearLayout contentLayout, ImageView dollarIcon, TextView dueDateView,
      ImageButton editAccountIdButton, TextView editPaymentAmount,
      ImageButton editPaymentAmountButton, LKETextInputControl emailText,
      ProgressStateButton payBillButton, ImageButton paymentDateDropDownButton,
      ConstraintLayout paymentMethodContainer, ConstraintLayout paymentMethodEmptyContainer,
      TextView paymentMethodEmptyLabel, CardView pillContainer,
      LottieAnimationView progressAnimationView, RelativeLayout progressView,
      ConstraintLayout rootView, TextView submitButtonDisclaimer, ImageView submitPaymentIcon,
      Button termsButton, TextView tvAccountNumber, TextView tvPaymentDate) {
    // The superclass records the root and reserves _localFieldCount observation slots before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertBody = alertBody;
    this.alertBodyButton = alertBodyButton;
    this.alertCloseButton = alertCloseButton;
    this.alertContainer = alertContainer;
    this.alertInfoIcon = alertInfoIcon;
    this.alertTitle = alertTitle;
    this.amountDueView = amountDueView;
    this.bankAccountDropDownButton = bankAccountDropDownButton;
    this.bankAccountDropDownButtonEmpty = bankAccountDropDownButtonEmpty;
    this.bankIcon = bankIcon;
    this.billAmount = billAmount;
    this.billAmountDescription = billAmountDescription;
    this.billAmountName = billAmountName;
    this.billCardContentBottom = billCardContentBottom;
    this.billCardContentTop = billCardContentTop;
    this.billDueDate = billDueDate;
    this.calendarIcon = calendarIcon;
    this.contentLayout = contentLayout;
    this.dollarIcon = dollarIcon;
    this.dueDateView = dueDateView;
    this.editAccountIdButton = editAccountIdButton;
    this.editPaymentAmount = editPaymentAmount;
    this.editPaymentAmountButton = editPaymentAmountButton;
    this.emailText = emailText;
    this.payBillButton = payBillButton;
    this.paymentDateDropDownButton = paymentDateDropDownButton;
    this.paymentMethodContainer = paymentMethodContainer;
    this.paymentMethodEmptyContainer = paymentMethodEmptyContainer;
    this.paymentMethodEmptyLabel = paymentMethodEmptyLabel;
    this.pillContainer = pillContainer;
    this.progressAnimationView = progressAnimationView;
    this.progressView = progressView;
    this.rootView = rootView;
    this.submitButtonDisclaimer = submitButtonDisclaimer;
    this.submitPaymentIcon = submitPaymentIcon;
    this.termsButton = termsButton;
    this.tvAccountNumber = tvAccountNumber;
    this.tvPaymentDate = tvPaymentDate;
  }

  /**
   * Implementations store the model and schedule a rebind; null is accepted.
   */
  public abstract void setViewModel(@Nullable PayMyBillViewModel viewModel);

  @Nullable
  public PayMyBillViewModel getViewModel() {
    // Plain read of the stored model, possibly null, with no binding work.
    return mViewModel;
  }

  @NonNull
  public static ActivityPayMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the layout is added to root,
    // otherwise root only supplies layout parameters, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPayMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the ViewDataBinding returned for activity_pay_my_bill to this type.
    return (ActivityPayMyBillBinding)inflateInternal(inflater, R.layout.activity_pay_my_bill, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPayMyBillBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is unattached and the caller must add getRoot() to
    // a hierarchy or pass it to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPayMyBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false.
    return (ActivityPayMyBillBinding)inflateInternal(inflater, R.layout.activity_pay_my_bill, null, false, component);
  }

  @NonNull
  public static ActivityPayMyBillBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_pay_my_bill layout; the default component
    // is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPayMyBillBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the lookup tie the view to this layout before the cast.
    return (ActivityPayMyBillBinding)bind(component, view, R.layout.activity_pay_my_bill);
  }
}
