/*
 * Gives typed access to the views of the paperless_faq_sheet layout and holds one bindable
 * PaperlessFAQViewModel. The static inflate and bind factories pass R.layout.paperless_faq_sheet
 * to the data binding library, which builds the concrete subclass. That subclass fills every view
 * field once, through the protected constructor. The view model is written only through the
 * abstract setViewModel, and getViewModel reads the same field back. Callers reach the widgets
 * through the public final fields rather than looking them up by id.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;
import com.garnorel.mobile.bill.pay.paperless.PaperlessFAQViewModel;

@SuppressWarnings("unchecked")
public abstract class PaperlessFaqSheetBinding extends ViewDataBinding {
  /**
   * The button and the scroll view below are both passed in by the subclass. In the paired
   * implementation the scroll view is the layout's root view.
   */
  @NonNull
  public final ImageView exitButton;

  @NonNull
  public final ScrollView faqScrollview;

  @NonNull
  public final TextView faqTitle;

  /**
   * There are eleven divider views: one without a suffix, then 1 through 10. They are declared in
   * string order, so horizontalLine10 comes before horizontalLine2.
   */
  @NonNull
  public final View horizontalLine;

  @NonNull
  public final View horizontalLine1;

  @NonNull
  public final View horizontalLine10;

  @NonNull
  public final View horizontalLine2;

  @NonNull
  public final View horizontalLine3;

  @NonNull
  public final View horizontalLine4;

  @NonNull
  public final View horizontalLine5;

  @NonNull
  public final View horizontalLine6;

  @NonNull
  public final View horizontalLine7;

  @NonNull
  public final View horizontalLine8;

  @NonNull
  public final View horizontalLine9;

  /**
   * Each numbered item from 1 to 12 has four fields: a Btt TextView, an Expand ImageView, a Text
   * LinearLayout and a Title TextView. The items are sorted as strings, so 10, 11 and 12 appear
   * before 1.
   */
  @NonNull
  public final TextView item10Btt;

  @NonNull
  public final ImageView item10Expand;

  @NonNull
  public final LinearLayout item10Text;

  @NonNull
  public final TextView item10Title;

  @NonNull
  public final TextView item11Btt;

  @NonNull
  public final ImageView item11Expand;

  @NonNull
  public final LinearLayout item11Text;

  @NonNull
  public final TextView item11Title;

  @NonNull
  public final TextView item12Btt;

  @NonNull
  public final ImageView item12Expand;

  @NonNull
  public final LinearLayout item12Text;

  @NonNull
  public final TextView item12Title;

  @NonNull
  public final TextView item1Btt;

  @NonNull
  public final ImageView item1Expand;

  @NonNull
  public final LinearLayout item1Text;

  @NonNull
  public final TextView item1Title;

  @NonNull
  public final TextView item2Btt;

  @NonNull
  public final ImageView item2Expand;

  @NonNull
  public final LinearLayout item2Text;

  @NonNull
  public final TextView item2Title;

  @NonNull
  public final TextView item3Btt;

  @NonNull
  public final ImageView item3Expand;

  @NonNull
  public final LinearLayout item3Text;

  @NonNull
  public final TextView item3Title;

  @NonNull
  public final TextView item4Btt;

  @NonNull
  public final ImageView item4Expand;

  @NonNull
  public final LinearLayout item4Text;

  @NonNull
  public final TextView item4Title;

  @NonNull
  public final TextView item5Btt;

  @NonNull
  public final ImageView item5Expand;

  @NonNull
  public final LinearLayout item5Text;

  @NonNull
  public final TextView item5Title;

  @NonNull
  public final TextView item6Btt;

  @NonNull
  public final ImageView item6Expand;

  @NonNull
  public final LinearLayout item6Text;

  @NonNull
  public final TextView item6Title;

  @NonNull
  public final TextView item7Btt;

  @NonNull
  public final ImageView item7Expand;

  @NonNull
  public final LinearLayout item7Text;

  @NonNull
  public final TextView item7Title;

  @NonNull
  public final TextView item8Btt;

  @NonNull
  public final ImageView item8Expand;

  @NonNull
  public final LinearLayout item8Text;

  @NonNull
  public final TextView item8Title;

  @NonNull
  public final TextView item9Btt;

  @NonNull
  public final ImageView item9Expand;

  @NonNull
  public final LinearLayout item9Text;

  @NonNull
  public final TextView item9Title;

  /**
   * Protected so the subclass setter can assign it. It stays null until setViewModel is called.
   */
  @Bindable
  protected PaperlessFAQViewModel mViewModel;

  /**
   * The parameters follow the same string-sorted order as the fields, for example item10Btt before
   * item1Btt. A subclass passing views by position must match this order exactly, or a view lands
   * in the wrong field. Because many arguments share a type, such a mix-up would not be caught at
   * compile time.
   */
  protected PaperlessFaqSheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView exitButton, ScrollView faqScrollview, TextView faqTitle, View horizontalLine,
      View horizontalLine1, View horizontalLine10, View horizontalLine2, View horizontalLine3,
      View horizontalLine4, View horizontalLine5, View horizontalLine6, View horizontalLine7,
      View horizontalLine8, View horizontalLine9, TextView item10Btt, ImageView item10Expand,
      LinearLayout item10Text, TextView item10Title, TextView item11Btt, ImageView item11Expand,
      LinearLayout item11Text, TextView item11Title, TextView item12Btt, ImageView item12Expand,
      LinearLayout item12Text, TextView item12Title, TextView item1Btt, ImageView item1Expand,
      LinearLayout item1Text, TextView item1Title, TextView item2Btt, ImageView item2Expand,
      LinearLayout item2Text, TextView item2Title, TextView item3Btt, ImageView item3Expand,
      LinearLayout item3Text, TextView item3Title, TextView item4Btt, ImageView item4Expand,
      LinearLayout item4Text, TextView item4Title, TextView item5Btt, ImageView item5Expand,
      LinearLayout item5Text, TextView item5Title, TextView item6Btt, ImageView item6Expand,
      LinearLayout item6Text, TextView item6Title, TextView item7Btt, ImageView item7Expand,
      LinearLayout item7Text, TextView item7Title, TextView item8Btt, ImageView item8Expand,
      LinearLayout item8Text, TextView item8Title, TextView item9Btt, ImageView item9Expand,
      LinearLayout item9Text, TextView item9Title) {
    // The local field count tells the base class how many observable objects this binding may
    // register for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.exitButton = exitButton;
    this.faqScrollview = faqScrollview;
    this.faqTitle = faqTitle;
    this.horizontalLine = horizontalLine;
    this.horizontalLine1 = horizontalLine1;
    this.horizontalLine10 = horizontalLine10;
    this.horizontalLine2 = horizontalLine2;
    this.horizontalLine3 = horizontalLine3;
    this.horizontalLine4 = horizontalLine4;
    this.horizontalLine5 = horizontalLine5;
    this.horizontalLine6 = horizontalLine6;
    this.horizontalLine7 = horizontalLine7;
    this.horizontalLine8 = horizontalLine8;
    this.horizontalLine9 = horizontalLine9;
    this.item10Btt = item10Btt;
    this.item10Expand = item10Expand;
    this.item10Text = item10Text;
    this.item10Title = item10Title;
    this.item11Btt = item11Btt;
    this.item11Expand = item11Expand;
    this.item11Text = item11Text;
    this.item11Title = item11Title;
    this.item12Btt = item12Btt;
    this.item12Expand = item12Expand;
    this.item12Text = item12Text;
    this.item12Title = item12Title;
    this.item1Btt = item1Btt;
    this.item1Expand = item1Expand;
    this.item1Text = item1Text;
    this.item1Title = item1Title;
    this.item2Btt = item2Btt;
    this.item2Expand = item2Expand;
    this.item2Text = item2Text;
    this.item2Title = item2Title;
    this.item3Btt = item3Btt;
    this.item3Expand = item3Expand;
    this.item3Text = item3Text;
    this.item3Title = item3Title;
    this.item4Btt = item4Btt;
    this.item4Expand = item4Expand;
    this.item4Text = item4Text;
    this.item4Title = item4Title;
    this.item5Btt = item5Btt;
    this.item5Expand = item5Expand;
    this.item5Text = item5Text;
    this.item5Title = item5Title;
    this.item6Btt = item6Btt;
    this.item6Expand = item6Expand;
    this.item6Text = item6Text;
    this.item6Title = item6Title;
    this.item7Btt = item7Btt;
    this.item7Expand = item7Expand;
    this.item7Text = item7Text;
    this.item7Title = item7Title;
    this.item8Btt = item8Btt;
    this.item8Expand = item8Expand;
    this.item8Text = item8Text;
    this.item8Title = item8Title;
    this.item9Btt = item9Btt;
    this.item9Expand = item9Expand;
    this.item9Text = item9Text;
    this.item9Title = item9Title;
  }

  /**
   * Left abstract so the concrete binding decides what happens when the model is assigned.
   */
  public abstract void setViewModel(@Nullable PaperlessFAQViewModel viewModel);

  @Nullable
  public PaperlessFAQViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static PaperlessFaqSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaperlessFaqSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PaperlessFaqSheetBinding>inflateInternal(inflater, R.layout.paperless_faq_sheet, root, attachToRoot, component);
  }

  @NonNull
  public static PaperlessFaqSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PaperlessFaqSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because root is null, the inflated view gets no parent layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<PaperlessFaqSheetBinding>inflateInternal(inflater, R.layout.paperless_faq_sheet, null, false, component);
  }

  /**
   * Binds an already-inflated view of this layout, using the default component.
   */
  public static PaperlessFaqSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PaperlessFaqSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given the layout id, and its result is cast to this abstract type.
    return (PaperlessFaqSheetBinding)bind(component, view, R.layout.paperless_faq_sheet);
  }
}
