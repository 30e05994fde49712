/*
 * Gives code a typed handle on the pay-my-bill amount bottom sheet. For each amount choice (total,
 * past due, other, returned, daily payment plan and the due-now options), it exposes a label, a
 * button and a radio image, and it also holds the amount sheet view model. A concrete subclass
 * passes the inflated views into the constructor, which stores each in a final field, and it also
 * supplies setViewModel. The overloads without a binding component fetch DataBindingUtil's default
 * and delegate to the deprecated ones, which tie inflating and binding to this sheet's layout
 * resource.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;
import com.garnorel.mobile.bill.pay.PayMyBillAmountSheetViewModel;

public abstract class ViewPayMyBillAmountBottomSheetBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked non-null; it is assigned once from the matching
   * constructor argument and never changed.
   */
  @NonNull
  public final TextView DueNowToAvoidReconnectionAmountLabel;

  @NonNull
  public final TextView dailyPaymentPlanAmountLabel;

  @NonNull
  public final ImageView dueNowToAvoidDisconnectionAmountRadio;

  @NonNull
  public final Button dueNowToAvoidReconnectionButton;

  @NonNull
  public final Button dueNowToReconnectAmountButton;

  @NonNull
  public final TextView dueNowToReconnectAmountLabel;

  @NonNull
  public final ImageView dueNowToReconnectAmountRadio;

  @NonNull
  public final Button otherAmountButton;

  @NonNull
  public final TextView otherAmountLabel;

  @NonNull
  public final ImageView otherAmountRadio;

  @NonNull
  public final Button pastDueAmountButton;

  @NonNull
  public final TextView pastDueAmountLabel;

  @NonNull
  public final ImageView pastDueAmountRadio;

  @NonNull
  public final Button returnedAmountButton;

  @NonNull
  public final TextView returnedAmountLabel;

  @NonNull
  public final ImageView returnedAmountRadio;

  @NonNull
  public final Button showDailyPaymentPlanAmountButton;

  @NonNull
  public final ImageView showDailyPaymentPlanAmountRadio;

  @NonNull
  public final Button totalAmountButton;

  @NonNull
  public final TextView totalAmountLabel;

  @NonNull
  public final ImageView totalAmountRadio;

  @Bindable
  protected PayMyBillAmountSheetViewModel mViewModel;

  /**
   * Parameters follow the field order, which is sorted by name with the capitalized label first.
   * Many neighbours share a type, so passing two views in swapped order still compiles but wires
   * the wrong view to each field.
   */
  protected ViewPayMyBillAmountBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView DueNowToAvoidReconnectionAmountLabel,
      TextView dailyPaymentPlanAmountLabel, ImageView dueNowToAvoidDisconnectionAmountRadio,
      Button dueNowToAvoidReconnectionButton, Button dueNowToReconnectAmountButton,
      TextView dueNowToReconnectAmountLabel, ImageView dueNowToReconnectAmountRadio,
      Button otherAmountButton, TextView otherAmountLabel, ImageView otherAmountRadio,
      Button pastDueAmountButton, TextView pastDueAmountLabel, ImageView pastDueAmountRadio,
      Button returnedAmountButton, TextView returnedAmountLabel, ImageView returnedAmountRadio,
      Button showDailyPaymentPlanAmountButton, ImageView showDailyPaymentPlanAmountRadio,
      Button totalAmountButton, TextView totalAmountLabel, ImageView totalAmountRadio) {
    // The base class must be set up before any field is assigned; _localFieldCount sizes its table
    // of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.DueNowToAvoidReconnectionAmountLabel = DueNowToAvoidReconnectionAmountLabel;
    this.dailyPaymentPlanAmountLabel = dailyPaymentPlanAmountLabel;
    this.dueNowToAvoidDisconnectionAmountRadio = dueNowToAvoidDisconnectionAmountRadio;
    this.dueNowToAvoidReconnectionButton = dueNowToAvoidReconnectionButton;
    this.dueNowToReconnectAmountButton = dueNowToReconnectAmountButton;
    this.dueNowToReconnectAmountLabel = dueNowToReconnectAmountLabel;
    this.dueNowToReconnectAmountRadio = dueNowToReconnectAmountRadio;
    this.otherAmountButton = otherAmountButton;
    this.otherAmountLabel = otherAmountLabel;
    this.otherAmountRadio = otherAmountRadio;
    this.pastDueAmountButton = pastDueAmountButton;
    this.pastDueAmountLabel = pastDueAmountLabel;
    this.pastDueAmountRadio = pastDueAmountRadio;
    this.returnedAmountButton = returnedAmountButton;
    this.returnedAmountLabel = returnedAmountLabel;
    this.returnedAmountRadio = returnedAmountRadio;
    this.showDailyPaymentPlanAmountButton = showDailyPaymentPlanAmountButton;
    this.showDailyPaymentPlanAmountRadio = showDailyPaymentPlanAmountRadio;
    this.totalAmountButton = totalAmountButton;
    this.totalAmountLabel = totalAmountLabel;
    this.totalAmountRadio = totalAmountRadio;
  }

  /**
   * Implemented by the concrete binding; getViewModel returns whatever that setter last stored.
   */
  public abstract void setViewModel(@Nullable PayMyBillAmountSheetViewModel viewModel);

  @Nullable
  public PayMyBillAmountSheetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewPayMyBillAmountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("EmptyCatchBlock")
  @NonNull
  @Deprecated
  public static ViewPayMyBillAmountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot true, the inflated view is added to root; with false, it stays detached
    // and root is used only for layout parameters.
    return ViewDataBinding.<ViewPayMyBillAmountBottomSheetBinding>inflateInternal(inflater, R.layout.view_pay_my_bill_amount_bottom_sheet, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewPayMyBillAmountBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, this path inflates the sheet detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("EmptyCatchBlock")
  @NonNull
  @Deprecated
  public static ViewPayMyBillAmountBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent and a false attach flag mean the view gets no layout parameters from a parent.
    return ViewDataBinding.<ViewPayMyBillAmountBottomSheetBinding>inflateInternal(inflater, R.layout.view_pay_my_bill_amount_bottom_sheet, null, false, bindingComponent);
  }

  public static ViewPayMyBillAmountBottomSheetBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("EmptyCatchBlock")
  @Deprecated
  public static ViewPayMyBillAmountBottomSheetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The fixed layout id makes ViewDataBinding build this sheet's binding for the view; the
    // result is cast to the abstract type.
    return (ViewPayMyBillAmountBottomSheetBinding)bind(bindingComponent, view, R.layout.view_pay_my_bill_amount_bottom_sheet);
  }
}
