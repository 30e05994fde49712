/*
 * Abstract binding for the activity_edit_email layout. It holds final references to thirteen views
 * from that layout plus the bound EditEmailViewModel, and a subclass must supply setViewModel.
 * Every static inflate and bind method ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_edit_email. The forms without a component argument fill in DataBindingUtil's
 * default component.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garnorel.mobile.R;
import com.garnorel.mobile.profile.EditEmailViewModel;
import com.garnorel.mobile.util.LKETextInputControl;
import com.garnorel.mobile.util.ProgressStateButton;

public abstract class ActivityEditEmailBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView deleteEmailButton;

  @NonNull
  public final LKETextInputControl emailConfirmField;

  @NonNull
  public final LKETextInputControl emailField;

  @NonNull
  public final ImageView erronIcon;

  @NonNull
  public final TextView notVerifiedText;

  @NonNull
  public final TextView notVerifiedTitle;

  @NonNull
  public final LottieAnimationView progressAnimationView;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final TextView resendVerificationLink;

  @NonNull
  public final ProgressStateButton sendVerificationButton;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final RelativeLayout verificationText;

  @Bindable
  protected EditEmailViewModel mViewModel;

  /**
   * The concrete subclass locates every view and passes it in. _localFieldCount is the number of
   * observable objects that subclass will watch.
   */
  protected ActivityEditEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, TextView deleteEmailButton, LKETextInputControl emailConfirmField,
      LKETextInputControl emailField, ImageView erronIcon, TextView notVerifiedText,
      TextView notVerifiedTitle, LottieAnimationView progressAnimationView,
      RelativeLayout progressView, TextView resendVerificationLink,
      ProgressStateButton sendVerificationButton, TextView titleView,
      RelativeLayout verificationText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.deleteEmailButton = deleteEmailButton;
    this.emailConfirmField = emailConfirmField;
    this.emailField = emailField;
    this.erronIcon = erronIcon;
    this.notVerifiedText = notVerifiedText;
    this.notVerifiedTitle = notVerifiedTitle;
    this.progressAnimationView = progressAnimationView;
    this.progressView = progressView;
    this.resendVerificationLink = resendVerificationLink;
    this.sendVerificationButton = sendVerificationButton;
    this.titleView = titleView;
    this.verificationText = verificationText;
  }

  public abstract void setViewModel(@Nullable EditEmailViewModel viewModel);

  @Nullable
  public EditEmailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates the layout under root, attaching it only when attachToRoot is true, using the default
   * binding component.
   */
  @NonNull
  public static ActivityEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEditEmailBinding>inflateInternal(inflater, R.layout.activity_edit_email, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view itself.
   */
  @NonNull
  public static ActivityEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEditEmailBinding>inflateInternal(inflater, R.layout.activity_edit_email, null, false, component);
  }

  /**
   * Binds a view that already holds an inflated activity_edit_email layout instead of inflating a
   * new one.
   */
  @NonNull
  public static ActivityEditEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEditEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for R.layout.activity_edit_email, and the result
    // is cast to this type.
    return (ActivityEditEmailBinding)bind(component, view, R.layout.activity_edit_email);
  }
}
