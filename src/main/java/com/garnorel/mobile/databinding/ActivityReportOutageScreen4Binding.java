/*
 * Exposes the views of layout activity_report_outage_screen_4 as typed final fields: five
 * MaterialCardViews for the kinds of damage, a continue button, an icon and a progress overlay.
 * Unlike the other screens it carries a ReportOutageScreen4ViewModel variable. Subclasses decide
 * how setViewModel stores and applies that model, while getViewModel only reads the field. The
 * static inflate and bind overloads all end in inflateInternal or the base class bind with this
 * layout's id.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;
import com.garnorel.mobile.R;
import com.garnorel.mobile.outage.report.ReportOutageScreen4ViewModel;
import com.garnorel.mobile.util.ProgressStateButton;

public abstract class ActivityReportOutageScreen4Binding extends ViewDataBinding {
  /**
   * Stays null until a subclass assigns it; being protected, it is visible to the concrete binding
   * that implements setViewModel.
   */
  @Bindable
  protected ReportOutageScreen4ViewModel mViewModel;

  @NonNull
  public final ProgressStateButton continueButton;

  @NonNull
  public final ImageView pagerIcon;

  @NonNull
  public final MaterialCardView polesDownCard;

  @NonNull
  public final LottieAnimationView progressAnimationView;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final MaterialCardView streetLightDownCard;

  @NonNull
  public final MaterialCardView unknownCard;

  @NonNull
  public final MaterialCardView wireDownCard;

  @NonNull
  public final MaterialCardView wireOnTreeCard;

  /**
   * The nine views arrive in alphabetical order of field name, not layout order, so callers must
   * match them by name; swapping two card arguments would silently swap which card each field
   * refers to.
   */
  protected ActivityReportOutageScreen4Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressStateButton continueButton, ImageView pagerIcon,
      MaterialCardView polesDownCard, LottieAnimationView progressAnimationView,
      RelativeLayout progressView, MaterialCardView streetLightDownCard, MaterialCardView unknownCard,
      MaterialCardView wireDownCard, MaterialCardView wireOnTreeCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueButton = continueButton;
    this.pagerIcon = pagerIcon;
    this.polesDownCard = polesDownCard;
    this.progressAnimationView = progressAnimationView;
    this.progressView = progressView;
    this.streetLightDownCard = streetLightDownCard;
    this.unknownCard = unknownCard;
    this.wireDownCard = wireDownCard;
    this.wireOnTreeCard = wireOnTreeCard;
  }

  /**
   * Each concrete binding supplies this; a null model is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable ReportOutageScreen4ViewModel viewModel);

  @Nullable
  public ReportOutageScreen4ViewModel getViewModel() {
    // Returns the field as it stands, which is null if no model has been assigned yet.
    return mViewModel;
  }

  @NonNull
  public static ActivityReportOutageScreen4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportOutageScreen4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityReportOutageScreen4Binding>inflateInternal(inflater, R.layout.activity_report_outage_screen_4, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportOutageScreen4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReportOutageScreen4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the tree comes back detached and gets no layout parameters
    // from a parent.
    return ViewDataBinding.<ActivityReportOutageScreen4Binding>inflateInternal(inflater, R.layout.activity_report_outage_screen_4, null, false, component);
  }

  public static ActivityReportOutageScreen4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportOutageScreen4Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding found for the view is of another type.
    return (ActivityReportOutageScreen4Binding)bind(component, view, R.layout.activity_report_outage_screen_4);
  }
}
