/*
 * Declares the abstract binding for the autopay initial-screen layout. It holds final references
 * to thirteen of the layout's views and one bindable view model, and it offers static factories
 * that either inflate the layout or bind a view that already exists. Each inflate or bind overload
 * without a component passes DataBindingUtil's default component to its component-taking twin.
 * That twin calls ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_autopay_initialscreen. A concrete subclass implements setAutopayViewModel,
 * which fills mAutopayViewModel so that getAutopayViewModel can return it.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garnorel.mobile.R;
import com.garnorel.mobile.bill.pay.autopay.AutopayInitialScreenViewModel;
import com.garnorel.mobile.util.ProgressStateButton;

public abstract class ActivityAutopayInitialscreenBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout autopayDescriptions;

  @NonNull
  public final TextView autopayInfoDesc;

  @NonNull
  public final ImageView autopayInfoIcon;

  @NonNull
  public final TextView autopayTextdescThree;

  @NonNull
  public final TextView autopayTextdescTwo;

  @NonNull
  public final Button autopayUnenroll;

  @NonNull
  public final Button cancelAutoPayPaymentus;

  @NonNull
  public final LinearLayout collapsableSetupForgetLayout;

  @NonNull
  public final LottieAnimationView progressAnimationView;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final ProgressStateButton setUpAutopayButton;

  @NonNull
  public final TextSwitcher setupForgetLine1Switcher;

  @NonNull
  public final TextView toggleText;

  /**
   * Stays null until setAutopayViewModel stores a model. The subclass reads it on each binding
   * pass, and a null value leaves every bound view at its default.
   */
  @Bindable
  protected AutopayInitialScreenViewModel mAutopayViewModel;

  protected ActivityAutopayInitialscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout autopayDescriptions, TextView autopayInfoDesc,
      ImageView autopayInfoIcon, TextView autopayTextdescThree, TextView autopayTextdescTwo,
      Button autopayUnenroll, Button cancelAutoPayPaymentus, LinearLayout collapsableSetupForgetLayout,
      LottieAnimationView progressAnimationView, RelativeLayout progressView,
      ProgressStateButton setUpAutopayButton, TextSwitcher setupForgetLine1Switcher,
      TextView toggleText) {
    // _localFieldCount is the number of observable objects the binding listens to. The subclass
    // passes 1, for the view model alone.
    super(_bindingComponent, _root, _localFieldCount);
    this.autopayDescriptions = autopayDescriptions;
    this.autopayInfoDesc = autopayInfoDesc;
    this.autopayInfoIcon = autopayInfoIcon;
    this.autopayTextdescThree = autopayTextdescThree;
    this.autopayTextdescTwo = autopayTextdescTwo;
    this.autopayUnenroll = autopayUnenroll;
    this.cancelAutoPayPaymentus = cancelAutoPayPaymentus;
    this.collapsableSetupForgetLayout = collapsableSetupForgetLayout;
    this.progressAnimationView = progressAnimationView;
    this.progressView = progressView;
    this.setUpAutopayButton = setUpAutopayButton;
    this.setupForgetLine1Switcher = setupForgetLine1Switcher;
    this.toggleText = toggleText;
  }

  /**
   * The subclass's version must record the model, start observing it and schedule a rebind.
   * Passing null is allowed.
   */
  public abstract void setAutopayViewModel(@Nullable AutopayInitialScreenViewModel autopayViewModel);

  @Nullable
  public AutopayInitialScreenViewModel getAutopayViewModel() {
    // Returns null when no model has been set, or after null was passed to the setter.
    return mAutopayViewModel;
  }

  @NonNull
  public static ActivityAutopayInitialscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so no custom binding adapters are supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.inflate(inflater, R.layout.activity_autopay_initialscreen, root, attachToRoot, component).
   */
  @Deprecated
  @NonNull
  public static ActivityAutopayInitialscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false and root is non-null, root only supplies layout parameters and
    // the inflated view is not added to it.
    return ViewDataBinding.<ActivityAutopayInitialscreenBinding>inflateInternal(inflater, R.layout.activity_autopay_initialscreen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAutopayInitialscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.inflate(inflater, R.layout.activity_autopay_initialscreen, null, false, component).
   */
  @Deprecated
  @NonNull
  public static ActivityAutopayInitialscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false is the standard LayoutInflater call for a
    // detached view.
    return ViewDataBinding.<ActivityAutopayInitialscreenBinding>inflateInternal(inflater, R.layout.activity_autopay_initialscreen, null, false, component);
  }

  @NonNull
  public static ActivityAutopayInitialscreenBinding bind(@NonNull View view) {
    // Binds a view tree that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use DataBindingUtil.bind(view, component).
   */
  @Deprecated
  @NonNull
  public static ActivityAutopayInitialscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind returns a ViewDataBinding, so the cast depends on the view having been inflated from
    // this layout.
    return (ActivityAutopayInitialscreenBinding)bind(component, view, R.layout.activity_autopay_initialscreen);
  }
}
