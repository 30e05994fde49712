/*
 * Declares the sixteen view fields, the bindable view model and the static inflate and bind entry
 * points for the user profile layout. A concrete subclass supplies the views in constructor order
 * and implements setViewModel; this class stores the views and returns the stored model. Each
 * inflate overload resolves to ViewDataBinding.inflateInternal with
 * R.layout.activity_user_profile, and each bind overload to ViewDataBinding.bind with the same
 * layout. Overloads without a component argument fall back to DataBindingUtil's default component.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.airbnb.lottie.LottieAnimationView;
import com.garnorel.mobile.R;
import com.garnorel.mobile.profile.UserProfileViewModel;

/**
 * Binding for activity_user_profile. ActivityUserProfileBindingImpl binds the view model to the
 * e-mail, verification and progress views and feeds the included loading-error layout.
 */
public abstract class ActivityUserProfileBinding extends ViewDataBinding {
  /**
   * Declared as a TextView, so a click listener set on it acts on text, not on a Button widget.
   */
  @NonNull
  public final TextView addEmailButton;

  @NonNull
  public final ConstraintLayout clAccountDisplayName;

  @NonNull
  public final ImageButton editNicknameButton;

  @NonNull
  public final ImageButton editUserIdButton;

  @NonNull
  public final TextView emailField;

  /**
   * The RecyclerView is only exposed here; no adapter is set in this class.
   */
  @NonNull
  public final RecyclerView emailList;

  /**
   * Two separate info buttons exist; emailListInfoButton2 is a distinct view, not an alias of the
   * first.
   */
  @NonNull
  public final ImageButton emailListInfoButton;

  @NonNull
  public final ImageButton emailListInfoButton2;

  /**
   * The field name is kept exactly as the layout id produced it; renaming it would break callers
   * that use it.
   */
  @NonNull
  public final ImageView erronIcon;

  /**
   * Held as a RelativeLayout, so callers get the container, not a text view, and cannot call
   * setText on it.
   */
  @NonNull
  public final RelativeLayout excessEmailsText;

  @NonNull
  public final TextView notVerifiedText;

  @NonNull
  public final TextView notVerifiedTitle;

  /**
   * A LottieAnimationView inside the progress area; this class neither starts nor stops its
   * animation.
   */
  @NonNull
  public final LottieAnimationView progressAnimationView;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final ImageView verifiedCheck;

  @NonNull
  public final TextView verifiedLabel;

  @Bindable
  protected UserProfileViewModel mViewModel;

  /**
   * Several parameters share a type (nine TextView or ImageButton parameters), so swapping two
   * arguments would still compile but would bind the wrong views.
   */
  protected ActivityUserProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addEmailButton, ConstraintLayout clAccountDisplayName, ImageButton editNicknameButton,
      ImageButton editUserIdButton, TextView emailField, RecyclerView emailList,
      ImageButton emailListInfoButton, ImageButton emailListInfoButton2, ImageView erronIcon,
      RelativeLayout excessEmailsText, TextView notVerifiedText, TextView notVerifiedTitle,
      LottieAnimationView progressAnimationView, RelativeLayout progressView,
      ImageView verifiedCheck, TextView verifiedLabel) {
    // The local field count passed to the base class sizes its table of observed objects.
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments follow the parameter list one to one, so each final field is set exactly once,
    // here.
    this.addEmailButton = addEmailButton;
    this.clAccountDisplayName = clAccountDisplayName;
    this.editNicknameButton = editNicknameButton;
    this.editUserIdButton = editUserIdButton;
    this.emailField = emailField;
    this.emailList = emailList;
    this.emailListInfoButton = emailListInfoButton;
    this.emailListInfoButton2 = emailListInfoButton2;
    this.erronIcon = erronIcon;
    this.excessEmailsText = excessEmailsText;
    this.notVerifiedText = notVerifiedText;
    this.notVerifiedTitle = notVerifiedTitle;
    this.progressAnimationView = progressAnimationView;
    this.progressView = progressView;
    this.verifiedCheck = verifiedCheck;
    this.verifiedLabel = verifiedLabel;
  }

  public abstract void setViewModel(@Nullable UserProfileViewModel viewModel);

  @Nullable
  public UserProfileViewModel getViewModel() {
    // Returns null until setViewModel stores a model.
    return mViewModel;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the new layout is added to root; otherwise root only shapes its
    // layout parameters.
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent by going through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the caller must attach the returned root view.
    return ViewDataBinding.<ActivityUserProfileBinding>inflateInternal(inflater, R.layout.activity_user_profile, null, false, component);
  }

  /**
   * The view must be the root of activity_user_profile, otherwise the cast fails.
   */
  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View view) {
    // Uses the default component when binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs the view to carry activity_user_profile's binding tags; a view from another
    // layout makes it fail.
    return (ActivityUserProfileBinding)bind(component, view, R.layout.activity_user_profile);
  }
}
