/*
 * Exposes the four id views of activity_unable_to_report_outage_activity as typed fields and
 * provides the inflate and bind entry points for that layout. Overloads without a component supply
 * DataBindingUtil's default component. They then forward to the deprecated forms, which pass the
 * layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind. A subclass fills the
 * fields through the protected constructor. No variables are declared, so there is no model getter
 * or setter.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;

/**
 * Holds the id views of activity_unable_to_report_outage_activity. The call buttons have no ids;
 * they reach the activity through android:onClick.
 */
public abstract class ActivityUnableToReportOutageActivityBinding extends ViewDataBinding {
  /**
   * A Button and an ImageButton are exposed as separate close controls, so each takes its own
   * listener from the holder of the binding.
   */
  @NonNull
  public final Button bottomCloseButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleView;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for this binding.
   */
  protected ActivityUnableToReportOutageActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button bottomCloseButton, ImageButton closeButton, TextView messageText,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomCloseButton = bottomCloseButton;
    this.closeButton = closeButton;
    this.messageText = messageText;
    this.titleView = titleView;
  }

  @NonNull
  public static ActivityUnableToReportOutageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reads the default component at call time and forwards to the deprecated form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnableToReportOutageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the returned view.
    return ViewDataBinding.<ActivityUnableToReportOutageActivityBinding>inflateInternal(inflater, R.layout.activity_unable_to_report_outage_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUnableToReportOutageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnableToReportOutageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityUnableToReportOutageActivityBinding>inflateInternal(inflater, R.layout.activity_unable_to_report_outage_activity, null, false, component);
  }

  /**
   * The view must be the root of activity_unable_to_report_outage_activity, otherwise the cast fails.
   */
  @NonNull
  public static ActivityUnableToReportOutageActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUnableToReportOutageActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which binding to build, and the result is cast to this
    // type.
    return (ActivityUnableToReportOutageActivityBinding)bind(component, view, R.layout.activity_unable_to_report_outage_activity);
  }
}
