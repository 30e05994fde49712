/*
 * Gives typed access to the views of the activity_authentication layout and holds the
 * AuthenticationViewModel they are bound to. That layout is a sign-in form with two text input
 * controls, several action buttons and a progress overlay inside a collapsing app bar. As in the
 * other bindings, the inflate overloads build the layout through ViewDataBinding.inflateInternal
 * and the bind overloads wrap a view that is already inflated. The forms without a component
 * argument pass DataBindingUtil.getDefaultComponent() on. A subclass supplies the found views to
 * the constructor and implements setViewModel.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.garnorel.mobile.R;
import com.garnorel.mobile.authentication.AuthenticationViewModel;
import com.garnorel.mobile.util.LKETextInputControl;
import com.garnorel.mobile.util.ProgressStateButton;

public abstract class ActivityAuthenticationBinding extends ViewDataBinding {
  public final AppBarLayout appBarLayout;

  public final CollapsingToolbarLayout collapsingToolbarLayout;

  public final Button forgotPasswordButton;

  public final Button guestAccessButton;

  public final ImageView imageView;

  /**
   * Its text is bound in both directions to the view model's password by the subclass, and it is
   * disabled while the model is loading.
   */
  public final LKETextInputControl passwordText;

  public final LottieAnimationView progressAnimationView;

  /**
   * The subclass's bindings show it while the view model is loading and hide it with GONE
   * otherwise.
   */
  public final RelativeLayout progressView;

  public final Button registerButton;

  public final SwitchCompat rememberEmailSwitch;

  public final ProgressStateButton signinButton;

  public final Toolbar toolbar;

  /**
   * Its text is bound in both directions to the view model's username. Like passwordText, it is
   * disabled during loading.
   */
  public final LKETextInputControl userNameText;

  @Bindable
  protected AuthenticationViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots. The thirteen views
   * arrive already cast, in parameter order.
   */
  protected ActivityAuthenticationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      CollapsingToolbarLayout collapsingToolbarLayout, Button forgotPasswordButton,
      Button guestAccessButton, ImageView imageView, LKETextInputControl passwordText,
      LottieAnimationView progressAnimationView, RelativeLayout progressView, Button registerButton,
      SwitchCompat rememberEmailSwitch, ProgressStateButton signinButton, Toolbar toolbar,
      LKETextInputControl userNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.forgotPasswordButton = forgotPasswordButton;
    this.guestAccessButton = guestAccessButton;
    this.imageView = imageView;
    this.passwordText = passwordText;
    this.progressAnimationView = progressAnimationView;
    this.progressView = progressView;
    this.registerButton = registerButton;
    this.rememberEmailSwitch = rememberEmailSwitch;
    this.signinButton = signinButton;
    this.toolbar = toolbar;
    this.userNameText = userNameText;
  }

  public abstract void setViewModel(@Nullable AuthenticationViewModel viewModel);

  @Nullable
  public AuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the inflated root is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the activity_authentication resource and returns its binding, typed
    // through the type argument.
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component on to the two-argument form, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthenticationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false inflate the layout detached, so the caller must attach getRoot()
    // itself.
    return ViewDataBinding.<ActivityAuthenticationBinding>inflateInternal(inflater, R.layout.activity_authentication, null, false, component);
  }

  public static ActivityAuthenticationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthenticationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout.
    return (ActivityAuthenticationBinding)bind(component, view, R.layout.activity_authentication);
  }
}
