/*
 * Declares the views and view-model holder for the bill summary layout, with static factories that
 * either inflate that layout or bind an existing view. A subclass supplies setViewModel and passes
 * the looked-up views to the constructor, which stores them in public final fields. Each inflate
 * and bind overload without a component delegates to the one that takes a component, passing
 * DataBindingUtil's default component.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garnorel.mobile.R;
import com.garnorel.mobile.bill.BillSummaryViewModel;

public abstract class ActivityBillSummaryBinding extends ViewDataBinding {
  /**
   * Read back by getViewModel and assigned through the subclass's setViewModel.
   */
  @Bindable
  protected BillSummaryViewModel mViewModel;

  public final TextView billAmount;

  public final TextView billAmountLabel;

  public final CardView billSummaryCard;

  public final TextView billSummaryLabel;

  public final LinearLayout btnViewPdf;

  public final ConstraintLayout cardLayout;

  public final ImageButton closeButton;

  public final ImageView dollarIcon;

  public final TextView otherInfoMessage;

  public final LottieAnimationView progressAnimationView;

  public final RelativeLayout progressView;

  /**
   * The views arrive already found by the subclass; _localFieldCount is passed straight to the
   * base class.
   */
  protected ActivityBillSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView billAmount, TextView billAmountLabel, CardView billSummaryCard,
      TextView billSummaryLabel, LinearLayout btnViewPdf, ConstraintLayout cardLayout,
      ImageButton closeButton, ImageView dollarIcon, TextView otherInfoMessage,
      LottieAnimationView progressAnimationView, RelativeLayout progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billAmount = billAmount;
    this.billAmountLabel = billAmountLabel;
    this.billSummaryCard = billSummaryCard;
    this.billSummaryLabel = billSummaryLabel;
    this.btnViewPdf = btnViewPdf;
    this.cardLayout = cardLayout;
    this.closeButton = closeButton;
    this.dollarIcon = dollarIcon;
    this.otherInfoMessage = otherInfoMessage;
    this.progressAnimationView = progressAnimationView;
    this.progressView = progressView;
  }

  public abstract void setViewModel(@Nullable BillSummaryViewModel viewModel);

  public BillSummaryViewModel getViewModel() {
    return mViewModel;
  }

  public static ActivityBillSummaryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillSummaryBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // Inflates activity_bill_summary and returns its binding, attaching the view to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityBillSummaryBinding>inflateInternal(inflater, R.layout.activity_bill_summary, root, attachToRoot, component);
  }

  public static ActivityBillSummaryBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillSummaryBinding inflate(LayoutInflater inflater, Object component) {
    // No parent is given, so the view is created unattached.
    return ViewDataBinding.<ActivityBillSummaryBinding>inflateInternal(inflater, R.layout.activity_bill_summary, null, false, component);
  }

  public static ActivityBillSummaryBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBillSummaryBinding bind(View view, Object component) {
    // Binds an already inflated view; the cast assumes the view's layout is activity_bill_summary.
    return (ActivityBillSummaryBinding)bind(component, view, R.layout.activity_bill_summary);
  }
}
