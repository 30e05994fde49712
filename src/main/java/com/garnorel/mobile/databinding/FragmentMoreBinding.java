/*
 * Declares the binding for the more-screen layout: public handles to its eight card buttons,
 * scroll view and refresh layout, plus two bindable view model variables that a concrete subclass
 * fills through the abstract setters. Each static inflate and bind method resolves to the
 * fragment_more layout, either inflating it or attaching to an already inflated view, and returns
 * the binding typed as this class.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnorel.mobile.R;
import com.garnorel.mobile.account.picker.AccountSelectionViewModel;
import com.garnorel.mobile.more.MoreViewModel;

/**
 * Subclasses supply the setters and decide how the two view models reach the layout.
 */
public abstract class FragmentMoreBinding extends ViewDataBinding {
  @NonNull
  public final CardView accountInfoButton;

  @NonNull
  public final CardView bankAccountsButton;

  @NonNull
  public final CardView contactUsButton;

  @NonNull
  public final CardView defaultAccountButton;

  @NonNull
  public final CardView logoutButton;

  @NonNull
  public final ScrollView nestedScrollView;

  @NonNull
  public final CardView notificationsButton;

  @NonNull
  public final CardView powersourceNewsletterButton;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CardView userProfileButton;

  /**
   * Protected so that subclass setters write it directly; callers read it through
   * getMoreViewModel, which may return null before a model is set.
   */
  @Bindable
  protected MoreViewModel mMoreViewModel;

  @Bindable
  protected AccountSelectionViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the view arguments are stored as
   * given, with no null check.
   */
  protected FragmentMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView accountInfoButton, CardView bankAccountsButton, CardView contactUsButton,
      CardView defaultAccountButton, CardView logoutButton, ScrollView nestedScrollView,
      CardView notificationsButton, CardView powersourceNewsletterButton,
      SwipeRefreshLayout refreshLayout, CardView userProfileButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountInfoButton = accountInfoButton;
    this.bankAccountsButton = bankAccountsButton;
    this.contactUsButton = contactUsButton;
    this.defaultAccountButton = defaultAccountButton;
    this.logoutButton = logoutButton;
    this.nestedScrollView = nestedScrollView;
    this.notificationsButton = notificationsButton;
    this.powersourceNewsletterButton = powersourceNewsletterButton;
    this.refreshLayout = refreshLayout;
    this.userProfileButton = userProfileButton;
  }

  /**
   * Implementations store the model and trigger a rebind; null is accepted.
   */
  public abstract void setMoreViewModel(@Nullable MoreViewModel moreViewModel);

  @Nullable
  public MoreViewModel getMoreViewModel() {
    return mMoreViewModel;
  }

  public abstract void setViewModel(@Nullable AccountSelectionViewModel viewModel);

  @Nullable
  public AccountSelectionViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate overload produces a fragment_more binding.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false for the same unattached inflation.
    return ViewDataBinding.<FragmentMoreBinding>inflateInternal(inflater, R.layout.fragment_more, null, false, component);
  }

  public static FragmentMoreBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class's result to this type, with the layout id fixed to fragment_more.
    return (FragmentMoreBinding)bind(component, view, R.layout.fragment_more);
  }
}
