/*
 * Base binding for the guest_locate_account_confirm_multiple layout. It holds seven views, among
 * them a RecyclerView, plus a nullable GAViewModel. Its static inflate and bind methods all lead
 * to the library's inflateInternal or bind with that layout id, using DataBindingUtil's default
 * component when none is given. The subclass supplies setViewModel and the view lookup.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorel.mobile.R;
import com.garnorel.mobile.outage.report.GAViewModel;
import com.garnorel.mobile.util.ProgressStateButton;

public abstract class GuestLocateAccountConfirmMultipleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final ProgressStateButton confirmButton;

  @NonNull
  public final ImageView exitButton;

  @NonNull
  public final ScrollView faqScrollview;

  @NonNull
  public final TextView locateText;

  @NonNull
  public final TextView locateTitle;

  @NonNull
  public final TextView wrongAddress;

  /**
   * Null until setViewModel stores one; getViewModel returns it unchanged.
   */
  @Bindable
  protected GAViewModel mViewModel;

  protected GuestLocateAccountConfirmMultipleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView addressList, ProgressStateButton confirmButton,
      ImageView exitButton, ScrollView faqScrollview, TextView locateText, TextView locateTitle,
      TextView wrongAddress) {
    // Views arrive already cast by the subclass in this parameter order, so any change to the
    // order must be matched in the subclass's casts.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressList = addressList;
    this.confirmButton = confirmButton;
    this.exitButton = exitButton;
    this.faqScrollview = faqScrollview;
    this.locateText = locateText;
    this.locateTitle = locateTitle;
    this.wrongAddress = wrongAddress;
  }

  public abstract void setViewModel(@Nullable GAViewModel viewModel);

  @Nullable
  public GAViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GuestLocateAccountConfirmMultipleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestLocateAccountConfirmMultipleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding.<GuestLocateAccountConfirmMultipleBinding>inflateInternal(inflater, R.layout.guest_locate_account_confirm_multiple, null, false, component);
  }

  @NonNull
  public static GuestLocateAccountConfirmMultipleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument overload, with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestLocateAccountConfirmMultipleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root provides layout params, and the inflated view is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<GuestLocateAccountConfirmMultipleBinding>inflateInternal(inflater, R.layout.guest_locate_account_confirm_multiple, root, attachToRoot, component);
  }

  @NonNull
  public static GuestLocateAccountConfirmMultipleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestLocateAccountConfirmMultipleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a guest_locate_account_confirm_multiple layout.
    return (GuestLocateAccountConfirmMultipleBinding)bind(component, view, R.layout.guest_locate_account_confirm_multiple);
  }
}
