/*
 * Exposes the views of layout activity_report_outage_screen_3 as typed final fields, three of
 * which are ProgressStateButtons for the all on, all out and partially out choices. It offers
 * static entry points that either inflate the layout or attach to a view tree that is already
 * inflated. Each inflate overload ends in inflateInternal with the same layout id, and each bind
 * overload ends in the base class bind. The concrete subclass fills the fields through the
 * protected constructor.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garnorel.mobile.R;
import com.garnorel.mobile.util.ProgressStateButton;

public abstract class ActivityReportOutageScreen3Binding extends ViewDataBinding {
  @NonNull
  public final ProgressStateButton allOnButton;

  @NonNull
  public final ProgressStateButton allOutButton;

  @NonNull
  public final ImageView pagerIcon;

  @NonNull
  public final ProgressStateButton partiallyOut;

  @NonNull
  public final LottieAnimationView progressAnimationView;

  @NonNull
  public final RelativeLayout progressView;

  /**
   * Parameters follow the alphabetical order of field names rather than layout order; the Impl
   * subclass, for example, passes slot 7 first as allOnButton and slot 5 second as allOutButton.
   */
  protected ActivityReportOutageScreen3Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressStateButton allOnButton, ProgressStateButton allOutButton,
      ImageView pagerIcon, ProgressStateButton partiallyOut,
      LottieAnimationView progressAnimationView, RelativeLayout progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allOnButton = allOnButton;
    this.allOutButton = allOutButton;
    this.pagerIcon = pagerIcon;
    this.partiallyOut = partiallyOut;
    this.progressAnimationView = progressAnimationView;
    this.progressView = progressView;
  }

  @NonNull
  public static ActivityReportOutageScreen3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportOutageScreen3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityReportOutageScreen3Binding>inflateInternal(inflater, R.layout.activity_report_outage_screen_3, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportOutageScreen3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportOutageScreen3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree comes back detached from any parent.
    return ViewDataBinding.<ActivityReportOutageScreen3Binding>inflateInternal(inflater, R.layout.activity_report_outage_screen_3, null, false, component);
  }

  public static ActivityReportOutageScreen3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportOutageScreen3Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (ActivityReportOutageScreen3Binding)bind(component, view, R.layout.activity_report_outage_screen_3);
  }
}
