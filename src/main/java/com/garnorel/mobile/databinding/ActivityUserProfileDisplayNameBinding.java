/*
 * Declares the display-name screen's binding. It holds references to the close button, nickname
 * input control, save button, subtitle and title, plus the bindable view model. Static factories
 * inflate or bind R.layout.activity_user_profile_display_name, and the overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding's inflateInternal or bind. A subclass supplies setViewModel.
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
import com.garnorel.mobile.profile.UserProfileDisplayNameViewModel;
import com.garnorel.mobile.util.LKETextInputControl;
import com.garnorel.mobile.util.ProgressStateButton;

public abstract class ActivityUserProfileDisplayNameBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LKETextInputControl nickname;

  @NonNull
  public final ProgressStateButton saveButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView titleView;

  /**
   * Read by getViewModel and assigned by the concrete subclass's setViewModel.
   */
  @Bindable
  protected UserProfileDisplayNameViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass registers. The view arguments
   * arrive already cast from the mapped bindings array.
   */
  protected ActivityUserProfileDisplayNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, LKETextInputControl nickname,
      ProgressStateButton saveButton, TextView subtitle, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.nickname = nickname;
    this.saveButton = saveButton;
    this.subtitle = subtitle;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable UserProfileDisplayNameViewModel viewModel);

  @Nullable
  public UserProfileDisplayNameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityUserProfileDisplayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserProfileDisplayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserProfileDisplayNameBinding>inflateInternal(inflater, R.layout.activity_user_profile_display_name, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserProfileDisplayNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUserProfileDisplayNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityUserProfileDisplayNameBinding>inflateInternal(inflater, R.layout.activity_user_profile_display_name, null, false, component);
  }

  public static ActivityUserProfileDisplayNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserProfileDisplayNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding over an already inflated view for this layout id instead of inflating a
    // new one.
    return (ActivityUserProfileDisplayNameBinding)bind(component, view, R.layout.activity_user_profile_display_name);
  }
}
