/*
 * Declares the view-holding binding for the bill history screen: a radio group with two buttons,
 * three RecyclerViews, a progress view with a Lottie animation, and four included empty-state
 * layouts. The constructor stores the views handed over by the subclass and links each included
 * layout's binding to this one as soon as it is stored. Callers create instances by inflating
 * R.layout.activity_bill_history or by binding an existing view; the non-deprecated factories add
 * DataBindingUtil's default component and delegate to the deprecated overloads. The
 * BillHistoryViewModel is attached through the abstract setViewModel and read back with
 * getViewModel.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garnorel.mobile.R;
import com.garnorel.mobile.bill.history.BillHistoryViewModel;

public abstract class ActivityBillHistoryBinding extends ViewDataBinding {
  /**
   * Included layouts appear as their own binding objects rather than as plain views, which gives
   * access to the views inside each empty-state layout.
   */
  @NonNull
  public final LayoutEmptyBillHistoryBinding billHistoryEmptyView;

  @NonNull
  public final RecyclerView billHistoryList;

  @NonNull
  public final LayoutEmptyPastPaymentHistoryBinding pastPaymentHistoryEmptyView;

  @NonNull
  public final RecyclerView pastPaymentHistoryList;

  @NonNull
  public final LayoutEmptyPaymentHistoryBinding paymentHistoryEmptyView;

  @NonNull
  public final RecyclerView paymentHistoryList;

  @NonNull
  public final LayoutEmptyPendingPaymentsBinding pendingPaymentHistoryEmptyView;

  @NonNull
  public final LottieAnimationView progressAnimationView;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final RelativeLayout rlPastPayments;

  @NonNull
  public final RelativeLayout rlPendingPayments;

  @NonNull
  public final RadioButton tabBillHistory;

  @NonNull
  public final RadioGroup tabLayout;

  @NonNull
  public final RadioButton tabPaymentHistory;

  @NonNull
  public final TextView tvTitlePastPayments;

  @NonNull
  public final TextView tvTitlePendingPayments;

  /**
   * Assigned by the subclass's setViewModel; the constructor leaves it null, so it stays null
   * until a model is set.
   */
  @Bindable
  protected BillHistoryViewModel mViewModel;

  /**
   * Receives views and included bindings that the subclass has already located; _localFieldCount
   * sets how many observable slots the base class tracks.
   */
  protected ActivityBillHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutEmptyBillHistoryBinding billHistoryEmptyView, RecyclerView billHistoryList,
      LayoutEmptyPastPaymentHistoryBinding pastPaymentHistoryEmptyView,
      RecyclerView pastPaymentHistoryList, LayoutEmptyPaymentHistoryBinding paymentHistoryEmptyView,
      RecyclerView paymentHistoryList, LayoutEmptyPendingPaymentsBinding pendingPaymentHistoryEmptyView,
      LottieAnimationView progressAnimationView, RelativeLayout progressView,
      RelativeLayout rlPastPayments, RelativeLayout rlPendingPayments,
      RadioButton tabBillHistory, RadioGroup tabLayout, RadioButton tabPaymentHistory,
      TextView tvTitlePastPayments, TextView tvTitlePendingPayments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billHistoryEmptyView = billHistoryEmptyView;
    // setContainedBinding makes this binding the container of the included one, so the included
    // binding's rebind requests are routed through this binding; each of the four included
    // bindings is linked the same way right after it is stored.
    setContainedBinding(this.billHistoryEmptyView);
    this.billHistoryList = billHistoryList;
    this.pastPaymentHistoryEmptyView = pastPaymentHistoryEmptyView;
    setContainedBinding(this.pastPaymentHistoryEmptyView);
    this.pastPaymentHistoryList = pastPaymentHistoryList;
    this.paymentHistoryEmptyView = paymentHistoryEmptyView;
    setContainedBinding(this.paymentHistoryEmptyView);
    this.paymentHistoryList = paymentHistoryList;
    this.pendingPaymentHistoryEmptyView = pendingPaymentHistoryEmptyView;
    setContainedBinding(this.pendingPaymentHistoryEmptyView);
    this.progressAnimationView = progressAnimationView;
    this.progressView = progressView;
    this.rlPastPayments = rlPastPayments;
    this.rlPendingPayments = rlPendingPayments;
    this.tabBillHistory = tabBillHistory;
    this.tabLayout = tabLayout;
    this.tabPaymentHistory = tabPaymentHistory;
    this.tvTitlePastPayments = tvTitlePastPayments;
    this.tvTitlePendingPayments = tvTitlePendingPayments;
  }

  /**
   * The subclass implementation stores the model in mViewModel and schedules the rebind that
   * pushes its values into the views.
   */
  public abstract void setViewModel(@Nullable BillHistoryViewModel viewModel);

  @Nullable
  public BillHistoryViewModel getViewModel() {
    // Returns the stored field directly, so it is null before any model has been set.
    return mViewModel;
  }

  /**
   * Convenience overload that supplies DataBindingUtil's default component, so callers need no
   * component of their own.
   */
  @NonNull
  public static ActivityBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_bill_history, attaches it to root only when attachToRoot
    // is true, and returns the binding created for that layout.
    return ViewDataBinding.<ActivityBillHistoryBinding>inflateInternal(inflater, R.layout.activity_bill_history, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container.
   */
  @NonNull
  public static ActivityBillHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBillHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false for attachToRoot, the caller must add binding.getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ActivityBillHistoryBinding>inflateInternal(inflater, R.layout.activity_bill_history, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_bill_history instead of inflating a new one.
   */
  @NonNull
  public static ActivityBillHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityBillHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for the
    // activity_bill_history layout id passed here.
    return (ActivityBillHistoryBinding)bind(component, view, R.layout.activity_bill_history);
  }
}
