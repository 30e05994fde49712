/*
 * Abstract binding type for layout_empty_past_payment_history. It exposes only the title text
 * view, which its constructor sets. Every static inflate overload goes through
 * ViewDataBinding.inflateInternal with R.layout.layout_empty_past_payment_history, and the bind
 * overloads use the same layout id. The overloads without a component fall back to
 * DataBindingUtil.getDefaultComponent().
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

public abstract class LayoutEmptyPastPaymentHistoryBinding extends ViewDataBinding {

  /**
   * Public so callers can change the title directly; no expression writes to it.
   */
  @NonNull
  public final TextView inputTitle;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass has, and
   * inputTitle comes already cast.
   */
  protected LayoutEmptyPastPaymentHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView inputTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputTitle = inputTitle;
  }

  @NonNull
  public static LayoutEmptyPastPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers don't need one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutEmptyPastPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot chooses whether the inflated view is also
    // added to root.
    return ViewDataBinding.<LayoutEmptyPastPaymentHistoryBinding>inflateInternal(inflater, R.layout.layout_empty_past_payment_history, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyPastPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutEmptyPastPaymentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false return a detached view, which the caller must add to a parent itself.
    return ViewDataBinding.<LayoutEmptyPastPaymentHistoryBinding>inflateInternal(inflater, R.layout.layout_empty_past_payment_history, null, false, component);
  }

  public static LayoutEmptyPastPaymentHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @Deprecated
  public static LayoutEmptyPastPaymentHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from layout_empty_past_payment_history.
    return (LayoutEmptyPastPaymentHistoryBinding)bind(component, view, R.layout.layout_empty_past_payment_history);
  }
}
