/*
 * Gives code a typed handle on the paperless email bottom sheet layout: its one RecyclerView, and
 * the list view model the layout is bound to. The overloads without a binding component fetch
 * DataBindingUtil's default and hand off to the deprecated overloads, which name this sheet's
 * layout resource when inflating or binding. A concrete subclass supplies setViewModel, and
 * getViewModel only reads the protected field that subclass writes.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnorel.mobile.R;
import com.garnorel.mobile.bill.pay.paperless.PaperlessEmailListViewModel;

public abstract class ViewPaperlessEmailBottomSheetBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and never reassigned, so it refers to the same list view for the
   * life of the binding.
   */
  @NonNull
  public final RecyclerView fullEmailList;

  @Bindable
  protected PaperlessEmailListViewModel mViewModel;

  protected ViewPaperlessEmailBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView fullEmailList) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.fullEmailList = fullEmailList;
  }

  public abstract void setViewModel(@Nullable PaperlessEmailListViewModel viewModel);

  @Nullable
  public PaperlessEmailListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewPaperlessEmailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("EmptyCatchBlock")
  @NonNull
  @Deprecated
  public static ViewPaperlessEmailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ViewPaperlessEmailBottomSheetBinding>inflateInternal(inflater, R.layout.view_paperless_email_bottom_sheet, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewPaperlessEmailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("EmptyCatchBlock")
  @NonNull
  @Deprecated
  public static ViewPaperlessEmailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent means the view is inflated detached, with no layout parameters from a parent.
    return ViewDataBinding.<ViewPaperlessEmailBottomSheetBinding>inflateInternal(inflater, R.layout.view_paperless_email_bottom_sheet, null, false, bindingComponent);
  }

  public static ViewPaperlessEmailBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @SuppressWarnings("EmptyCatchBlock")
  @Deprecated
  public static ViewPaperlessEmailBottomSheetBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to build for the existing view.
    return (ViewPaperlessEmailBottomSheetBinding)bind(bindingComponent, view, R.layout.view_paperless_email_bottom_sheet);
  }
}
