/*
 * Base binding for the guest_locate_account_confirm layout. It holds the ten views as final
 * fields, plus a nullable GuestLocateAccountConfirmViewModel. Its static inflate and bind methods
 * all end in the library's inflateInternal or bind with that layout id. Overloads without a
 * component argument pass DataBindingUtil's default component, and the subclass supplies
 * setViewModel and the view lookup.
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
import com.garnorel.mobile.outage.report.GuestLocateAccountConfirmViewModel;
import com.garnorel.mobile.util.ProgressStateButton;

public abstract class GuestLocateAccountConfirmBinding extends ViewDataBinding {
  @NonNull
  public final TextView aptText;

  @NonNull
  public final TextView aptTitle;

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
  public final TextView streetText;

  @NonNull
  public final TextView streetTitle;

  @NonNull
  public final TextView wrongAddress;

  /**
   * Null until setViewModel stores one; getViewModel returns it as is.
   */
  @Bindable
  protected GuestLocateAccountConfirmViewModel mViewModel;

  protected GuestLocateAccountConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView aptText, TextView aptTitle, ProgressStateButton confirmButton,
      ImageView exitButton, ScrollView faqScrollview, TextView locateText, TextView locateTitle,
      TextView streetText, TextView streetTitle, TextView wrongAddress) {
    // The count of observed local slots goes to the parent; the views arrive already cast from the
    // subclass's bindings array, in this parameter order.
    super(_bindingComponent, _root, _localFieldCount);
    this.aptText = aptText;
    this.aptTitle = aptTitle;
    this.confirmButton = confirmButton;
    this.exitButton = exitButton;
    this.faqScrollview = faqScrollview;
    this.locateText = locateText;
    this.locateTitle = locateTitle;
    this.streetText = streetText;
    this.streetTitle = streetTitle;
    this.wrongAddress = wrongAddress;
  }

  public abstract void setViewModel(@Nullable GuestLocateAccountConfirmViewModel viewModel);

  @Nullable
  public GuestLocateAccountConfirmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GuestLocateAccountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestLocateAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root gets no layout params
    // from a container and the caller must add it.
    return ViewDataBinding.<GuestLocateAccountConfirmBinding>inflateInternal(inflater, R.layout.guest_locate_account_confirm, null, false, component);
  }

  @NonNull
  public static GuestLocateAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GuestLocateAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated root view, and the view is added to it only
    // when attachToRoot is true.
    return ViewDataBinding.<GuestLocateAccountConfirmBinding>inflateInternal(inflater, R.layout.guest_locate_account_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static GuestLocateAccountConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GuestLocateAccountConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of a guest_locate_account_confirm layout.
    return (GuestLocateAccountConfirmBinding)bind(component, view, R.layout.guest_locate_account_confirm);
  }
}
