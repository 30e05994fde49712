/*
 * Declares the view fields and the view-model variable for the activity_report_outage_screen_5
 * layout, and provides static factories that inflate that layout or bind an existing view to this
 * type. Each factory ends in ViewDataBinding.inflateInternal or bind with that layout id. The
 * forms without a component argument pass DataBindingUtil.getDefaultComponent(). Subclasses supply
 * setViewModel and the change tracking.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;
import com.garnorel.mobile.outage.report.ReportOutageScreen5ViewModel;
import com.garnorel.mobile.util.LKETextInputControl;
import com.garnorel.mobile.util.ProgressStateButton;

public abstract class ActivityReportOutageScreen5Binding extends ViewDataBinding {
  @NonNull
  public final ImageButton editIssueButton;

  @NonNull
  public final ImageButton editPowerStatusButton;

  @NonNull
  public final ImageView pagerIcon;

  @NonNull
  public final LKETextInputControl phoneText;

  @NonNull
  public final ProgressStateButton submitButton;

  @Bindable
  protected ReportOutageScreen5ViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the five
   * views are stored as passed.
   */
  protected ActivityReportOutageScreen5Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton editIssueButton, ImageButton editPowerStatusButton,
      ImageView pagerIcon, LKETextInputControl phoneText, ProgressStateButton submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editIssueButton = editIssueButton;
    this.editPowerStatusButton = editPowerStatusButton;
    this.pagerIcon = pagerIcon;
    this.phoneText = phoneText;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable ReportOutageScreen5ViewModel viewModel);

  @Nullable
  public ReportOutageScreen5ViewModel getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityReportOutageScreen5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * @param bindingComponent The DataBindingComponent to use.
   */
  @Deprecated
  @NonNull
  public static ActivityReportOutageScreen5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on the layout producing a binding of this type; when attachToRoot is true,
    // the inflated layout is added to root.
    return (ActivityReportOutageScreen5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_outage_screen_5, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityReportOutageScreen5Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * @param bindingComponent The DataBindingComponent to use.
   */
  @Deprecated
  @NonNull
  public static ActivityReportOutageScreen5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null root and attachToRoot false, the caller must add the returned root view to a
    // parent itself.
    return (ActivityReportOutageScreen5Binding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_report_outage_screen_5, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityReportOutageScreen5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   * @param bindingComponent The DataBindingComponent to use.
   */
  @Deprecated
  @NonNull
  public static ActivityReportOutageScreen5Binding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // view must be the root of an inflated activity_report_outage_screen_5 layout for the cast to
    // hold.
    return (ActivityReportOutageScreen5Binding)bind(bindingComponent, view, com.garnorel.mobile.R.layout.activity_report_outage_screen_5);
  }
}
