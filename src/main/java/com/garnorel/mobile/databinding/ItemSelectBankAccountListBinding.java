/*
 * Declares the typed view handles and the view model slot for one bank account row, and leaves
 * setViewModel for a subclass to implement and apply to the views. The inflate overloads create
 * item_select_bank_account_list, and the bind overloads wrap a row view that is already inflated.
 * Each overload without a component argument delegates to its twin, passing DataBindingUtil's
 * default component. getViewModel returns mViewModel, which stays null until a subclass stores a
 * model.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;
import com.garnorel.mobile.bill.pay.SelectBankAccountItemViewModel;

/**
 * Binding for one bank account row of the select-bank-account sheet. icon shows the radio state
 * of the view model's selected.
 */
public abstract class ItemSelectBankAccountListBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountNickname;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView autoPayPill;

  @NonNull
  public final ImageView icon;

  @Bindable
  protected SelectBankAccountItemViewModel mViewModel;

  /**
   * The subclass finds the four views in the inflated layout and hands them in already cast.
   * _localFieldCount is the number of observables that the subclass watches.
   */
  protected ItemSelectBankAccountListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountNickname, TextView accountNumber, TextView autoPayPill,
      ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNickname = accountNickname;
    this.accountNumber = accountNumber;
    this.autoPayPill = autoPayPill;
    this.icon = icon;
  }

  public abstract void setViewModel(@Nullable SelectBankAccountItemViewModel viewModel);

  @Nullable
  public SelectBankAccountItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemSelectBankAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBankAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root, the root supplies layout params, and attachToRoot decides whether the
    // row is also added to it.
    return ViewDataBinding.<ItemSelectBankAccountListBinding>inflateInternal(inflater, R.layout.item_select_bank_account_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSelectBankAccountListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBankAccountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated with no parent and is not attached, so the caller must add the returned
    // root view itself.
    return ViewDataBinding.<ItemSelectBankAccountListBinding>inflateInternal(inflater, R.layout.item_select_bank_account_list, null, false, component);
  }

  /**
   * The view must be the root of item_select_bank_account_list, otherwise the cast fails.
   */
  @NonNull
  public static ItemSelectBankAccountListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSelectBankAccountListBinding bind(@NonNull View view, @Nullable Object component) {
    // component is passed through unchanged, and null is accepted here.
    return (ItemSelectBankAccountListBinding)bind(component, view, R.layout.item_select_bank_account_list);
  }
}
