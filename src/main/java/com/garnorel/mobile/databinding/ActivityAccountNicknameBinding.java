/*
 * Exposes the views of the nickname layout as public final fields and builds the binding from
 * R.layout.activity_account_nickname. It either inflates that layout through inflateInternal or
 * attaches to an existing view with bind. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass hands each view to the protected
 * constructor and implements setViewModel, and getViewModel returns the model it stores.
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
import com.garnorel.mobile.account.info.AccountInformationNicknameViewModel;
import com.garnorel.mobile.util.LKETextInputControl;
import com.garnorel.mobile.util.ProgressStateButton;

/**
 * nickname is the only editable text control. The other four fields are the close and save buttons
 * and two labels.
 */
public abstract class ActivityAccountNicknameBinding extends ViewDataBinding {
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
   * Stays null until setViewModel is called, so getViewModel may return null.
   */
  @Bindable
  protected AccountInformationNicknameViewModel mViewModel;

  /**
   * The views are stored unchanged. _localFieldCount sizes the base class's table of observed
   * objects.
   */
  protected ActivityAccountNicknameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, LKETextInputControl nickname,
      ProgressStateButton saveButton, TextView subtitle, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.nickname = nickname;
    this.saveButton = saveButton;
    this.subtitle = subtitle;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable AccountInformationNicknameViewModel viewModel);

  @Nullable
  public AccountInformationNicknameViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountNicknameBinding>inflateInternal(inflater, R.layout.activity_account_nickname, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, using the default component.
   */
  @NonNull
  public static ActivityAccountNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountNicknameBinding>inflateInternal(inflater, R.layout.activity_account_nickname, null, false, component);
  }

  /**
   * Wraps a view tree that already holds the nickname layout rather than inflating a new one.
   */
  public static ActivityAccountNicknameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountNicknameBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccountNicknameBinding)bind(component, view, R.layout.activity_account_nickname);
  }
}
