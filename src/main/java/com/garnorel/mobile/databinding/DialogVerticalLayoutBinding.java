/*
 * Holds typed references to the title, message and three buttons of the vertical dialog layout,
 * plus the nullable Boolean that decides whether the extra button shows. Static inflate and bind
 * methods produce the concrete subclass for R.layout.dialog_vertical_layout. That subclass
 * implements setExtraButton and applies the value to the views.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;

public abstract class DialogVerticalLayoutBinding extends ViewDataBinding {
  @NonNull
  public final Button verticalLayoutBtnOne;

  @NonNull
  public final Button verticalLayoutBtnThree;

  @NonNull
  public final Button verticalLayoutBtnTwo;

  @NonNull
  public final TextView verticalLayoutMessage;

  @NonNull
  public final TextView verticalLayoutTitle;

  /**
   * Last value passed to setExtraButton. It is null until set, and the subclass treats null as
   * false when binding.
   */
  @Bindable
  protected Boolean mExtraButton;

  /**
   * Views arrive already located; this constructor only stores them.
   */
  protected DialogVerticalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button verticalLayoutBtnOne, Button verticalLayoutBtnThree, Button verticalLayoutBtnTwo,
      TextView verticalLayoutMessage, TextView verticalLayoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.verticalLayoutBtnOne = verticalLayoutBtnOne;
    this.verticalLayoutBtnThree = verticalLayoutBtnThree;
    this.verticalLayoutBtnTwo = verticalLayoutBtnTwo;
    this.verticalLayoutMessage = verticalLayoutMessage;
    this.verticalLayoutTitle = verticalLayoutTitle;
  }

  /**
   * Implemented by the concrete subclass, which stores the value and schedules a rebind.
   */
  public abstract void setExtraButton(@Nullable Boolean extraButton);

  @Nullable
  public Boolean getExtraButton() {
    return mExtraButton;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the caller adds the view itself.
   */
  @NonNull
  public static DialogVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogVerticalLayoutBinding>inflateInternal(inflater, R.layout.dialog_vertical_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static DialogVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerticalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogVerticalLayoutBinding>inflateInternal(inflater, R.layout.dialog_vertical_layout, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout rather than inflating again.
   */
  @NonNull
  public static DialogVerticalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVerticalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogVerticalLayoutBinding)bind(component, view, R.layout.dialog_vertical_layout);
  }
}
