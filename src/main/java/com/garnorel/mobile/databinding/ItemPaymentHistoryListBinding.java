/*
 * Declares the typed binding for the payment-history row layout. It holds final references to
 * eight views (a button and its container, a card, icon, divider and three text views) and the
 * bindable index and PaymentHistoryItemViewModel fields. Static factories either inflate
 * item_payment_history_list or bind a view that is already inflated. Subclasses implement the two
 * setters, which decide how values reach the views.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;
import com.garnorel.mobile.bill.history.PaymentHistoryItemViewModel;

public abstract class ItemPaymentHistoryListBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView outerCardView;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final Button paymentButton;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentType;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass will watch;
   * each view reference is assigned once and cannot change afterwards.
   */
  protected ItemPaymentHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout buttonContainer, View horizontalLine, ImageView icon,
      CardView outerCardView, TextView paymentAmount, Button paymentButton, TextView paymentDate,
      TextView paymentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonContainer = buttonContainer;
    this.horizontalLine = horizontalLine;
    this.icon = icon;
    this.outerCardView = outerCardView;
    this.paymentAmount = paymentAmount;
    this.paymentButton = paymentButton;
    this.paymentDate = paymentDate;
    this.paymentType = paymentType;
  }

  /**
   * Abstract so that the concrete binding can react when the value is set; the matching getter
   * only returns the stored field.
   */
  public abstract void setIndex(@Nullable String Index);

  @Nullable
  public String getIndex() {
    return mIndex;
  }

  /**
   * The view model getter returns the stored field, which is null until a view model is set.
   */
  public abstract void setViewModel(@Nullable PaymentHistoryItemViewModel ViewModel);

  @Nullable
  public PaymentHistoryItemViewModel getViewModel() {
    return mViewModel;
  }

  @Bindable
  protected String mIndex;

  @Bindable
  protected PaymentHistoryItemViewModel mViewModel;

  /**
   * Uses the default DataBindingUtil component; with attachToRoot false the parent only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemPaymentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentHistoryListBinding>inflateInternal(inflater, R.layout.item_payment_history_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row is not attached and has no parent layout parameters.
   */
  @NonNull
  public static ItemPaymentHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPaymentHistoryListBinding>inflateInternal(inflater, R.layout.item_payment_history_list, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_payment_history_list, using the default
   * component.
   */
  @NonNull
  public static ItemPaymentHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPaymentHistoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding by layout id, and the cast narrows it to this type.
    return (ItemPaymentHistoryListBinding)bind(component, view, R.layout.item_payment_history_list);
  }
}
