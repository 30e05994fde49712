/*
 * Holds final references to the views of the activity_paperless_initialscreen layout, plus the
 * PaperlessInitialScreenViewModel currently bound to them. Callers get an instance through the
 * static inflate or bind methods. These pass that layout id to the ViewDataBinding helpers and
 * cast the result, and the overloads without a component argument fill in
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setPaperlessViewModel, which writes
 * mPaperlessViewModel, while getPaperlessViewModel simply reads it back.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.garnorel.mobile.R;
import com.garnorel.mobile.bill.pay.paperless.PaperlessInitialScreenViewModel;
import com.garnorel.mobile.util.ProgressStateButton;

public abstract class ActivityPaperlessInitialscreenBinding extends ViewDataBinding {
  /**
   * Every view field below is final and set once by the constructor, so it never changes after
   * construction.
   */
  @NonNull
  public final RecyclerView additionalEmailList;

  @NonNull
  public final LinearLayout autopayDescriptions;

  @NonNull
  public final FrameLayout faqFragmentLayout;

  @NonNull
  public final LinearLayout noActive;

  @NonNull
  public final TextView paperlessFullTerms;

  @NonNull
  public final CoordinatorLayout paperlessScreenLayout;

  @NonNull
  public final TextView paperlessTermsDesc;

  @NonNull
  public final RelativeLayout paperlessTermsPlus;

  @NonNull
  public final TextView paperlessViewAllEmail;

  @NonNull
  public final TextView paperlessViewFaq;

  @NonNull
  public final ImageView pbStatusPill;

  @NonNull
  public final RecyclerView primaryEmailList;

  @NonNull
  public final LottieAnimationView progressAnimationView;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final ProgressStateButton setUpPaperlessButton;

  @Bindable
  protected PaperlessInitialScreenViewModel mPaperlessViewModel;

  /**
   * Receives each view already located in the inflated layout and stores it; _localFieldCount is
   * how many observable objects the superclass makes room for, and
   * ActivityPaperlessInitialscreenBindingImpl passes 1.
   */
  protected ActivityPaperlessInitialscreenBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView additionalEmailList, LinearLayout autopayDescriptions,
      FrameLayout faqFragmentLayout, LinearLayout noActive, TextView paperlessFullTerms,
      CoordinatorLayout paperlessScreenLayout, TextView paperlessTermsDesc,
      RelativeLayout paperlessTermsPlus, TextView paperlessViewAllEmail, TextView paperlessViewFaq,
      ImageView pbStatusPill, RecyclerView primaryEmailList, LottieAnimationView progressAnimationView,
      RelativeLayout progressView, ProgressStateButton setUpPaperlessButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.additionalEmailList = additionalEmailList;
    this.autopayDescriptions = autopayDescriptions;
    this.faqFragmentLayout = faqFragmentLayout;
    this.noActive = noActive;
    this.paperlessFullTerms = paperlessFullTerms;
    this.paperlessScreenLayout = paperlessScreenLayout;
    this.paperlessTermsDesc = paperlessTermsDesc;
    this.paperlessTermsPlus = paperlessTermsPlus;
    this.paperlessViewAllEmail = paperlessViewAllEmail;
    this.paperlessViewFaq = paperlessViewFaq;
    this.pbStatusPill = pbStatusPill;
    this.primaryEmailList = primaryEmailList;
    this.progressAnimationView = progressAnimationView;
    this.progressView = progressView;
    this.setUpPaperlessButton = setUpPaperlessButton;
  }

  /**
   * Implementations store the model, start observing it and schedule a rebind; null is accepted
   * and leaves the views at their default state.
   */
  public abstract void setPaperlessViewModel(@Nullable PaperlessInitialScreenViewModel paperlessViewModel);

  @Nullable
  public PaperlessInitialScreenViewModel getPaperlessViewModel() {
    // Plain read of the field, with no rebind or observation side effects.
    return mPaperlessViewModel;
  }

  @NonNull
  public static ActivityPaperlessInitialscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPaperlessInitialscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same contract as LayoutInflater.inflate: with attachToRoot true the layout is added to root,
    // otherwise root only supplies layout parameters.
    return (ActivityPaperlessInitialscreenBinding)inflateInternal(inflater, R.layout.activity_paperless_initialscreen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPaperlessInitialscreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach getRoot() to a view hierarchy or pass it
    // to setContentView itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPaperlessInitialscreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityPaperlessInitialscreenBinding)inflateInternal(inflater, R.layout.activity_paperless_initialscreen, null, false, component);
  }

  @NonNull
  public static ActivityPaperlessInitialscreenBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_paperless_initialscreen layout; passing
    // the layout id lets the lookup match it before the cast.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityPaperlessInitialscreenBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPaperlessInitialscreenBinding)bind(component, view, R.layout.activity_paperless_initialscreen);
  }
}
