/*
 * Declares the view references and factory methods for the bank-account selection bottom sheet,
 * and leaves setViewModel to a concrete subclass that also drives the bindings. Every inflate and
 * bind overload ends up creating the binding for R.layout.view_select_bank_account_bottom_sheet.
 * The shorter overloads fill in DataBindingUtil's default component.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorel.mobile.R;
import com.garnorel.mobile.bill.pay.SelectBankAccountSheetViewModel;

public abstract class ViewSelectBankAccountBottomSheetBinding extends ViewDataBinding {
  public final RecyclerView accountsList;

  public final ConstraintLayout addBankAccountContainer;

  public final Button addBankButton;

  public final ImageView addBankButtonIcon;

  public final Button addCardButton;

  public final ImageView addCardButtonIcon;

  public final View otherDivider;

  public final TextView otherLabel;

  public final TextView savedHeader;

  @Bindable
  protected SelectBankAccountSheetViewModel mViewModel;

  protected ViewSelectBankAccountBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView accountsList, ConstraintLayout addBankAccountContainer,
      Button addBankButton, ImageView addBankButtonIcon, Button addCardButton,
      ImageView addCardButtonIcon, View otherDivider, TextView otherLabel, TextView savedHeader) {
    // _localFieldCount tells the base class how many observables the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountsList = accountsList;
    this.addBankAccountContainer = addBankAccountContainer;
    this.addBankButton = addBankButton;
    this.addBankButtonIcon = addBankButtonIcon;
    this.addCardButton = addCardButton;
    this.addCardButtonIcon = addCardButtonIcon;
    this.otherDivider = otherDivider;
    this.otherLabel = otherLabel;
    this.savedHeader = savedHeader;
  }

  public abstract void setViewModel(@Nullable SelectBankAccountSheetViewModel viewModel);

  @Nullable
  public SelectBankAccountSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewSelectBankAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectBankAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even when attachToRoot is false, a non-null root still supplies the inflated view's layout
    // params.
    return ViewDataBinding.<ViewSelectBankAccountBottomSheetBinding>inflateInternal(inflater, R.layout.view_select_bank_account_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSelectBankAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectBankAccountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params until
    // it is added to a parent.
    return ViewDataBinding.<ViewSelectBankAccountBottomSheetBinding>inflateInternal(inflater, R.layout.view_select_bank_account_bottom_sheet, null, false, component);
  }

  public static ViewSelectBankAccountBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectBankAccountBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result to this type, so view is expected to be the root of
    // view_select_bank_account_bottom_sheet.
    return (ViewSelectBankAccountBottomSheetBinding)bind(component, view, R.layout.view_select_bank_account_bottom_sheet);
  }
}
