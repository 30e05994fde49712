/*
 * Gives typed access to the views of the account phone layout and to the AccountPhoneViewModel
 * bound to them. Static inflate and bind methods create an instance, either by inflating the
 * layout or by wrapping a view that already holds it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones, and those hand the layout id to
 * ViewDataBinding. The view fields are fixed at construction, while mViewModel is written only by
 * a subclass's setViewModel.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;
import com.garnorel.mobile.account.info.AccountPhoneViewModel;
import com.garnorel.mobile.util.LKETextInputControl;
import com.garnorel.mobile.util.ProgressStateButton;

public abstract class ActivityAccountPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView deletePhoneButton;

  @NonNull
  public final LKETextInputControl phoneNumber;

  @NonNull
  public final ProgressStateButton savePhoneButton;

  @NonNull
  public final TextView titleView;

  /**
   * Stays null until a subclass's setViewModel stores a model, and getViewModel returns it as is,
   * so callers must handle null.
   */
  @Bindable
  protected AccountPhoneViewModel mViewModel;

  /**
   * Each view reference is assigned once here and never changes. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass registers.
   */
  protected ActivityAccountPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, TextView deletePhoneButton, LKETextInputControl phoneNumber,
      ProgressStateButton savePhoneButton, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.deletePhoneButton = deletePhoneButton;
    this.phoneNumber = phoneNumber;
    this.savePhoneButton = savePhoneButton;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable AccountPhoneViewModel viewModel);

  @Nullable
  public AccountPhoneViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root as a child. When it is false,
   * root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAccountPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_account_phone, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAccountPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountPhoneBinding>inflateInternal(inflater, R.layout.activity_account_phone, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root view
   * itself.
   */
  @NonNull
  public static ActivityAccountPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_account_phone, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAccountPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountPhoneBinding>inflateInternal(inflater, R.layout.activity_account_phone, null, false, component);
  }

  /**
   * Wraps a view that already contains this layout instead of inflating a new one.
   */
  public static ActivityAccountPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAccountPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so this cast depends on the view having been
    // inflated from activity_account_phone.
    return (ActivityAccountPhoneBinding)bind(component, view, R.layout.activity_account_phone);
  }
}
