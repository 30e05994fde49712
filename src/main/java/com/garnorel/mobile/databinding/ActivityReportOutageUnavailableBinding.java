/*
 * Typed view holder for the report-outage-unavailable layout. Four public final fields expose its
 * views, and static inflate and bind factories create an instance by inflating
 * R.layout.activity_report_outage_unavailable or by wrapping a view that is already inflated. The
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which pass the layout id to ViewDataBinding. The class exposes no bindable
 * variable, so callers only read the view fields.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;
import com.garnorel.mobile.util.ProgressStateButton;

public abstract class ActivityReportOutageUnavailableBinding extends ViewDataBinding {
  @NonNull
  public final ProgressStateButton additionalInfoButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView contactText;

  @NonNull
  public final TextView contactUsButton;

  /**
   * Subclasses pass in the views they located in the inflated tree, and each is stored one to one.
   * The local field count goes straight to ViewDataBinding.
   */
  protected ActivityReportOutageUnavailableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressStateButton additionalInfoButton, ImageButton closeButton,
      TextView contactText, TextView contactUsButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalInfoButton = additionalInfoButton;
    this.closeButton = closeButton;
    this.contactText = contactText;
    this.contactUsButton = contactUsButton;
  }

  /**
   * Uses the default binding component. The root may be null, and attachToRoot decides whether the
   * inflated tree is added to it.
   */
  @NonNull
  public static ActivityReportOutageUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportOutageUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout for this id and returns the binding that belongs to it.
    return ViewDataBinding.<ActivityReportOutageUnavailableBinding>inflateInternal(inflater, R.layout.activity_report_outage_unavailable, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportOutageUnavailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportOutageUnavailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and the caller must add
    // it to a hierarchy.
    return ViewDataBinding.<ActivityReportOutageUnavailableBinding>inflateInternal(inflater, R.layout.activity_report_outage_unavailable, null, false, component);
  }

  public static ActivityReportOutageUnavailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportOutageUnavailableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup result is cast to this type, so view should be the root of an
    // activity_report_outage_unavailable layout.
    return (ActivityReportOutageUnavailableBinding)bind(component, view, R.layout.activity_report_outage_unavailable);
  }
}
