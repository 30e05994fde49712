/*
 * Declares the three view handles of one locate_account_item row and a GAItemViewModel slot, and
 * leaves setViewModel abstract so a subclass can apply the model to the views. The inflate
 * overloads create the row, optionally under a parent, and the bind overloads wrap an existing row
 * view. Overloads without a component pass DataBindingUtil's default component on to the ones that
 * take one. getViewModel returns mViewModel, which is null until a subclass stores a model.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;
import com.garnorel.mobile.outage.report.GAItemViewModel;

/**
 * Binding for one address row of the guest account chooser. icon shows the radio state of the
 * view model's selected.
 */
public abstract class LocateAccountItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView aptTitle;

  @NonNull
  public final ImageView icon;

  @Bindable
  protected GAItemViewModel mViewModel;

  /**
   * The views arrive already found in the inflated layout, and this constructor only stores them.
   */
  protected LocateAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, TextView aptTitle, ImageView icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.aptTitle = aptTitle;
    this.icon = icon;
  }

  public abstract void setViewModel(@Nullable GAItemViewModel viewModel);

  @Nullable
  public GAItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LocateAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocateAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still supplies layout params but does not receive
    // the row.
    return ViewDataBinding.<LocateAccountItemBinding>inflateInternal(inflater, R.layout.locate_account_item, root, attachToRoot, component);
  }

  @NonNull
  public static LocateAccountItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocateAccountItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the caller must add the returned root view to a container.
    return ViewDataBinding.<LocateAccountItemBinding>inflateInternal(inflater, R.layout.locate_account_item, null, false, component);
  }

  /**
   * The view must be the root of locate_account_item, otherwise the cast fails.
   */
  @NonNull
  public static LocateAccountItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LocateAccountItemBinding bind(@NonNull View view, @Nullable Object component) {
    // component is forwarded unchanged, and null is accepted here.
    return (LocateAccountItemBinding)bind(component, view, R.layout.locate_account_item);
  }
}
