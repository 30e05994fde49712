/*
 * Declares the three view fields, the bindable view model and the static inflate and bind entry
 * points for one payment program row. A subclass maps the views, implements setViewModel and
 * writes icon, title and pill from the model. Each inflate overload reaches
 * ViewDataBinding.inflateInternal with R.layout.item_payment_program, and each bind overload
 * reaches ViewDataBinding.bind with the same layout.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;
import com.garnorel.mobile.bill.PaymentProgramItemViewModel;

/**
 * Binding for one payment program row: icon, title and status pill of the view model.
 */
public abstract class ItemPaymentProgramBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * ItemPaymentProgramBindingImpl shows the model's paperlessIcon drawable here and sets this
   * view's visibility from pillVisible.
   */
  @NonNull
  public final ImageView pillIcon;

  @NonNull
  public final TextView title;

  /**
   * Written only through the subclass's setViewModel and read back by getViewModel.
   */
  @Bindable
  protected PaymentProgramItemViewModel mViewModel;

  /**
   * The subclass passes slot 1 as icon, 3 as pillIcon and 2 as title; the two ImageView parameters
   * must not be swapped.
   */
  protected ItemPaymentProgramBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, ImageView pillIcon, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.pillIcon = pillIcon;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable PaymentProgramItemViewModel viewModel);

  @Nullable
  public PaymentProgramItemViewModel getViewModel() {
    // Returns null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static ItemPaymentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root only supplies layout
    // parameters, which suits list rows.
    return ViewDataBinding.<ItemPaymentProgramBinding>inflateInternal(inflater, R.layout.item_payment_program, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPaymentProgramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentProgramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root view.
    return ViewDataBinding.<ItemPaymentProgramBinding>inflateInternal(inflater, R.layout.item_payment_program, null, false, component);
  }

  /**
   * The view must be the root of item_payment_program, otherwise the cast fails.
   */
  @NonNull
  public static ItemPaymentProgramBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentProgramBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from item_payment_program.
    return (ItemPaymentProgramBinding)bind(component, view, R.layout.item_payment_program);
  }
}
