/*
 * Gives typed access to the close button, the contact button and the message text of the
 * activity_attention_pay_my_bill_level2 layout. Unlike the level-1 binding, it holds no view model
 * and declares no setViewModel. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * The forms without a component argument pass DataBindingUtil.getDefaultComponent() on.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;
import com.garnorel.mobile.util.ProgressStateButton;

public abstract class ActivityAttentionPayMyBillLevel2Binding extends ViewDataBinding {
  public final ImageButton closeButton;

  public final ProgressStateButton contactUsButton;

  public final TextView messageView;

  /**
   * Receives the views already found and cast by the subclass. Here contactUsButton is a
   * ProgressStateButton, not the plain Button of the level-1 binding.
   */
  protected ActivityAttentionPayMyBillLevel2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, ProgressStateButton contactUsButton,
      TextView messageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.contactUsButton = contactUsButton;
    this.messageView = messageView;
  }

  @NonNull
  public static ActivityAttentionPayMyBillLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot true, the inflated root joins root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionPayMyBillLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this fixed layout resource and returns its binding.
    return ViewDataBinding.<ActivityAttentionPayMyBillLevel2Binding>inflateInternal(inflater, R.layout.activity_attention_pay_my_bill_level2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAttentionPayMyBillLevel2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAttentionPayMyBillLevel2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated layout detached, so the caller must attach
    // getRoot() itself.
    return ViewDataBinding.<ActivityAttentionPayMyBillLevel2Binding>inflateInternal(inflater, R.layout.activity_attention_pay_my_bill_level2, null, false, component);
  }

  public static ActivityAttentionPayMyBillLevel2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAttentionPayMyBillLevel2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout id.
    return (ActivityAttentionPayMyBillLevel2Binding)bind(component, view, R.layout.activity_attention_pay_my_bill_level2);
  }
}
