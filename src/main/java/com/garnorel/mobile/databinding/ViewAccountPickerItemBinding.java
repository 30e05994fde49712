/*
 * Holds typed references to the views of the view_account_picker_item layout and to the
 * AccountSheetItemViewModel shown in them, and creates bindings for that layout. The static
 * inflate methods inflate R.layout.view_account_picker_item, and bind attaches to a view already
 * inflated from it. Both route through ViewDataBinding, which returns the concrete subclass
 * registered for the layout. Callers then pass a view model to setViewModel, which subclasses
 * implement to store it in mViewModel and refresh the views.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.garnorel.mobile.R;
import com.garnorel.mobile.account.picker.AccountSheetItemViewModel;

public abstract class ViewAccountPickerItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountNumberView;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView badgeView1;

  @NonNull
  public final TextView badgeView2;

  @NonNull
  public final TextView badgeView3;

  @NonNull
  public final TextView badgeView4;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final RelativeLayout layoutView;

  @NonNull
  public final TextView titleView;

  /**
   * Only subclass setters write this field, so getViewModel returns null until setViewModel has
   * been called.
   */
  @Bindable
  protected AccountSheetItemViewModel mViewModel;

  /**
   * The view arguments come already located in the inflated hierarchy. _localFieldCount tells
   * ViewDataBinding how many observable objects the subclass may listen to.
   */
  protected ViewAccountPickerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountNumberView, TextView addressView, TextView badgeView1, TextView badgeView2,
      TextView badgeView3, TextView badgeView4, MaterialCardView cardView, ImageView iconView,
      RelativeLayout layoutView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumberView = accountNumberView;
    this.addressView = addressView;
    this.badgeView1 = badgeView1;
    this.badgeView2 = badgeView2;
    this.badgeView3 = badgeView3;
    this.badgeView4 = badgeView4;
    this.cardView = cardView;
    this.iconView = iconView;
    this.layoutView = layoutView;
    this.titleView = titleView;
  }

  public abstract void setViewModel(@Nullable AccountSheetItemViewModel viewModel);

  @Nullable
  public AccountSheetItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent held by DataBindingUtil, which is null when none was
   * set.
   */
  @NonNull
  public static ViewAccountPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewAccountPickerItemBinding>inflateInternal(inflater, R.layout.view_account_picker_item, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout params take effect only once the caller
   * adds the view to a container.
   */
  @NonNull
  public static ViewAccountPickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountPickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewAccountPickerItemBinding>inflateInternal(inflater, R.layout.view_account_picker_item, null, false, component);
  }

  /**
   * The view must be the root of a view_account_picker_item layout, because the cast expects a
   * binding for that layout.
   */
  public static ViewAccountPickerItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccountPickerItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewAccountPickerItemBinding)bind(component, view, R.layout.view_account_picker_item);
  }
}
