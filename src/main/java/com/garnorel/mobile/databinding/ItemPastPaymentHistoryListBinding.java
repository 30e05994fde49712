/*
 * Declares the typed binding for the past-payment-history row layout. It holds final references to
 * six of its views and the bindable index and PaymentHistoryItemViewModel fields, and offers
 * static factories that either inflate item_past_payment_history_list or bind a view that is
 * already inflated. A concrete subclass supplies the setters and the step that moves view model
 * values into the views.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;
import com.garnorel.mobile.bill.history.PaymentHistoryItemViewModel;

public abstract class ItemPastPaymentHistoryListBinding extends ViewDataBinding {

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView outerCardView;

  @NonNull
  public final TextView paymentAmount;

  @NonNull
  public final TextView paymentDate;

  @NonNull
  public final TextView paymentType;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass will watch; the
   * view references are assigned once here and never change.
   */
  protected ItemPastPaymentHistoryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View horizontalLine, ImageView icon, CardView outerCardView,
      TextView paymentAmount, TextView paymentDate, TextView paymentType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.horizontalLine = horizontalLine;
    this.icon = icon;
    this.outerCardView = outerCardView;
    this.paymentAmount = paymentAmount;
    this.paymentDate = paymentDate;
    this.paymentType = paymentType;
  }

  /**
   * The setters are abstract so that the subclass can mark its dirty state and request a rebind
   * when a value is set.
   */
  public abstract void setIndex(@Nullable String Index);

  /**
   * Returns the stored field, which stays null until setIndex is called.
   */
  @Nullable
  public String getIndex() {
    return mIndex;
  }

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
   * With attachToRoot false the parent only supplies layout parameters and the row is not added to
   * it; the default DataBindingUtil component is used.
   */
  @NonNull
  public static ItemPastPaymentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPastPaymentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPastPaymentHistoryListBinding>inflateInternal(inflater, R.layout.item_past_payment_history_list, root, attachToRoot, component);
  }

  /**
   * Without a parent the inflated row is never attached and gets no parent layout parameters.
   */
  @NonNull
  public static ItemPastPaymentHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPastPaymentHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPastPaymentHistoryListBinding>inflateInternal(inflater, R.layout.item_past_payment_history_list, null, false, component);
  }

  /**
   * Binds a view that was already inflated from item_past_payment_history_list, using the default
   * component from DataBindingUtil.
   */
  @NonNull
  public static ItemPastPaymentHistoryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPastPaymentHistoryListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the binding up by layout id, and the cast narrows it to this type.
    return (ItemPastPaymentHistoryListBinding)bind(component, view, R.layout.item_past_payment_history_list);
  }
}
