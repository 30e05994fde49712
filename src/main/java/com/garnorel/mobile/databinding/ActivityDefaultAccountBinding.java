/*
 * Declares the typed binding for the default account screen layout: the account list, close and
 * continue buttons, an info message, a progress overlay with its animation, and a bindable
 * DefaultAccountViewModel. The static inflate and bind factories all resolve through
 * ViewDataBinding against R.layout.activity_default_account, which builds the concrete subclass.
 * That subclass passes the views to the protected constructor and must implement setViewModel.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garnorel.mobile.R;
import com.garnorel.mobile.account.DefaultAccountViewModel;
import com.garnorel.mobile.util.ProgressStateButton;

public abstract class ActivityDefaultAccountBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accountsList;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ProgressStateButton continueButton;

  @NonNull
  public final TextView infoMessage;

  @NonNull
  public final LottieAnimationView progressAnimationView;

  @NonNull
  public final RelativeLayout progressView;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel; it may be null.
   */
  @Bindable
  protected DefaultAccountViewModel mViewModel;

  /**
   * Unlike the contact binding, every field here is a plain view, so no contained bindings are
   * registered.
   */
  protected ActivityDefaultAccountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView accountsList, ImageButton closeButton,
      ProgressStateButton continueButton, TextView infoMessage,
      LottieAnimationView progressAnimationView, RelativeLayout progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountsList = accountsList;
    this.closeButton = closeButton;
    this.continueButton = continueButton;
    this.infoMessage = infoMessage;
    this.progressAnimationView = progressAnimationView;
    this.progressView = progressView;
  }

  /**
   * The concrete subclass decides how a new or null model is observed and when the views are
   * rebound.
   */
  public abstract void setViewModel(@Nullable DefaultAccountViewModel viewModel);

  @Nullable
  public DefaultAccountViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityDefaultAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<ActivityDefaultAccountBinding>inflateInternal(inflater, R.layout.activity_default_account, null, false, component);
  }

  @NonNull
  public static ActivityDefaultAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDefaultAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both of the inflate variants that take a component end up here; the other two pass the
    // default component from DataBindingUtil.
    return ViewDataBinding.<ActivityDefaultAccountBinding>inflateInternal(inflater, R.layout.activity_default_account, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDefaultAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDefaultAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding that the base bind finds for this view and layout id, cast to this type.
    return (ActivityDefaultAccountBinding)bind(component, view, R.layout.activity_default_account);
  }
}
