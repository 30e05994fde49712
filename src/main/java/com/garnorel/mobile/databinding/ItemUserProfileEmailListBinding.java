/*
 * Holds typed references to the four views of the profile email list item: an edit button, the
 * email text, a verified check image and a verified label. It also declares the index and
 * UserProfileEmailListItemViewModel variables. Static inflate and bind overloads resolve the
 * default binding component when none is given and pass R.layout.item_user_profile_email_list to
 * ViewDataBinding, which returns the concrete binding. The getters return the mIndex and
 * mViewModel fields that subclass setters assign.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;
import com.garnorel.mobile.profile.UserProfileEmailListItemViewModel;

public abstract class ItemUserProfileEmailListBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton editUserIdButton;

  @NonNull
  public final TextView emailField;

  @NonNull
  public final ImageView verifiedCheck;

  @NonNull
  public final TextView verifiedLabel;

  @Bindable
  protected String mIndex;

  @Bindable
  protected UserProfileEmailListItemViewModel mViewModel;

  /**
   * Stores views already found by the subclass; the local field count is handed to ViewDataBinding
   * unchanged.
   */
  protected ItemUserProfileEmailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton editUserIdButton, TextView emailField,
      ImageView verifiedCheck, TextView verifiedLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editUserIdButton = editUserIdButton;
    this.emailField = emailField;
    this.verifiedCheck = verifiedCheck;
    this.verifiedLabel = verifiedLabel;
  }

  public abstract void setIndex(@Nullable String index);

  @Nullable
  public String getIndex() {
    return mIndex;
  }

  /**
   * The implementation both stores the model and registers it for property-change callbacks.
   */
  public abstract void setViewModel(@Nullable UserProfileEmailListItemViewModel viewModel);

  @Nullable
  public UserProfileEmailListItemViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the root only lends layout parameters; the returned binding's root is
   * not yet added to it.
   */
  @NonNull
  public static ItemUserProfileEmailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserProfileEmailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemUserProfileEmailListBinding>inflateInternal(inflater, R.layout.item_user_profile_email_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemUserProfileEmailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, using the supplied component.
   */
  @NonNull
  @Deprecated
  public static ItemUserProfileEmailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserProfileEmailListBinding>inflateInternal(inflater, R.layout.item_user_profile_email_list, null, false, component);
  }

  @NonNull
  public static ItemUserProfileEmailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base-class result; it reuses the existing view tree rather than inflating a new one.
   */
  @NonNull
  @Deprecated
  public static ItemUserProfileEmailListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemUserProfileEmailListBinding)bind(component, view, R.layout.item_user_profile_email_list);
  }
}
