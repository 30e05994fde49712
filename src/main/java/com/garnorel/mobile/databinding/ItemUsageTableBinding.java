/*
 * Holds typed references to the thirteen views of the usage-table item layout, plus two bindable
 * variables: an index string and a UsageTableItemViewModel. Static factories either inflate that
 * layout or attach to an already inflated view. The inflate and bind overloads without a component
 * argument fetch the default binding component and delegate to the deprecated overloads, which
 * call into ViewDataBinding with R.layout.item_usage_table. The getters return whatever the
 * subclass setters store in mIndex and mViewModel.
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
import com.garnorel.mobile.usage.history.UsageTableItemViewModel;

public abstract class ItemUsageTableBinding extends ViewDataBinding {
  @NonNull
  public final TextView billAmount;

  @NonNull
  public final TextView billAmountLabel;

  @NonNull
  public final TextView billDate;

  @NonNull
  public final TextView billDays;

  @NonNull
  public final TextView billDaysLabel;

  @NonNull
  public final TextView billReadType;

  @NonNull
  public final TextView billReadTypeLabel;

  @NonNull
  public final ImageView eIcon;

  @NonNull
  public final View horizontalLine;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView outerCardView;

  @NonNull
  public final TextView usage;

  @NonNull
  public final TextView usageLabel;

  @Bindable
  protected String mIndex;

  @Bindable
  protected UsageTableItemViewModel mViewModel;

  /**
   * Receives each view already located by the subclass and passes the binding component, root and
   * local field count straight to ViewDataBinding.
   */
  protected ItemUsageTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView billAmount, TextView billAmountLabel, TextView billDate, TextView billDays,
      TextView billDaysLabel, TextView billReadType, TextView billReadTypeLabel,
      ImageView eIcon, View horizontalLine, ImageView icon, CardView outerCardView, TextView usage,
      TextView usageLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billAmount = billAmount;
    this.billAmountLabel = billAmountLabel;
    this.billDate = billDate;
    this.billDays = billDays;
    this.billDaysLabel = billDaysLabel;
    this.billReadType = billReadType;
    this.billReadTypeLabel = billReadTypeLabel;
    this.eIcon = eIcon;
    this.horizontalLine = horizontalLine;
    this.icon = icon;
    this.outerCardView = outerCardView;
    this.usage = usage;
    this.usageLabel = usageLabel;
  }

  public abstract void setIndex(@Nullable String index);

  @Nullable
  public String getIndex() {
    return mIndex;
  }

  public abstract void setViewModel(@Nullable UsageTableItemViewModel viewModel);

  @Nullable
  public UsageTableItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the inflated tree is not
   * added to it, so the caller adds the returned binding's root itself.
   */
  @NonNull
  public static ItemUsageTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsageTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUsageTableBinding>inflateInternal(inflater, R.layout.item_usage_table, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no parent layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static ItemUsageTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUsageTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUsageTableBinding>inflateInternal(inflater, R.layout.item_usage_table, null, false, component);
  }

  /**
   * Attaches to a view tree already inflated from R.layout.item_usage_table instead of inflating a
   * new one, using the default binding component.
   */
  @NonNull
  public static ItemUsageTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a ViewDataBinding, hence the cast to this type.
   */
  @NonNull
  @Deprecated
  public static ItemUsageTableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemUsageTableBinding)bind(component, view, R.layout.item_usage_table);
  }
}
