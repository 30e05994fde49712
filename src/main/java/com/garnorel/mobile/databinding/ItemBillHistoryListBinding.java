/*
 * Declares the binding for one bill-history row. It exposes the row's views as public final fields
 * and holds a bindable index and a bill-history item view model. Its static factories inflate
 * item_bill_history_list or wrap a view already inflated from it. How the variables drive the
 * views is left to the subclass.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;
import com.garnorel.mobile.bill.history.BillHistoryItemViewModel;

public abstract class ItemBillHistoryListBinding extends ViewDataBinding {
    /**
     * Each view reference is set once in the constructor, and code holding the binding can use it
     * without looking the view up again.
     */
    @NonNull
    public final TextView billAmount;
    @NonNull
    public final TextView billDate;
    @NonNull
    public final ImageView billSummaryButton;
    @NonNull
    public final TextView billType;
    @NonNull
    public final ConstraintLayout buttonContainer;
    @NonNull
    public final View horizontalLine;
    @NonNull
    public final CardView outerCardView;
    @NonNull
    public final ImageView pdfButton;
    @Bindable
    protected String mIndex;
    @Bindable
    protected BillHistoryItemViewModel mViewModel;
    /**
     * Stores the views the subclass resolved from the layout; the subclass must pass them in
     * exactly this parameter order.
     */
    protected ItemBillHistoryListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView billAmount, TextView billDate, ImageView billSummaryButton, TextView billType,
            ConstraintLayout buttonContainer, View horizontalLine, CardView outerCardView,
            ImageView pdfButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.billAmount = billAmount;
        this.billDate = billDate;
        this.billSummaryButton = billSummaryButton;
        this.billType = billType;
        this.buttonContainer = buttonContainer;
        this.horizontalLine = horizontalLine;
        this.outerCardView = outerCardView;
        this.pdfButton = pdfButton;
    }
    /**
     * Abstract, so the subclass decides whether a new index triggers a rebind.
     */
    public abstract void setIndex(@Nullable String Index);
    @Nullable
    public String getIndex() {
        return mIndex;
    }
    /**
     * Abstract; the subclass is responsible for subscribing to the model's property changes.
     */
    public abstract void setViewModel(@Nullable BillHistoryItemViewModel ViewModel);
    @Nullable
    public BillHistoryItemViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Inflates with the default component; root may be null, and the row is attached to it only
     * when attachToRoot is true.
     */
    @NonNull
    public static ItemBillHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBillHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemBillHistoryListBinding>inflateInternal(inflater, R.layout.item_bill_history_list, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the caller attaches the returned root view.
     */
    @NonNull
    public static ItemBillHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBillHistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemBillHistoryListBinding>inflateInternal(inflater, R.layout.item_bill_history_list, null, false, component);
    }
    /**
     * Wraps an existing view inflated from this layout instead of creating a new one.
     */
    @NonNull
    public static ItemBillHistoryListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBillHistoryListBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemBillHistoryListBinding)bind(component, view, R.layout.item_bill_history_list);
    }
}
