/*
 * Holds the seven view handles of the attention-level-2 layout and offers static inflate and bind
 * factories for R.layout.activity_attention_level2. It declares no view-model variable and has no
 * setViewModel. The shorter overloads supply DataBindingUtil's default component and forward to
 * the deprecated ones, which call ViewDataBinding.inflateInternal or bind.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garnorel.mobile.R;
import com.garnorel.mobile.util.ProgressStateButton;

public abstract class ActivityAttentionLevel2Binding extends ViewDataBinding {
  public final ImageButton closeButton;

  /**
   * Both the primary contact button and paymentusButton are ProgressStateButton, while the
   * secondary contact button is a plain Button.
   */
  public final ProgressStateButton contactUsButtonPrimary;

  public final Button contactUsSecondaryButton;

  public final TextView messageView;

  public final ProgressStateButton paymentusButton;

  public final LottieAnimationView progressAnimationView;

  public final RelativeLayout progressView;

  /**
   * The subclass passes the views in this parameter order after taking them from its bindings
   * array by slot index.
   */
  protected ActivityAttentionLevel2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton,
      ProgressStateButton contactUsButtonPrimary, Button contactUsSecondaryButton,
      TextView messageView, ProgressStateButton paymentusButton,
      LottieAnimationView progressAnimationView, RelativeLayout progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contactUsButtonPrimary = contactUsButtonPrimary;
    this.contactUsSecondaryButton = contactUsSecondaryButton;
    this.messageView = messageView;
    this.paymentusButton = paymentusButton;
    this.progressAnimationView = progressAnimationView;
    this.progressView = progressView;
  }

  @NonNull
  public static ActivityAttentionLevel2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; the result is the subclass instance built for this
    // layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionLevel2Binding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Whether the inflated view is added to root follows the attachToRoot flag passed in.
    return ViewDataBinding.<ActivityAttentionLevel2Binding>inflateInternal(inflater, R.layout.activity_attention_level2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttentionLevel2Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionLevel2Binding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement to the caller.
    return ViewDataBinding.<ActivityAttentionLevel2Binding>inflateInternal(inflater, R.layout.activity_attention_level2, null, false, component);
  }

  public static ActivityAttentionLevel2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttentionLevel2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding class built for the given view.
    return (ActivityAttentionLevel2Binding)bind(component, view, R.layout.activity_attention_level2);
  }
}
