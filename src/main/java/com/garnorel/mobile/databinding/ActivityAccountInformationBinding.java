/*
 * Exposes each view of the account information screen as a typed field and holds the
 * AccountInformationViewModel those views display. Callers get an instance from inflate, which
 * builds the view tree from R.layout.activity_account_information, or from bind, which attaches to
 * a tree already inflated from that layout. Both paths hand the layout id to ViewDataBinding,
 * which returns the concrete binding for it. The abstract setViewModel is where an implementation
 * stores mViewModel and schedules the views to refresh, and getViewModel returns whatever was last
 * stored.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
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
import com.garnorel.mobile.account.info.AccountInformationViewModel;

public abstract class ActivityAccountInformationBinding extends ViewDataBinding {

  public final TextView accountInformationInfoMessage;
  @NonNull
  public final RecyclerView accountUsers;
  @NonNull
  public final TextView accountUsersEmptyLabel;
  @NonNull
  public final TextView addNewPrimary;
  @NonNull
  public final TextView addNewSecondary;
  @NonNull
  public final ConstraintLayout clAccountMobileNickname;
  @NonNull
  public final ImageButton editMailingAddress;
  @NonNull
  public final ImageButton editNicknameButton;
  @NonNull
  public final ImageButton editPrimaryPhone;
  @NonNull
  public final ImageButton editSecondaryPhone;
  @NonNull
  public final TextView mailingAddressCareOf;
  @NonNull
  public final TextView mainlingAddressLine1;
  @NonNull
  public final TextView nickname;
  @NonNull
  public final RelativeLayout primaryPhoneLayout;
  @NonNull
  public final LottieAnimationView progressAnimationView;
  @NonNull
  public final RelativeLayout progressView;
  @NonNull
  public final RelativeLayout secondaryPhoneLayout;
  @NonNull
  public final TextView tvPrimaryPhone;
  @NonNull
  public final TextView tvPrimaryPhoneLabel;
  @NonNull
  public final TextView tvSecondaryPhone;
  @NonNull
  public final TextView tvSecondaryPhoneLabel;
  @NonNull
  public final Button viewMoreButton;
  /**
   * Last model passed to setViewModel, or null before any is set. The implementation reads it at
   * the start of each binding pass.
   */
  @Bindable
  protected AccountInformationViewModel mViewModel;

  /**
   * Receives views that the implementation has already located, plus the local field count for the
   * base class. Each view is stored once in a final field, so these fields point at the same view
   * objects for the binding's whole life.
   */
  protected ActivityAccountInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountInformationInfoMessage, RecyclerView accountUsers,
      TextView accountUsersEmptyLabel, TextView addNewPrimary, TextView addNewSecondary,
      ConstraintLayout clAccountMobileNickname, ImageButton editMailingAddress,
      ImageButton editNicknameButton, ImageButton editPrimaryPhone, ImageButton editSecondaryPhone,
      TextView mailingAddressCareOf, TextView mainlingAddressLine1, TextView nickname,
      RelativeLayout primaryPhoneLayout, LottieAnimationView progressAnimationView,
      RelativeLayout progressView, RelativeLayout secondaryPhoneLayout, TextView tvPrimaryPhone,
      TextView tvPrimaryPhoneLabel, TextView tvSecondaryPhone, TextView tvSecondaryPhoneLabel,
      Button viewMoreButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInformationInfoMessage = accountInformationInfoMessage;
    this.accountUsers = accountUsers;
    this.accountUsersEmptyLabel = accountUsersEmptyLabel;
    this.addNewPrimary = addNewPrimary;
    this.addNewSecondary = addNewSecondary;
    this.clAccountMobileNickname = clAccountMobileNickname;
    this.editMailingAddress = editMailingAddress;
    this.editNicknameButton = editNicknameButton;
    this.editPrimaryPhone = editPrimaryPhone;
    this.editSecondaryPhone = editSecondaryPhone;
    this.mailingAddressCareOf = mailingAddressCareOf;
    this.mainlingAddressLine1 = mainlingAddressLine1;
    this.nickname = nickname;
    this.primaryPhoneLayout = primaryPhoneLayout;
    this.progressAnimationView = progressAnimationView;
    this.progressView = progressView;
    this.secondaryPhoneLayout = secondaryPhoneLayout;
    this.tvPrimaryPhone = tvPrimaryPhone;
    this.tvPrimaryPhoneLabel = tvPrimaryPhoneLabel;
    this.tvSecondaryPhone = tvSecondaryPhone;
    this.tvSecondaryPhoneLabel = tvSecondaryPhoneLabel;
    this.viewMoreButton = viewMoreButton;
  }

  /**
   * Implementations store the model, listen to it under their local field and request a rebind.
   * Passing null makes the next pass write null text and default values.
   */
  public abstract void setViewModel(@Nullable AccountInformationViewModel viewModel);

  @Nullable
  public AccountInformationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers don't need to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates this fixed layout. When attachToRoot is false, root only supplies layout
    // parameters, as with LayoutInflater.
    return (ActivityAccountInformationBinding)ViewDataBinding.<ActivityAccountInformationBinding>inflateInternal(inflater, R.layout.activity_account_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAccountInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and carries no parent layout
    // parameters.
    return (ActivityAccountInformationBinding)ViewDataBinding.<ActivityAccountInformationBinding>inflateInternal(inflater, R.layout.activity_account_information, null, false, component);
  }

  public static ActivityAccountInformationBinding bind(@NonNull View view) {
    // Uses the default binding component, as the inflate overloads do.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout; the layout id lets the base
    // class pick the matching binding.
    return (ActivityAccountInformationBinding)bind(component, view, R.layout.activity_account_information);
  }
}
