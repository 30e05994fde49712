/*
 * Declares the view fields and static factories for the usage table layout, and leaves
 * setViewModel to the concrete subclass. The subclass fills the six final fields from its mapped
 * view array through the protected constructor. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_usage_table, and each bind overload ends
 * in ViewDataBinding.bind with the same layout. Overloads called without a component pass
 * DataBindingUtil's default component.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorel.mobile.R;
import com.garnorel.mobile.usage.history.UsageTableViewModel;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for activity_usage_table. The view model drives the progress overlay and the error
 * and content containers; the two history lists are filled by the activity.
 */
public abstract class ActivityUsageTableBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView electricHistoryList;

  @NonNull
  public final RecyclerView gasHistoryList;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tableEmptyView;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected UsageTableViewModel mViewModel;

  protected ActivityUsageTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView electricHistoryList, RecyclerView gasHistoryList, RelativeLayout progressView,
      TabLayout tabLayout, TextView tableEmptyView, Toolbar toolbar) {
    // The local field count sizes the base class's observable slots; ActivityUsageTableBindingImpl
    // passes 1, for the view model.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field keeps the view passed in the matching position, so the subclass must pass the
    // views in this exact parameter order.
    this.electricHistoryList = electricHistoryList;
    this.gasHistoryList = gasHistoryList;
    this.progressView = progressView;
    this.tabLayout = tabLayout;
    this.tableEmptyView = tableEmptyView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable UsageTableViewModel viewModel);

  @Nullable
  public UsageTableViewModel getViewModel() {
    // Returns null until setViewModel has been called, or after it was given null.
    return mViewModel;
  }

  @NonNull
  public static ActivityUsageTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUsageTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // the layout parameters.
    return ViewDataBinding.<ActivityUsageTableBinding>inflateInternal(inflater, R.layout.activity_usage_table, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUsageTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUsageTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityUsageTableBinding>inflateInternal(inflater, R.layout.activity_usage_table, null, false, component);
  }

  /**
   * The view must be the root of activity_usage_table, otherwise the cast fails.
   */
  @NonNull
  public static ActivityUsageTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUsageTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding.bind is cast, so the view must carry this layout's binding
    // tags.
    return (ActivityUsageTableBinding)bind(component, view, R.layout.activity_usage_table);
  }
}
