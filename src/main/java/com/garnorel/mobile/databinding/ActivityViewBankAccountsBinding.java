/*
 * Holds typed, non-null references to the views of the bank-accounts screen layout, plus the view
 * model variable that drives them. Callers get an instance from one of the static inflate or bind
 * methods. Those methods inflate or attach R.layout.activity_view_bank_accounts and return the
 * concrete subclass. That subclass supplies setViewModel and the binding logic. The included
 * empty-state layout is exposed as its own binding and registered as a child, so it takes part in
 * this binding's rebind passes.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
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
import com.garnorel.mobile.bank.ViewBankAccountsViewModel;
import com.garnorel.mobile.util.ProgressStateButton;

public abstract class ActivityViewBankAccountsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView accountsList;

  @NonNull
  public final ProgressStateButton addButton;

  @NonNull
  public final ConstraintLayout bottomButtonLayout;

  @NonNull
  public final LayoutEmptyBankAccountsBinding emptyView;

  @NonNull
  public final TextView infoMessage;

  @NonNull
  public final LinearLayout listFooter;

  @NonNull
  public final LottieAnimationView progressAnimationView;

  @NonNull
  public final RelativeLayout progressView;

  /**
   * Last view model passed to setViewModel. It is null until one is set, and the subclass reads it
   * when binding.
   */
  @Bindable
  protected ViewBankAccountsViewModel mViewModel;

  /**
   * Receives views already located by the subclass. _localFieldCount is the number of observable
   * slots the subclass tracks and is passed straight to the base class.
   */
  protected ActivityViewBankAccountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView accountsList, ProgressStateButton addButton, ConstraintLayout bottomButtonLayout,
      LayoutEmptyBankAccountsBinding emptyView, TextView infoMessage, LinearLayout listFooter,
      LottieAnimationView progressAnimationView, RelativeLayout progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountsList = accountsList;
    this.addButton = addButton;
    this.bottomButtonLayout = bottomButtonLayout;
    this.emptyView = emptyView;
    // Makes this binding the container of the included empty-state binding, so the child defers to
    // this one when rebinding.
    setContainedBinding(this.emptyView);
    this.infoMessage = infoMessage;
    this.listFooter = listFooter;
    this.progressAnimationView = progressAnimationView;
    this.progressView = progressView;
  }

  public abstract void setViewModel(@Nullable ViewBankAccountsViewModel viewModel);

  @Nullable
  public ViewBankAccountsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with the default binding component. With attachToRoot false, root only supplies
   * layout params and the caller adds the view itself.
   */
  @NonNull
  public static ActivityViewBankAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewBankAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityViewBankAccountsBinding>inflateInternal(inflater, R.layout.activity_view_bank_accounts, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy.
   */
  @NonNull
  public static ActivityViewBankAccountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewBankAccountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityViewBankAccountsBinding>inflateInternal(inflater, R.layout.activity_view_bank_accounts, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static ActivityViewBankAccountsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityViewBankAccountsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityViewBankAccountsBinding)bind(component, view, R.layout.activity_view_bank_accounts);
  }
}
