/*
 * Gives typed access to the add bank account layout: four text input controls, an account type
 * spinner with its warning text, a card container, and close and save buttons. It also holds the
 * AddBankAccountViewModel bound to them. The inflate and bind overloads mirror each other: the
 * shorter ones fill in DataBindingUtil.getDefaultComponent() and forward to deprecated versions
 * that pass the layout id to ViewDataBinding. The model is stored by a subclass's setViewModel and
 * read back through getViewModel.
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

import com.google.android.material.card.MaterialCardView;
import com.garnorel.mobile.R;
import com.garnorel.mobile.bank.AddBankAccountViewModel;
import com.garnorel.mobile.util.LKETextInputControl;
import com.garnorel.mobile.util.NoDefaultSpinner;
import com.garnorel.mobile.util.ProgressStateButton;

public abstract class ActivityAddBankAccountBinding extends ViewDataBinding {
  @NonNull
  public final LKETextInputControl accountDescriptionText;

  @NonNull
  public final LKETextInputControl accountHolderText;

  @NonNull
  public final LKETextInputControl accountNumberText;

  @NonNull
  public final NoDefaultSpinner accountTypeSpinner;

  @NonNull
  public final TextView accountTypeWarning;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final MaterialCardView outerCardView;

  @NonNull
  public final LKETextInputControl routingNumberText;

  @NonNull
  public final ProgressStateButton saveButton;

  /**
   * Null until a subclass's setViewModel stores one, so getViewModel can return null.
   */
  @Bindable
  protected AddBankAccountViewModel mViewModel;

  /**
   * Parameters follow the alphabetical order of the field names. Four of them share the type
   * LKETextInputControl, so swapping two would still compile but would store the wrong view in
   * each field. Each reference is stored once and never reassigned.
   */
  protected ActivityAddBankAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LKETextInputControl accountDescriptionText,
      LKETextInputControl accountHolderText, LKETextInputControl accountNumberText,
      NoDefaultSpinner accountTypeSpinner, TextView accountTypeWarning, ImageButton closeButton,
      MaterialCardView outerCardView, LKETextInputControl routingNumberText,
      ProgressStateButton saveButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountDescriptionText = accountDescriptionText;
    this.accountHolderText = accountHolderText;
    this.accountNumberText = accountNumberText;
    this.accountTypeSpinner = accountTypeSpinner;
    this.accountTypeWarning = accountTypeWarning;
    this.closeButton = closeButton;
    this.outerCardView = outerCardView;
    this.routingNumberText = routingNumberText;
    this.saveButton = saveButton;
  }

  public abstract void setViewModel(@Nullable AddBankAccountViewModel viewModel);

  @Nullable
  public AddBankAccountViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates activity_add_bank_account and adds it to root only when attachToRoot is true.
   * Otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_bank_account, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddBankAccountBinding>inflateInternal(inflater, R.layout.activity_add_bank_account, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_bank_account, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddBankAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddBankAccountBinding>inflateInternal(inflater, R.layout.activity_add_bank_account, null, false, component);
  }

  /**
   * Wraps a view that already contains this layout instead of inflating a new copy.
   */
  public static ActivityAddBankAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddBankAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding, so this cast depends on the view having been
    // inflated from activity_add_bank_account.
    return (ActivityAddBankAccountBinding)bind(component, view, R.layout.activity_add_bank_account);
  }
}
