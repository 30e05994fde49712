/*
 * Declares the binding contract for the loading-error layout: it exposes the try-again button as a
 * public field, keeps the error message in a bindable field read through getErrorMessage, and
 * leaves the setter to a subclass. The static inflate and bind methods reach that layout through
 * ViewDataBinding and return its binding.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;

public abstract class ViewLoadingErrorBinding extends ViewDataBinding {
  @NonNull
  public final Button errorLoadingTryAgainButton;

  /**
   * Assigned by the subclass setter; it holds null until a message is assigned.
   */
  @Bindable
  protected String mErrorMessage;

  protected ViewLoadingErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button errorLoadingTryAgainButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLoadingTryAgainButton = errorLoadingTryAgainButton;
  }

  public abstract void setErrorMessage(@Nullable String errorMessage);

  @Nullable
  public String getErrorMessage() {
    return mErrorMessage;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true, the inflated layout
   * is added to root.
   */
  @NonNull
  public static ViewLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingErrorBinding>inflateInternal(inflater, R.layout.view_loading_error, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout is not attached anywhere.
   */
  @NonNull
  public static ViewLoadingErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadingErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingErrorBinding>inflateInternal(inflater, R.layout.view_loading_error, null, false, component);
  }

  /**
   * Binds a view already inflated from view_loading_error, using the default component.
   */
  public static ViewLoadingErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadingErrorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLoadingErrorBinding)bind(component, view, R.layout.view_loading_error);
  }
}
