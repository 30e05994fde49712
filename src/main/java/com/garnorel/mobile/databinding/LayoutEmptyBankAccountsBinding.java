/*
 * Abstract binding type for layout_empty_bank_accounts. It exposes the add button, the bank logo
 * image and the title text view as final fields, which its constructor sets. Every static inflate
 * and bind overload resolves to R.layout.layout_empty_bank_accounts through
 * ViewDataBinding.inflateInternal or bind. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;

public abstract class LayoutEmptyBankAccountsBinding extends ViewDataBinding {

  /**
   * Public so that callers can attach click handling or change it directly; this binding sets no
   * values on it.
   */
  @NonNull
  public final Button addButtonEmptyState;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView banklogo;

  @NonNull
  public final TextView inputTitle;

  /**
   * Views arrive already found and cast by the subclass, in the order button, logo, title.
   */
  protected LayoutEmptyBankAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addButtonEmptyState, androidx.appcompat.widget.AppCompatImageView banklogo,
      TextView inputTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButtonEmptyState = addButtonEmptyState;
    this.banklogo = banklogo;
    this.inputTitle = inputTitle;
  }

  @NonNull
  public static LayoutEmptyBankAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers don't have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutEmptyBankAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot controls whether the inflated layout is also added to root; root alone only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutEmptyBankAccountsBinding>inflateInternal(inflater, R.layout.layout_empty_bank_accounts, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutEmptyBankAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @NonNull
  @Deprecated
  public static LayoutEmptyBankAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the view comes back detached and the caller must add it to
    // a parent.
    return ViewDataBinding.<LayoutEmptyBankAccountsBinding>inflateInternal(inflater, R.layout.layout_empty_bank_accounts, null, false, component);
  }

  public static LayoutEmptyBankAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   */
  @Deprecated
  public static LayoutEmptyBankAccountsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view was inflated from layout_empty_bank_accounts.
    return (LayoutEmptyBankAccountsBinding)bind(component, view, R.layout.layout_empty_bank_accounts);
  }
}
