/*
 * Exposes the views of the mailing-address layout as public final fields and builds the binding
 * through static factories. The inflate overloads inflate
 * R.layout.activity_account_mailing_address through ViewDataBinding.inflateInternal. The bind
 * overloads attach to a view tree that already holds that layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The concrete subclass hands every view to
 * the protected constructor and implements setViewModel, and getViewModel returns the model stored
 * in mViewModel.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;
import com.garnorel.mobile.account.info.AccountMailingAddressViewModel;
import com.garnorel.mobile.util.LKETextInputControl;
import com.garnorel.mobile.util.ProgressStateButton;

/**
 * Seven fields are LKETextInputControl address inputs (apartment, careOf, city, houseNumber,
 * poBox, streetText, zip). The rest are labels, the close and save controls, the warning block,
 * the card container and the state spinner.
 */
public abstract class ActivityAccountMailingAddressBinding extends ViewDataBinding {
  @NonNull
  public final LKETextInputControl apartment;

  @NonNull
  public final LKETextInputControl careOf;

  @NonNull
  public final LKETextInputControl city;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView erronIcon;

  @NonNull
  public final LKETextInputControl houseNumber;

  @NonNull
  public final RelativeLayout mailAddressWarning;

  @NonNull
  public final TextView notVerifiedText;

  @NonNull
  public final TextView notVerifiedTitle;

  @NonNull
  public final CardView outerCardView;

  @NonNull
  public final LKETextInputControl poBox;

  @NonNull
  public final ProgressStateButton saveAddressButton;

  @NonNull
  public final TextView spinnerTitle;

  @NonNull
  public final Spinner stateSpinner;

  @NonNull
  public final LKETextInputControl streetText;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LKETextInputControl zip;

  @Bindable
  protected AccountMailingAddressViewModel mViewModel;

  /**
   * _localFieldCount sizes the base class's table of observed objects, and the subclass passes 1
   * for the view model alone. Each view argument is stored unchanged in its same-named field.
   */
  protected ActivityAccountMailingAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LKETextInputControl apartment, LKETextInputControl careOf,
      LKETextInputControl city, ImageButton closeButton, ImageView erronIcon,
      LKETextInputControl houseNumber, RelativeLayout mailAddressWarning, TextView notVerifiedText,
      TextView notVerifiedTitle, CardView outerCardView, LKETextInputControl poBox,
      ProgressStateButton saveAddressButton, TextView spinnerTitle, Spinner stateSpinner,
      LKETextInputControl streetText, TextView titleView, LKETextInputControl zip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apartment = apartment;
    this.careOf = careOf;
    this.city = city;
    this.closeButton = closeButton;
    this.erronIcon = erronIcon;
    this.houseNumber = houseNumber;
    this.mailAddressWarning = mailAddressWarning;
    this.notVerifiedText = notVerifiedText;
    this.notVerifiedTitle = notVerifiedTitle;
    this.outerCardView = outerCardView;
    this.poBox = poBox;
    this.saveAddressButton = saveAddressButton;
    this.spinnerTitle = spinnerTitle;
    this.stateSpinner = stateSpinner;
    this.streetText = streetText;
    this.titleView = titleView;
    this.zip = zip;
  }

  /**
   * The subclass implementation also registers the model for change callbacks and schedules a
   * rebind; storing the field alone would not refresh the views.
   */
  public abstract void setViewModel(@Nullable AccountMailingAddressViewModel viewModel);

  @Nullable
  public AccountMailingAddressViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root as with LayoutInflater.
   */
  @NonNull
  public static ActivityAccountMailingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountMailingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountMailingAddressBinding>inflateInternal(inflater, R.layout.activity_account_mailing_address, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the layout is returned detached, with
   * the default component.
   */
  @NonNull
  public static ActivityAccountMailingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountMailingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountMailingAddressBinding>inflateInternal(inflater, R.layout.activity_account_mailing_address, null, false, component);
  }

  /**
   * Wraps a view tree that already contains this layout instead of inflating a new one. The layout
   * id passed in the component overload tells ViewDataBinding which binding to build.
   */
  public static ActivityAccountMailingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountMailingAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAccountMailingAddressBinding)bind(component, view, R.layout.activity_account_mailing_address);
  }
}
