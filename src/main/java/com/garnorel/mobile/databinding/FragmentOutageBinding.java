/*
 * Declares the outage screen's binding type: final handles to views of the fragment_outage layout,
 * two bindable view-model fields with getters and abstract setters, and static methods that
 * inflate the layout or bind an existing view to it.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.garnorel.mobile.R;
import com.garnorel.mobile.account.picker.AccountSelectionViewModel;
import com.garnorel.mobile.outage.OutageViewModel;
import com.garnorel.mobile.util.ProgressStateButton;

/**
 * A concrete subclass supplies the setters; callers reach views through the public fields instead
 * of looking them up by id.
 */
public abstract class FragmentOutageBinding extends ViewDataBinding {
  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final LinearLayout outageDetailsLayout;

  @NonNull
  public final ImageView outageDetailsToggleImage;

  @NonNull
  public final LinearLayout outageDetailsToggleLayout;

  @NonNull
  public final CardView outageMapButton;

  @NonNull
  public final TextView outageText;

  @NonNull
  public final LottieAnimationView progressAnimationView;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ProgressStateButton reportOutageButton;

  /**
   * Protected so a subclass setter can store the model; the getter returns whatever was last
   * stored, or null before any store.
   */
  @Bindable
  protected OutageViewModel mOutageViewModel;

  @Bindable
  protected AccountSelectionViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve; the view arguments
   * are stored as given.
   */
  protected FragmentOutageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScrollView nestedScrollView, LinearLayout outageDetailsLayout,
      ImageView outageDetailsToggleImage, LinearLayout outageDetailsToggleLayout,
      CardView outageMapButton, TextView outageText, LottieAnimationView progressAnimationView,
      RelativeLayout progressView, SwipeRefreshLayout refreshLayout,
      ProgressStateButton reportOutageButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nestedScrollView = nestedScrollView;
    this.outageDetailsLayout = outageDetailsLayout;
    this.outageDetailsToggleImage = outageDetailsToggleImage;
    this.outageDetailsToggleLayout = outageDetailsToggleLayout;
    this.outageMapButton = outageMapButton;
    this.outageText = outageText;
    this.progressAnimationView = progressAnimationView;
    this.progressView = progressView;
    this.refreshLayout = refreshLayout;
    this.reportOutageButton = reportOutageButton;
  }

  public abstract void setOutageViewModel(@Nullable OutageViewModel outageViewModel);

  @Nullable
  public OutageViewModel getOutageViewModel() {
    return mOutageViewModel;
  }

  public abstract void setViewModel(@Nullable AccountSelectionViewModel viewModel);

  @Nullable
  public AccountSelectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component from DataBindingUtil; with attachToRoot true the new tree is added
   * to root.
   */
  @NonNull
  public static FragmentOutageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_outage and returns its binding cast to this type.
    return ViewDataBinding.<FragmentOutageBinding>inflateInternal(inflater, R.layout.fragment_outage, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOutageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentOutageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false leaves the inflated root detached, so its XML layout params
    // are not resolved against any parent.
    return ViewDataBinding.<FragmentOutageBinding>inflateInternal(inflater, R.layout.fragment_outage, null, false, component);
  }

  /**
   * For a view already inflated from fragment_outage, using the default component.
   */
  public static FragmentOutageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOutageBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base lookup builds for the view; the result is cast
    // to this type.
    return (FragmentOutageBinding)bind(component, view, R.layout.fragment_outage);
  }
}
