/*
 * Gives typed access to the views of the activity_attention_pay_my_bill_level1 layout and holds
 * the PaymentArrangementSuccessViewModel those views are bound to. The static inflate overloads
 * build the layout through ViewDataBinding.inflateInternal. The bind overloads wrap a view that is
 * already inflated. The forms without a component argument pass
 * DataBindingUtil.getDefaultComponent() on, either to a deprecated overload or straight to
 * inflateInternal. A subclass finds and casts the views, hands them to the constructor to be kept
 * in public final fields, and supplies setViewModel.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garnorel.mobile.R;
import com.garnorel.mobile.bill.arrangement.PaymentArrangementSuccessViewModel;
import com.garnorel.mobile.util.ProgressStateButton;

public abstract class ActivityAttentionPayMyBillLevel1Binding extends ViewDataBinding {
  public final ImageButton closeButton;

  public final Button contactUsButton;

  public final ProgressStateButton paymentusButton;

  public final LottieAnimationView progressAnimationView;

  public final RelativeLayout progressView;

  @Bindable
  protected PaymentArrangementSuccessViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding and sets how many observable slots the subclass may
   * register. The views arrive already cast, in the order of these parameters.
   */
  protected ActivityAttentionPayMyBillLevel1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, Button contactUsButton,
      ProgressStateButton paymentusButton, LottieAnimationView progressAnimationView,
      RelativeLayout progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contactUsButton = contactUsButton;
    this.paymentusButton = paymentusButton;
    this.progressAnimationView = progressAnimationView;
    this.progressView = progressView;
  }

  public abstract void setViewModel(@Nullable PaymentArrangementSuccessViewModel viewModel);

  @Nullable
  public PaymentArrangementSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAttentionPayMyBillLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component. With attachToRoot
    // true, the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionPayMyBillLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout resource and returns its binding, typed through
    // the type argument.
    return ViewDataBinding.<ActivityAttentionPayMyBillLevel1Binding>inflateInternal(inflater, R.layout.activity_attention_pay_my_bill_level1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttentionPayMyBillLevel1Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionPayMyBillLevel1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached, so the caller must put getRoot() into a
    // view tree itself.
    return ViewDataBinding.<ActivityAttentionPayMyBillLevel1Binding>inflateInternal(inflater, R.layout.activity_attention_pay_my_bill_level1, null, false, component);
  }

  public static ActivityAttentionPayMyBillLevel1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttentionPayMyBillLevel1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind returns the binding for a view inflated from this layout id.
    // The cast holds only if the view really came from this layout.
    return (ActivityAttentionPayMyBillLevel1Binding)bind(component, view, R.layout.activity_attention_pay_my_bill_level1);
  }
}
