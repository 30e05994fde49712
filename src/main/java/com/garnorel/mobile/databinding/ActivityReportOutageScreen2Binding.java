/*
 * Exposes the views of layout activity_report_outage_screen_2 as typed final fields and offers
 * static entry points that either inflate that layout or attach to a view tree that is already
 * inflated. Each inflate overload ends in inflateInternal with the same layout id, and each bind
 * overload ends in the base class bind with that id. The concrete subclass locates the views and
 * fills the fields through the protected constructor. The class declares only view references and
 * no bindable variables.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garnorel.mobile.R;
import com.garnorel.mobile.util.ProgressStateButton;

public abstract class ActivityReportOutageScreen2Binding extends ViewDataBinding {
  @NonNull
  public final ProgressStateButton continueButton;

  @NonNull
  public final ImageView pagerIcon;

  @NonNull
  public final Button powerBackOnButton;

  @NonNull
  public final LottieAnimationView progressAnimationView;

  @NonNull
  public final RelativeLayout progressView;

  /**
   * Views arrive in alphabetical order of field name, not layout order, so callers must match by
   * name; the Impl subclass, for example, passes slot 5 as continueButton and slot 6 as
   * powerBackOnButton.
   */
  protected ActivityReportOutageScreen2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressStateButton continueButton, ImageView pagerIcon,
      Button powerBackOnButton, LottieAnimationView progressAnimationView,
      RelativeLayout progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.pagerIcon = pagerIcon;
    this.powerBackOnButton = powerBackOnButton;
    this.progressAnimationView = progressAnimationView;
    this.progressView = progressView;
  }

  @NonNull
  public static ActivityReportOutageScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportOutageScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityReportOutageScreen2Binding>inflateInternal(inflater, R.layout.activity_report_outage_screen_2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportOutageScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportOutageScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned tree is detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityReportOutageScreen2Binding>inflateInternal(inflater, R.layout.activity_report_outage_screen_2, null, false, component);
  }

  public static ActivityReportOutageScreen2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportOutageScreen2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (ActivityReportOutageScreen2Binding)bind(component, view, R.layout.activity_report_outage_screen_2);
  }
}
