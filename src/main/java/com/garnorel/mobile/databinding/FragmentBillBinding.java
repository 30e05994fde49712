/*
 * Holds typed references to the views of the bill screen layout and two bound variables: an
 * account-selection view model and a bill view model. Static inflate methods inflate
 * R.layout.fragment_bill, and bind methods attach to an already inflated view. Each returns the
 * concrete subclass, which implements both setters and the binding logic. The getters only return
 * whatever the setters last stored.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.garnorel.mobile.R;
import com.garnorel.mobile.account.picker.AccountSelectionViewModel;
import com.garnorel.mobile.bill.BillViewModel;
import com.garnorel.mobile.util.ProgressStateButton;

public abstract class FragmentBillBinding extends ViewDataBinding {
  /**
   * Every public view field is final and non-null, assigned once in the constructor from views the
   * subclass located in the inflated layout.
   */
  @NonNull
  public final TextView amountDueView;

  @NonNull
  public final TextView balanceBreakdownTitle;

  @NonNull
  public final LinearLayout balanceBreakdownTitleLayout;

  @NonNull
  public final ImageView balanceBreakdownToggleImage;

  @NonNull
  public final RelativeLayout billCardContentBottom;

  @NonNull
  public final RelativeLayout billCardContentTop;

  @NonNull
  public final ImageView billIcon;

  @NonNull
  public final TextView dueDateView;

  @NonNull
  public final LottieAnimationView fullScreenProgressAnimationView;

  @NonNull
  public final RelativeLayout globalLoadingView;

  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final ProgressStateButton payBillButton;

  @NonNull
  public final CardView pillContainer;

  @NonNull
  public final RecyclerView programsRecyclerView;

  @NonNull
  public final LottieAnimationView progressAnimationView;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CardView viewHistoryButton;

  /**
   * Set through setViewModel and null until the first call.
   */
  @Bindable
  protected AccountSelectionViewModel mViewModel;

  /**
   * Set through setBillViewModel and held in a separate field from mViewModel, so either may be
   * null while the other is set.
   */
  @Bindable
  protected BillViewModel mBillViewModel;

  /**
   * Only stores the views. No included child binding is registered here, unlike a layout with
   * contained bindings.
   */
  protected FragmentBillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountDueView, TextView balanceBreakdownTitle, LinearLayout balanceBreakdownTitleLayout,
      ImageView balanceBreakdownToggleImage, RelativeLayout billCardContentBottom,
      RelativeLayout billCardContentTop, ImageView billIcon, TextView dueDateView,
      LottieAnimationView fullScreenProgressAnimationView, RelativeLayout globalLoadingView,
      ScrollView nestedScrollView, ProgressStateButton payBillButton, CardView pillContainer,
      RecyclerView programsRecyclerView, LottieAnimationView progressAnimationView,
      RelativeLayout progressView, SwipeRefreshLayout refreshLayout, CardView viewHistoryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountDueView = amountDueView;
    this.balanceBreakdownTitle = balanceBreakdownTitle;
    this.balanceBreakdownTitleLayout = balanceBreakdownTitleLayout;
    this.balanceBreakdownToggleImage = balanceBreakdownToggleImage;
    this.billCardContentBottom = billCardContentBottom;
    this.billCardContentTop = billCardContentTop;
    this.billIcon = billIcon;
    this.dueDateView = dueDateView;
    this.fullScreenProgressAnimationView = fullScreenProgressAnimationView;
    this.globalLoadingView = globalLoadingView;
    this.nestedScrollView = nestedScrollView;
    this.payBillButton = payBillButton;
    this.pillContainer = pillContainer;
    this.programsRecyclerView = programsRecyclerView;
    this.progressAnimationView = progressAnimationView;
    this.progressView = progressView;
    this.refreshLayout = refreshLayout;
    this.viewHistoryButton = viewHistoryButton;
  }

  /**
   * Abstract setter for the account-selection view model, implemented by the concrete subclass.
   */
  public abstract void setViewModel(@Nullable AccountSelectionViewModel viewModel);

  @Nullable
  public AccountSelectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout params.
   */
  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument is passed through to inflateInternal together with the layout id.
   */
  @NonNull
  @Deprecated
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBillBinding>inflateInternal(inflater, R.layout.fragment_bill, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller places the returned root view.
   */
  @NonNull
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBillBinding>inflateInternal(inflater, R.layout.fragment_bill, null, false, component);
  }

  /**
   * Reuses an already inflated fragment_bill view rather than inflating again; the cast assumes
   * the view came from this layout.
   */
  @NonNull
  public static FragmentBillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBillBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBillBinding)bind(component, view, R.layout.fragment_bill);
  }

  /**
   * Abstract setter for the bill view model, implemented by the concrete subclass.
   */
  public abstract void setBillViewModel(@Nullable BillViewModel billViewModel);

  /**
   * Returns the last bill view model stored, or null if none has been set.
   */
  @Nullable
  public BillViewModel getBillViewModel() {
    return mBillViewModel;
  }
}
