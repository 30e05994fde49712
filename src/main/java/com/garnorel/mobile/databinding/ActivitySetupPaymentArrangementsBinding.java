/*
 * Typed view holder for the payment-arrangement setup layout, exposing nine views and a
 * SetupPaymentArrangementViewModel variable. The fields cover three CardView options, a terms
 * CheckBox, a view-terms Button, an agreement text, an accept ProgressStateButton, and a progress
 * RelativeLayout with a LottieAnimationView. Callers get an instance through inflate or bind and
 * hand it the model through setViewModel, which a concrete subclass implements; getViewModel only
 * reads back the stored field. The overloads without a component fetch DataBindingUtil's default
 * component and forward to the deprecated ones, which pass the layout id to ViewDataBinding.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.garnorel.mobile.bill.arrangement.SetupPaymentArrangementViewModel;
import com.garnorel.mobile.util.ProgressStateButton;

public abstract class ActivitySetupPaymentArrangementsBinding extends ViewDataBinding {
  @NonNull
  public final ProgressStateButton acceptButton;

  @NonNull
  public final TextView agreementText;

  /**
   * The three cards are separate fields. Nothing in this class groups them or records which one is
   * chosen.
   */
  @NonNull
  public final CardView cardOption1;

  @NonNull
  public final CardView cardOption2;

  @NonNull
  public final CardView cardOption3;

  @NonNull
  public final LottieAnimationView progressAnimationView;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final CheckBox termsCheck;

  @NonNull
  public final Button viewTermsButton;

  /**
   * Null until setViewModel runs. Subclasses write it there, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected SetupPaymentArrangementViewModel mViewModel;

  /**
   * Views arrive in parameter order and are stored one to one. A subclass that passed them in a
   * different order would put the wrong view behind a field.
   */
  protected ActivitySetupPaymentArrangementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressStateButton acceptButton, TextView agreementText,
      CardView cardOption1, CardView cardOption2, CardView cardOption3,
      LottieAnimationView progressAnimationView, RelativeLayout progressView, CheckBox termsCheck,
      Button viewTermsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptButton = acceptButton;
    this.agreementText = agreementText;
    this.cardOption1 = cardOption1;
    this.cardOption2 = cardOption2;
    this.cardOption3 = cardOption3;
    this.progressAnimationView = progressAnimationView;
    this.progressView = progressView;
    this.termsCheck = termsCheck;
    this.viewTermsButton = viewTermsButton;
  }

  /**
   * Only the setter is declared here. The subclass decides how model changes reach the views.
   */
  public abstract void setViewModel(@Nullable SetupPaymentArrangementViewModel viewModel);

  @Nullable
  public SetupPaymentArrangementViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. The root may be null, and attachToRoot decides whether the
   * inflated tree is added to it.
   */
  @NonNull
  public static ActivitySetupPaymentArrangementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetupPaymentArrangementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.activity_setup_payment_arrangements and returns the
    // binding for that layout id.
    return ViewDataBinding.<ActivitySetupPaymentArrangementsBinding>inflateInternal(inflater, R.layout.activity_setup_payment_arrangements, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetupPaymentArrangementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySetupPaymentArrangementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivitySetupPaymentArrangementsBinding>inflateInternal(inflater, R.layout.activity_setup_payment_arrangements, null, false, component);
  }

  public static ActivitySetupPaymentArrangementsBinding bind(@NonNull View view) {
    // Wraps an existing view instead of inflating one; the view should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySetupPaymentArrangementsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup result is cast, so a view from another layout would not yield this type.
    return (ActivitySetupPaymentArrangementsBinding)bind(component, view, R.layout.activity_setup_payment_arrangements);
  }
}
