/*
 * Abstract binding for activity_forgot_password. It keeps final references to ten of the layout's
 * views and the bound ForgotPasswordViewModel, which a subclass stores through its setViewModel.
 * Every factory method inflates or binds R.layout.activity_forgot_password, and the forms without
 * a component argument pass DataBindingUtil's default component.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garnorel.mobile.R;
import com.garnorel.mobile.authentication.ForgotPasswordViewModel;
import com.garnorel.mobile.util.LKETextInputEditText;
import com.garnorel.mobile.util.LKETextInputLayout;
import com.garnorel.mobile.util.ProgressStateButton;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final LottieAnimationView progressAnimationView;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final ProgressStateButton resetButton;

  @NonNull
  public final ProgressStateButton returnButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LKETextInputLayout usernameInputLayout;

  @NonNull
  public final LKETextInputEditText usernameInputText;

  @Bindable
  protected ForgotPasswordViewModel mViewModel;

  /**
   * The subclass locates the views and passes them in already found. _localFieldCount tells the
   * base class how many observable objects it will track.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button cancelButton, ImageButton closeButton, TextView messageView,
      LottieAnimationView progressAnimationView, RelativeLayout progressView,
      ProgressStateButton resetButton, ProgressStateButton returnButton, TextView titleView,
      LKETextInputLayout usernameInputLayout, LKETextInputEditText usernameInputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.messageView = messageView;
    this.progressAnimationView = progressAnimationView;
    this.progressView = progressView;
    this.resetButton = resetButton;
    this.returnButton = returnButton;
    this.titleView = titleView;
    this.usernameInputLayout = usernameInputLayout;
    this.usernameInputText = usernameInputText;
  }

  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);

  @Nullable
  public ForgotPasswordViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout into root, attaching it only when attachToRoot is true.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller places the root view.
   */
  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  /**
   * Wraps a view that already holds this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind keyed by the layout id and casts the result to this type.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
