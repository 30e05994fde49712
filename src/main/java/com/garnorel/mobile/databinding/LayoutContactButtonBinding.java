/*
 * Abstract binding type for layout_contact_button. It exposes the phoneNumber1 container and two
 * bindable strings, the phone text and its description; the setters for both are left to the
 * implementing subclass. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.layout_contact_button. The short overloads
 * pass DataBindingUtil.getDefaultComponent() as the component.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;

public abstract class LayoutContactButtonBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout phoneNumber1;

  /**
   * Written by the subclass setter and returned unchanged by getPhoneDescription; it is null until
   * it is set.
   */
  @Bindable
  protected String mPhoneDescription;

  @Bindable
  protected String mPhoneText;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  protected LayoutContactButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout phoneNumber1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.phoneNumber1 = phoneNumber1;
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind, so the view updates
   * only after executeBindings runs.
   */
  public abstract void setPhoneDescription(@Nullable String phoneDescription);

  @Nullable
  public String getPhoneDescription() {
    return mPhoneDescription;
  }

  public abstract void setPhoneText(@Nullable String phoneText);

  @Nullable
  public String getPhoneText() {
    return mPhoneText;
  }

  @NonNull
  public static LayoutContactButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the layout uses whatever component was set on
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutContactButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root is used for layout parameters, and attachToRoot decides whether the inflated view
    // is also added to it.
    return ViewDataBinding.<LayoutContactButtonBinding>inflateInternal(inflater, R.layout.layout_contact_button, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutContactButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutContactButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // parent.
    return ViewDataBinding.<LayoutContactButtonBinding>inflateInternal(inflater, R.layout.layout_contact_button, null, false, component);
  }

  public static LayoutContactButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @Deprecated
  public static LayoutContactButtonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that is already inflated from layout_contact_button; the cast holds only for
    // that layout.
    return (LayoutContactButtonBinding)bind(component, view, R.layout.layout_contact_button);
  }
}
