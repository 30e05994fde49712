/*
 * Base binding for the guest_locate_account_phone layout. It holds seven views, two of them
 * LKETextInputControl fields, plus a nullable GuestLocateAccountPhoneViewModel. Its static inflate
 * and bind methods all lead to the library's inflateInternal or bind with that layout id, using
 * DataBindingUtil's default component when none is given. A subclass supplies setViewModel and the
 * view lookup.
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

import com.garnorel.mobile.R;
import com.garnorel.mobile.outage.report.GuestLocateAccountPhoneViewModel;
import com.garnorel.mobile.util.LKETextInputControl;
import com.garnorel.mobile.util.ProgressStateButton;

public abstract class GuestLocateAccountPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ProgressStateButton continueButton;

  @NonNull
  public final ImageView exitButton;

  @NonNull
  public final ScrollView faqScrollview;

  @NonNull
  public final LKETextInputControl houseNumberText;

  @NonNull
  public final TextView locateText;

  @NonNull
  public final TextView locateTitle;

  @NonNull
  public final LKETextInputControl meterNumberText;

  /**
   * Null until a subclass's setViewModel stores one; getViewModel returns it as is.
   */
  @Bindable
  protected GuestLocateAccountPhoneViewModel mViewModel;

  protected GuestLocateAccountPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressStateButton continueButton, ImageView exitButton,
      ScrollView faqScrollview, LKETextInputControl houseNumberText, TextView locateText,
      TextView locateTitle, LKETextInputControl meterNumberText) {
    // The views arrive already cast in this parameter order, so the order here and in the caller
    // must stay matched.
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.exitButton = exitButton;
    this.faqScrollview = faqScrollview;
    this.houseNumberText = houseNumberText;
    this.locateText = locateText;
    this.locateTitle = locateTitle;
    this.meterNumberText = meterNumberText;
  }

  public abstract void setViewModel(@Nullable GuestLocateAccountPhoneViewModel viewModel);

  @Nullable
  public GuestLocateAccountPhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GuestLocateAccountPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestLocateAccountPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller adds the returned root.
    return ViewDataBinding.<GuestLocateAccountPhoneBinding>inflateInternal(inflater, R.layout.guest_locate_account_phone, null, false, component);
  }

  @NonNull
  public static GuestLocateAccountPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestLocateAccountPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<GuestLocateAccountPhoneBinding>inflateInternal(inflater, R.layout.guest_locate_account_phone, root, attachToRoot, component);
  }

  @NonNull
  public static GuestLocateAccountPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestLocateAccountPhoneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a guest_locate_account_phone layout.
    return (GuestLocateAccountPhoneBinding)bind(component, view, R.layout.guest_locate_account_phone);
  }
}
