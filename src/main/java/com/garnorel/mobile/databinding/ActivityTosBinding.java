/*
 * Declares the binding type for the terms-of-service layout. It exposes seven views as public
 * final fields, set once in its constructor, and holds the bindable TosViewModel that getViewModel
 * returns. Static inflate and bind helpers create or attach a binding for R.layout.activity_tos,
 * and subclasses supply setViewModel.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;
import com.garnorel.mobile.authentication.TosViewModel;
import com.garnorel.mobile.util.ProgressStateButton;

public abstract class ActivityTosBinding extends ViewDataBinding {
  @NonNull
  public static ActivityTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters, and attachToRoot decides whether the inflated view is
    // added to it.
    return ViewDataBinding.<ActivityTosBinding>inflateInternal(inflater, R.layout.activity_tos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and does not attach the view, leaving placement to the caller.
    return ViewDataBinding.<ActivityTosBinding>inflateInternal(inflater, R.layout.activity_tos, null, false, component);
  }

  public static ActivityTosBinding bind(@NonNull View view) {
    // Uses the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTosBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view that was inflated from activity_tos.
    return (ActivityTosBinding)bind(component, view, R.layout.activity_tos);
  }

  /**
   * These view fields are assigned only in the constructor and never change afterward.
   */
  public final CheckBox checkbox;

  public final LinearLayout checkboxLayout;

  public final ImageButton closeButton;

  public final ProgressStateButton continueButton;

  public final TextView subtitle;

  public final TextView titleView;

  public final WebView webView;

  @Bindable
  protected TosViewModel mViewModel;

  protected ActivityTosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, LinearLayout checkboxLayout, ImageButton closeButton,
      ProgressStateButton continueButton, TextView subtitle, TextView titleView, WebView webView) {
    // The view arguments are matched by position. subtitle and titleView are both TextView, so
    // swapping them at a call site would still compile but would give each field the wrong view.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.checkboxLayout = checkboxLayout;
    this.closeButton = closeButton;
    this.continueButton = continueButton;
    this.subtitle = subtitle;
    this.titleView = titleView;
    this.webView = webView;
  }

  /**
   * Implementations decide whether storing the model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable TosViewModel viewModel);

  @Nullable
  public TosViewModel getViewModel() {
    return mViewModel;
  }
}
