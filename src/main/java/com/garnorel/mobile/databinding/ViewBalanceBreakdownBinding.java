/*
 * Holds typed references to the views of the view_balance_breakdown layout and to the
 * BillViewModel that feeds them, and creates bindings for that layout. The inflate methods inflate
 * R.layout.view_balance_breakdown through ViewDataBinding, which returns the concrete subclass
 * registered for the layout. The bind methods attach to a view already inflated from it. After
 * creating a binding, callers set a BillViewModel through setBillViewModel, whose body subclasses
 * supply.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;
import com.garnorel.mobile.bill.BillViewModel;

public abstract class ViewBalanceBreakdownBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout balanceBreakdownView;

  @NonNull
  public final LinearLayout currentBillContainer;

  @NonNull
  public final TextView currentBillView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView installmentPlaView;

  @NonNull
  public final LinearLayout installmentPlanContainer;

  @NonNull
  public final ImageView installmentPlanInfoButton;

  @NonNull
  public final ImageView pdfButton;

  /**
   * Written only by subclass implementations of setBillViewModel, so getBillViewModel returns null
   * until one has run.
   */
  @Bindable
  protected BillViewModel mBillViewModel;

  /**
   * The view arguments arrive already located in the inflated hierarchy. _localFieldCount goes
   * straight to ViewDataBinding and sets how many observables the subclass can register.
   */
  protected ViewBalanceBreakdownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout balanceBreakdownView, LinearLayout currentBillContainer,
      TextView currentBillView, TextView emptyView, TextView installmentPlaView,
      LinearLayout installmentPlanContainer, ImageView installmentPlanInfoButton,
      ImageView pdfButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceBreakdownView = balanceBreakdownView;
    this.currentBillContainer = currentBillContainer;
    this.currentBillView = currentBillView;
    this.emptyView = emptyView;
    this.installmentPlaView = installmentPlaView;
    this.installmentPlanContainer = installmentPlanContainer;
    this.installmentPlanInfoButton = installmentPlanInfoButton;
    this.pdfButton = pdfButton;
  }

  public abstract void setBillViewModel(@Nullable BillViewModel billViewModel);

  @Nullable
  public BillViewModel getBillViewModel() {
    return mBillViewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil, which is null when none was set.
   */
  @NonNull
  public static ViewBalanceBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBalanceBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBalanceBreakdownBinding>inflateInternal(inflater, R.layout.view_balance_breakdown, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so root layout params apply only once the
   * caller adds the view to a container.
   */
  @NonNull
  public static ViewBalanceBreakdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBalanceBreakdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewBalanceBreakdownBinding>inflateInternal(inflater, R.layout.view_balance_breakdown, null, false, component);
  }

  /**
   * The view must be the root of a view_balance_breakdown layout, because the cast expects a
   * binding for that layout.
   */
  public static ViewBalanceBreakdownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBalanceBreakdownBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewBalanceBreakdownBinding)bind(component, view, R.layout.view_balance_breakdown);
  }
}
