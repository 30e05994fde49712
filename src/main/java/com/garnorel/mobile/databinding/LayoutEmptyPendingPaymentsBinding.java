/*
 * Creates or wraps layout_empty_pending_payments and exposes its inputTitle view as a typed field.
 * Each inflate and bind overload without a component argument forwards to its twin with
 * DataBindingUtil's default component. The component-taking overloads inflate or bind against
 * R.layout.layout_empty_pending_payments directly.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;

/**
 * Gives typed access to inputTitle in layout_empty_pending_payments. It declares no bindable
 * variables.
 */
public abstract class LayoutEmptyPendingPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final TextView inputTitle;

  /**
   * The views arrive already found in the inflated layout, and this constructor only stores them.
   * _localFieldCount is 0 in LayoutEmptyPendingPaymentsBindingImpl.
   */
  protected LayoutEmptyPendingPaymentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView inputTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputTitle = inputTitle;
  }

  @NonNull
  public static LayoutEmptyPendingPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyPendingPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout params even when attachToRoot is false.
    return ViewDataBinding.<LayoutEmptyPendingPaymentsBinding>inflateInternal(inflater, R.layout.layout_empty_pending_payments, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyPendingPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyPendingPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent and is not attached, so adding it to a container is left to the
    // caller.
    return ViewDataBinding.<LayoutEmptyPendingPaymentsBinding>inflateInternal(inflater, R.layout.layout_empty_pending_payments, null, false, component);
  }

  /**
   * The view must be the root of layout_empty_pending_payments, otherwise the cast fails.
   */
  @NonNull
  public static LayoutEmptyPendingPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEmptyPendingPaymentsBinding bind(@NonNull View view, @Nullable Object component) {
    // component is forwarded as given, so null is accepted here.
    return (LayoutEmptyPendingPaymentsBinding)bind(component, view, R.layout.layout_empty_pending_payments);
  }
}
