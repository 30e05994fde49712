/*
 * Exposes the five id views of activity_report_outage_screen_1 as typed fields and provides
 * inflate and bind for that layout. Calls without a component fill in DataBindingUtil's default
 * component. They then forward to the deprecated forms, which pass the layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The concrete subclass fills the
 * protected constructor. With no variables there is no model to get or set, so text and listeners
 * come from code holding the binding.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;
import com.garnorel.mobile.util.ProgressStateButton;

/**
 * Holds the id views of activity_report_outage_screen_1, the first outage report screen. It
 * declares no variables.
 */
public abstract class ActivityReportOutageScreen1Binding extends ViewDataBinding {
  @NonNull
  public final ProgressStateButton beginButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView pager;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Button toolbarCancelButton;

  /**
   * The subclass passes 0 local fields, since nothing in this layout is observed.
   */
  protected ActivityReportOutageScreen1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressStateButton beginButton, TextView messageText, ImageView pager,
      TextView titleView, Button toolbarCancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beginButton = beginButton;
    this.messageText = messageText;
    this.pager = pager;
    this.titleView = titleView;
    this.toolbarCancelButton = toolbarCancelButton;
  }

  @NonNull
  public static ActivityReportOutageScreen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time and forwards to the deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportOutageScreen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the returned view.
    return ViewDataBinding.<ActivityReportOutageScreen1Binding>inflateInternal(inflater, R.layout.activity_report_outage_screen_1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportOutageScreen1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportOutageScreen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityReportOutageScreen1Binding>inflateInternal(inflater, R.layout.activity_report_outage_screen_1, null, false, component);
  }

  /**
   * The view must be the root of activity_report_outage_screen_1, otherwise the cast fails.
   */
  @NonNull
  public static ActivityReportOutageScreen1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportOutageScreen1Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build, and the result is cast to this
    // type.
    return (ActivityReportOutageScreen1Binding)bind(component, view, R.layout.activity_report_outage_screen_1);
  }
}
