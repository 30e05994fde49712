/*
 * Declares the view handles and the view-model slot for the attention-level-1 layout, with static
 * factories that inflate R.layout.activity_attention_level1 or bind to an already inflated view.
 * The shorter inflate and bind overloads fetch DataBindingUtil's default component and forward to
 * the deprecated overloads, which call ViewDataBinding.inflateInternal or bind. A subclass fills
 * these fields and implements setViewModel.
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

public abstract class ActivityAttentionLevel1Binding extends ViewDataBinding {
  public final ImageButton closeButton;

  public final Button contactUsButton;

  public final ProgressStateButton paymentusButton;

  public final LottieAnimationView progressAnimationView;

  public final RelativeLayout progressView;

  @Bindable
  protected PaymentArrangementSuccessViewModel mViewModel;

  /**
   * The subclass passes the views in this parameter order after pulling them from its mapped
   * bindings array. _localFieldCount tells the parent how many observables it may register.
   */
  protected ActivityAttentionLevel1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, Button contactUsButton, ProgressStateButton paymentusButton,
      LottieAnimationView progressAnimationView, RelativeLayout progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contactUsButton = contactUsButton;
    this.paymentusButton = paymentusButton;
    this.progressAnimationView = progressAnimationView;
    this.progressView = progressView;
  }

  /**
   * Left to the subclass, which decides whether setting the model triggers any view updates.
   */
  public abstract void setViewModel(@Nullable PaymentArrangementSuccessViewModel viewModel);

  @Nullable
  public PaymentArrangementSuccessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAttentionLevel1Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionLevel1Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses the given parent and attach flag, so whether the new view is added to root follows
    // LayoutInflater's usual rule.
    return ViewDataBinding.<ActivityAttentionLevel1Binding>inflateInternal(inflater, R.layout.activity_attention_level1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttentionLevel1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionLevel1Binding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityAttentionLevel1Binding>inflateInternal(inflater, R.layout.activity_attention_level1, null, false, component);
  }

  public static ActivityAttentionLevel1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttentionLevel1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the view.
    return (ActivityAttentionLevel1Binding)bind(component, view, R.layout.activity_attention_level1);
  }
}
