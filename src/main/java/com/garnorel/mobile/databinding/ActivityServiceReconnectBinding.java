/*
 * Typed view holder for the service-reconnect layout, holding five views plus a
 * ServiceReconnectViewModel variable. Callers create it through inflate or bind, then supply the
 * model through setViewModel. A concrete subclass implements setViewModel so that the model's
 * properties drive the views, and getViewModel returns whatever was last set. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the deprecated
 * overloads, which pass the layout id to ViewDataBinding.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garnorel.mobile.R;
import com.garnorel.mobile.bill.ServiceReconnectViewModel;
import com.garnorel.mobile.util.ProgressStateButton;

public abstract class ActivityServiceReconnectBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final Button noButton;

  @NonNull
  public final LottieAnimationView progressAnimationView;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final ProgressStateButton yesButton;

  /**
   * Holds the model given to setViewModel. It stays null until then, and null is allowed.
   */
  @Bindable
  protected ServiceReconnectViewModel mViewModel;

  /**
   * Receives the views the subclass located, in parameter order. The local field count tells
   * ViewDataBinding how many observable objects the subclass tracks.
   */
  protected ActivityServiceReconnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton closeButton, Button noButton,
      LottieAnimationView progressAnimationView, RelativeLayout progressView,
      ProgressStateButton yesButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.noButton = noButton;
    this.progressAnimationView = progressAnimationView;
    this.progressView = progressView;
    this.yesButton = yesButton;
  }

  /**
   * The subclass in this package registers the model for change callbacks, sets a dirty bit and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable ServiceReconnectViewModel viewModel);

  @Nullable
  public ServiceReconnectViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityServiceReconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. A null root is allowed, and attachToRoot decides whether the
    // tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceReconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates R.layout.activity_service_reconnect and returns the binding for
    // that layout id.
    return ViewDataBinding.<ActivityServiceReconnectBinding>inflateInternal(inflater, R.layout.activity_service_reconnect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityServiceReconnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityServiceReconnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root is returned unattached, and the caller must place it.
    return ViewDataBinding.<ActivityServiceReconnectBinding>inflateInternal(inflater, R.layout.activity_service_reconnect, null, false, component);
  }

  public static ActivityServiceReconnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityServiceReconnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so view should be the root of this layout.
    return (ActivityServiceReconnectBinding)bind(component, view, R.layout.activity_service_reconnect);
  }
}
