/*
 * Gives typed access to the views of the view_account_picker layout and holds nine bindable
 * values: four strings, an AccountSelectionViewModel, a Float bottom margin and three Boolean
 * alert switches. The inflate and bind factories pass R.layout.view_account_picker to the data
 * binding library, which returns the concrete subclass. That subclass fills each final view field
 * once through the protected constructor. Each bindable value is written only through its abstract
 * setter, and its getter returns the stored field. Every value is a reference type, so each one is
 * null until its setter has run.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorel.mobile.R;
import com.garnorel.mobile.account.picker.AccountSelectionViewModel;

@SuppressWarnings("unchecked")
public abstract class ViewAccountPickerBinding extends ViewDataBinding {
  /**
   * The first few fields cover the selected-account area: the number and address text, the
   * selected-account row and its arrow.
   */
  @NonNull
  public final TextView accountNumberView;

  @NonNull
  public final RelativeLayout accountPickerSelectedView;

  @NonNull
  public final ImageView accountSelectorArrow;

  @NonNull
  public final TextView addressView;

  @NonNull
  public final TextView alertBody;

  @NonNull
  public final Button alertBodyButton;

  /**
   * This group forms the general alert block: title, body, body button, close button and info
   * icon. They sit inside alertContainer or alertContainer2.
   */
  @NonNull
  public final ImageButton alertCloseButton;

  @NonNull
  public final ConstraintLayout alertContainer;

  @NonNull
  public final ConstraintLayout alertContainer2;

  @NonNull
  public final ImageView alertInfoIcon;

  @NonNull
  public final TextView alertTitle;

  /**
   * This group forms the double auto pay alert block, with its own container, title, body, button,
   * close button and icon.
   */
  @NonNull
  public final TextView doubleAutoPayBody;

  @NonNull
  public final Button doubleAutoPayBodyButton;

  @NonNull
  public final ImageButton doubleAutoPayCloseButton;

  @NonNull
  public final ConstraintLayout doubleAutoPayContainer;

  @NonNull
  public final ImageView doubleAutoPayInfoIcon;

  @NonNull
  public final TextView doubleAutoPayTitle;

  @NonNull
  public final TextView headerMessageView;

  @NonNull
  public final TextView headerView;

  @NonNull
  public final ImageView iconView;

  /**
   * The outage alert block has title, body, button, close button and icon fields but no container
   * field of its own.
   */
  @NonNull
  public final TextView outageAlertBody;

  @NonNull
  public final Button outageAlertBodyButton;

  @NonNull
  public final ImageButton outageAlertCloseButton;

  @NonNull
  public final ImageView outageAlertInfoIcon;

  @NonNull
  public final TextView outageAlertTitle;

  @NonNull
  public final TextView pickerLabelView;

  @NonNull
  public final RelativeLayout pickerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final ImageView topAlertIcon;

  /**
   * These four strings are stored as given. A null value is allowed, and the getter returns it
   * unchanged.
   */
  @Bindable
  protected String mTitle;

  @Bindable
  protected String mTitleMessage;

  @Bindable
  protected String mAlertTitle;

  @Bindable
  protected String mAlertBody;

  /**
   * Protected so the subclass setter can assign it. It stays null until setViewModel runs.
   */
  @Bindable
  protected AccountSelectionViewModel mViewModel;

  /**
   * This is a boxed Float, so null is possible. Unboxing a null value into a float throws
   * NullPointerException.
   */
  @Bindable
  protected Float mBottomMargin;

  /**
   * The three alert switches are boxed Booleans that start as null. Code using them in a condition
   * must check for null first, because unboxing null throws NullPointerException.
   */
  @Bindable
  protected Boolean mAllowAlert;

  @Bindable
  protected Boolean mAllowOutageAlert;

  @Bindable
  protected Boolean mAllowDoubleAutoPayAlert;

  /**
   * The parameters are in string-sorted order, matching the field declarations. A subclass must
   * pass each view in this exact position, or it lands in the wrong field.
   */
  protected ViewAccountPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView accountNumberView, RelativeLayout accountPickerSelectedView,
      ImageView accountSelectorArrow, TextView addressView, TextView alertBody,
      Button alertBodyButton, ImageButton alertCloseButton, ConstraintLayout alertContainer,
      ConstraintLayout alertContainer2, ImageView alertInfoIcon, TextView alertTitle,
      TextView doubleAutoPayBody, Button doubleAutoPayBodyButton,
      ImageButton doubleAutoPayCloseButton, ConstraintLayout doubleAutoPayContainer,
      ImageView doubleAutoPayInfoIcon, TextView doubleAutoPayTitle, TextView headerMessageView,
      TextView headerView, ImageView iconView, TextView outageAlertBody,
      Button outageAlertBodyButton, ImageButton outageAlertCloseButton,
      ImageView outageAlertInfoIcon, TextView outageAlertTitle, TextView pickerLabelView,
      RelativeLayout pickerLayout, RecyclerView recyclerView, TextView titleView,
      ImageView topAlertIcon) {
    // The local field count tells the base class how many observable objects this binding may
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumberView = accountNumberView;
    this.accountPickerSelectedView = accountPickerSelectedView;
    this.accountSelectorArrow = accountSelectorArrow;
    this.addressView = addressView;
    this.alertBody = alertBody;
    this.alertBodyButton = alertBodyButton;
    this.alertCloseButton = alertCloseButton;
    this.alertContainer = alertContainer;
    this.alertContainer2 = alertContainer2;
    this.alertInfoIcon = alertInfoIcon;
    this.alertTitle = alertTitle;
    this.doubleAutoPayBody = doubleAutoPayBody;
    this.doubleAutoPayBodyButton = doubleAutoPayBodyButton;
    this.doubleAutoPayCloseButton = doubleAutoPayCloseButton;
    this.doubleAutoPayContainer = doubleAutoPayContainer;
    this.doubleAutoPayInfoIcon = doubleAutoPayInfoIcon;
    this.doubleAutoPayTitle = doubleAutoPayTitle;
    this.headerMessageView = headerMessageView;
    this.headerView = headerView;
    this.iconView = iconView;
    this.outageAlertBody = outageAlertBody;
    this.outageAlertBodyButton = outageAlertBodyButton;
    this.outageAlertCloseButton = outageAlertCloseButton;
    this.outageAlertInfoIcon = outageAlertInfoIcon;
    this.outageAlertTitle = outageAlertTitle;
    this.pickerLabelView = pickerLabelView;
    this.pickerLayout = pickerLayout;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.topAlertIcon = topAlertIcon;
  }

  /**
   * Every setter is abstract. Each getter only returns the field that the subclass's setter
   * assigned.
   */
  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setTitleMessage(@Nullable String titleMessage);

  @Nullable
  public String getTitleMessage() {
    return mTitleMessage;
  }

  public abstract void setAlertTitle(@Nullable String alertTitle);

  @Nullable
  public String getAlertTitle() {
    return mAlertTitle;
  }

  public abstract void setAlertBody(@Nullable String alertBody);

  @Nullable
  public String getAlertBody() {
    return mAlertBody;
  }

  public abstract void setViewModel(@Nullable AccountSelectionViewModel viewModel);

  @Nullable
  public AccountSelectionViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setBottomMargin(@Nullable Float bottomMargin);

  @Nullable
  public Float getBottomMargin() {
    return mBottomMargin;
  }

  public abstract void setAllowAlert(@Nullable Boolean allowAlert);

  @Nullable
  public Boolean getAllowAlert() {
    return mAllowAlert;
  }

  public abstract void setAllowOutageAlert(@Nullable Boolean allowOutageAlert);

  @Nullable
  public Boolean getAllowOutageAlert() {
    return mAllowOutageAlert;
  }

  public abstract void setAllowDoubleAutoPayAlert(@Nullable Boolean allowDoubleAutoPayAlert);

  @Nullable
  public Boolean getAllowDoubleAutoPayAlert() {
    return mAllowDoubleAutoPayAlert;
  }

  @NonNull
  public static ViewAccountPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the result always comes from view_account_picker.
    return ViewDataBinding.<ViewAccountPickerBinding>inflateInternal(inflater, R.layout.view_account_picker, root, attachToRoot, component);
  }

  @NonNull
  public static ViewAccountPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewAccountPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: root is null and attachToRoot is false.
    return ViewDataBinding.<ViewAccountPickerBinding>inflateInternal(inflater, R.layout.view_account_picker, null, false, component);
  }

  public static ViewAccountPickerBinding bind(@NonNull View view) {
    // Binds an existing view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewAccountPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind receives the layout id, and its result is cast to this abstract type.
    return (ViewAccountPickerBinding)bind(component, view, R.layout.view_account_picker);
  }
}
