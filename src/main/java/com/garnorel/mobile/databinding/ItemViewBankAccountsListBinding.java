/*
 * Holds typed references to the fourteen views of a bank-account list item, including delete, edit
 * and edit-pencil buttons inside a SwipeRevealLayout. It also declares the index and
 * ViewBankAccountsItemViewModel variables. As in the other item bindings, inflate and bind
 * overloads fill in the default binding component when none is passed and hand
 * R.layout.item_view_bank_accounts_list to ViewDataBinding, which returns the concrete binding.
 * Setters are left abstract; the getters return whatever a subclass stores in mIndex and
 * mViewModel.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;
import com.garnorel.mobile.bank.ViewBankAccountsItemViewModel;
import com.garnorel.mobile.util.SwipeRevealLayout;

public abstract class ItemViewBankAccountsListBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountHolder;

  @NonNull
  public final TextView accountNickname;

  @NonNull
  public final TextView accountNumber;

  @NonNull
  public final TextView autoPayPill;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final Button deleteButton;

  @NonNull
  public final Button editButton;

  @NonNull
  public final Button editPencilButton;

  @NonNull
  public final ImageView editPencilIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout mainContentLayout;

  @NonNull
  public final CardView outerCardView;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  /**
   * Written only by a subclass's setIndex; this class itself never assigns it.
   */
  @Bindable
  protected String mIndex;

  /**
   * Read back through getViewModel; stays null until a subclass setter assigns it.
   */
  @Bindable
  protected ViewBankAccountsItemViewModel mViewModel;

  /**
   * Takes the root and every child view from the subclass, which locates them in the inflated
   * tree; since all fields are final, they never change after construction.
   */
  protected ItemViewBankAccountsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountHolder, TextView accountNickname,
      TextView accountNumber, TextView autoPayPill, TextView bankName, LinearLayout buttonContainer,
      Button deleteButton, Button editButton, Button editPencilButton, ImageView editPencilIcon,
      ImageView icon, FrameLayout mainContentLayout, CardView outerCardView,
      SwipeRevealLayout swipeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountHolder = accountHolder;
    this.accountNickname = accountNickname;
    this.accountNumber = accountNumber;
    this.autoPayPill = autoPayPill;
    this.bankName = bankName;
    this.buttonContainer = buttonContainer;
    this.deleteButton = deleteButton;
    this.editButton = editButton;
    this.editPencilButton = editPencilButton;
    this.editPencilIcon = editPencilIcon;
    this.icon = icon;
    this.mainContentLayout = mainContentLayout;
    this.outerCardView = outerCardView;
    this.swipeLayout = swipeLayout;
  }

  public abstract void setIndex(@Nullable String index);

  @Nullable
  public String getIndex() {
    return mIndex;
  }

  public abstract void setViewModel(@Nullable ViewBankAccountsItemViewModel viewModel);

  @Nullable
  public ViewBankAccountsItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the inflated tree is not added to root, which then only supplies
   * layout parameters.
   */
  @NonNull
  public static ItemViewBankAccountsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewBankAccountsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemViewBankAccountsListBinding>inflateInternal(inflater, R.layout.item_view_bank_accounts_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, using the default component.
   */
  @NonNull
  public static ItemViewBankAccountsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemViewBankAccountsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemViewBankAccountsListBinding>inflateInternal(inflater, R.layout.item_view_bank_accounts_list, null, false, component);
  }

  /**
   * Binds to an existing tree inflated from item_view_bank_accounts_list instead of inflating a
   * new one.
   */
  @NonNull
  public static ItemViewBankAccountsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base bind returns a ViewDataBinding, hence the cast to this type.
   */
  @NonNull
  @Deprecated
  public static ItemViewBankAccountsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemViewBankAccountsListBinding)bind(component, view, R.layout.item_view_bank_accounts_list);
  }
}
