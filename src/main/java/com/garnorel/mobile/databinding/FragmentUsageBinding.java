/*
 * Declares typed references to the views of the fragment_usage layout and two bindable view-model
 * slots. It also offers static factories that inflate that layout or bind an already inflated view
 * to it. Every inflate and bind overload ends in a ViewDataBinding call with
 * R.layout.fragment_usage. The overloads without a component argument first fetch
 * DataBindingUtil's default component. The concrete subclass resolves each view and passes it into
 * the constructor, and it supplies setViewModel and setVm, whose stored values the getters return.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;
import com.garnorel.mobile.R;
import com.garnorel.mobile.account.picker.AccountSelectionViewModel;
import com.garnorel.mobile.usage.UsageViewModel;

/**
 * Callers work with this abstract type and reach views through its public final fields. The view
 * updates driven by the two view models, and the two setters, live in the subclass.
 */
public abstract class FragmentUsageBinding extends ViewDataBinding {

    /**
     * Chart-area loading animation and its container, kept apart from the screen-wide
     * progressAnimationView and progressView further down.
     */
    public final LottieAnimationView chartProgressAnimationView;

    public final RelativeLayout chartProgressView;

    public final TextView currentMonthView;

    public final TextView currentSubtitle;

    public final TextView currentTotal;

    public final LineChart electricLineChart;

    public final LineChart gasLineChart;

    public final TabLayout geTabLayout;

    /**
     * The six axis labels are individual fields rather than an array, so code that fills labels by
     * position must address graphLabel1 to graphLabel6 one by one. pointLabel1 to pointLabel6
     * below follow the same pattern.
     */
    public final TextView graphLabel1;

    public final TextView graphLabel2;

    public final TextView graphLabel3;

    public final TextView graphLabel4;

    public final TextView graphLabel5;

    public final TextView graphLabel6;

    public final RelativeLayout graphLayout;

    public final RelativeLayout graphs;

    public final ImageView imgInfo;

    public final ImageView imgNoGraph;

    public final LinearLayout layoutNoGraph;

    public final RelativeLayout lineChart;

    public final ScrollView nestedScrollView;

    public final TextView pointLabel1;

    public final TextView pointLabel2;

    public final TextView pointLabel3;

    public final TextView pointLabel4;

    public final TextView pointLabel5;

    public final TextView pointLabel6;

    public final TextView priorMonthView;

    public final TextView priorSubtitle;

    public final TextView priorTotal;

    public final LottieAnimationView progressAnimationView;

    public final RelativeLayout progressView;

    public final SwipeRefreshLayout refreshLayout;

    public final Spinner spinnerMonthSelection;

    public final TabItem tabCost;

    public final TabItem tabElectric;

    public final TabItem tabGas;

    public final TabLayout tabLayout;

    public final RelativeLayout tabLayout2;

    public final TabItem tabUsage;

    public final RelativeLayout tempLayout;

    public final TextView tvTempSummary;

    public final ImageView usageButton;

    public final CardView usageTableButton;

    public final TextView usageTableDataInfoMessage;

    public final TextView usageTableInfoMessage;

    public final LinearLayout xLabelsLayout;

    public final LinearLayout xPointLabelsLayout;

    @Bindable
    protected AccountSelectionViewModel mViewModel;

    /**
     * Usage screen model, stored by setVm. The subclass's visibility logic treats a null value as
     * every flag false.
     */
    @Bindable
    protected UsageViewModel mVm;

    /**
     * Takes every view already resolved and cast by the subclass and stores it unchanged.
     * _localFieldCount sizes the base class's table of observed fields. Many parameters share a
     * type, so a swapped argument would still compile; the subclass call must follow this exact
     * order.
     */
    protected FragmentUsageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LottieAnimationView chartProgressAnimationView, RelativeLayout chartProgressView,
        TextView currentMonthView, TextView currentSubtitle, TextView currentTotal,
        LineChart electricLineChart, LineChart gasLineChart, TabLayout geTabLayout,
        TextView graphLabel1, TextView graphLabel2, TextView graphLabel3, TextView graphLabel4,
        TextView graphLabel5, TextView graphLabel6, RelativeLayout graphLayout,
        RelativeLayout graphs, ImageView imgInfo, ImageView imgNoGraph, LinearLayout layoutNoGraph,
        RelativeLayout lineChart, ScrollView nestedScrollView, TextView pointLabel1,
        TextView pointLabel2, TextView pointLabel3, TextView pointLabel4, TextView pointLabel5,
        TextView pointLabel6, TextView priorMonthView, TextView priorSubtitle, TextView priorTotal,
        LottieAnimationView progressAnimationView, RelativeLayout progressView,
        SwipeRefreshLayout refreshLayout, Spinner spinnerMonthSelection, TabItem tabCost,
        TabItem tabElectric, TabItem tabGas, TabLayout tabLayout, RelativeLayout tabLayout2,
        TabItem tabUsage, RelativeLayout tempLayout, TextView tvTempSummary, ImageView usageButton,
        CardView usageTableButton, TextView usageTableDataInfoMessage,
        TextView usageTableInfoMessage, LinearLayout xLabelsLayout,
        LinearLayout xPointLabelsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chartProgressAnimationView = chartProgressAnimationView;
        this.chartProgressView = chartProgressView;
        this.currentMonthView = currentMonthView;
        this.currentSubtitle = currentSubtitle;
        this.currentTotal = currentTotal;
        this.electricLineChart = electricLineChart;
        this.gasLineChart = gasLineChart;
        this.geTabLayout = geTabLayout;
        this.graphLabel1 = graphLabel1;
        this.graphLabel2 = graphLabel2;
        this.graphLabel3 = graphLabel3;
        this.graphLabel4 = graphLabel4;
        this.graphLabel5 = graphLabel5;
        this.graphLabel6 = graphLabel6;
        this.graphLayout = graphLayout;
        this.graphs = graphs;
        this.imgInfo = imgInfo;
        this.imgNoGraph = imgNoGraph;
        this.layoutNoGraph = layoutNoGraph;
        this.lineChart = lineChart;
        this.nestedScrollView = nestedScrollView;
        this.pointLabel1 = pointLabel1;
        this.pointLabel2 = pointLabel2;
        this.pointLabel3 = pointLabel3;
        this.pointLabel4 = pointLabel4;
        this.pointLabel5 = pointLabel5;
        this.pointLabel6 = pointLabel6;
        this.priorMonthView = priorMonthView;
        this.priorSubtitle = priorSubtitle;
        this.priorTotal = priorTotal;
        this.progressAnimationView = progressAnimationView;
        this.progressView = progressView;
        this.refreshLayout = refreshLayout;
        this.spinnerMonthSelection = spinnerMonthSelection;
        this.tabCost = tabCost;
        this.tabElectric = tabElectric;
        this.tabGas = tabGas;
        this.tabLayout = tabLayout;
        this.tabLayout2 = tabLayout2;
        this.tabUsage = tabUsage;
        this.tempLayout = tempLayout;
        this.tvTempSummary = tvTempSummary;
        this.usageButton = usageButton;
        this.usageTableButton = usageTableButton;
        this.usageTableDataInfoMessage = usageTableDataInfoMessage;
        this.usageTableInfoMessage = usageTableInfoMessage;
        this.xLabelsLayout = xLabelsLayout;
        this.xPointLabelsLayout = xPointLabelsLayout;
    }

    /**
     * Implemented by the subclass, which registers for property changes on the passed model, marks
     * it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable AccountSelectionViewModel viewModel);

    @Nullable
    public AccountSelectionViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setVm(@Nullable UsageViewModel vm);

    @Nullable
    public UsageViewModel getVm() {
        return mVm;
    }

    /**
     * Inflates fragment_usage with the default component. With attachToRoot true the inflated view
     * is added to root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static FragmentUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflation and binding happen in one step, and the result is typed by the type argument.
        return ViewDataBinding.<FragmentUsageBinding>inflateInternal(inflater, R.layout.fragment_usage, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and no attachment, so the root view carries no parent layout
     * parameters until it is added somewhere.
     */
    @NonNull
    public static FragmentUsageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentUsageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentUsageBinding>inflateInternal(inflater, R.layout.fragment_usage, null, false, component);
    }

    /**
     * Binds a view that was already inflated from fragment_usage, using the default component.
     */
    public static FragmentUsageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentUsageBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view passed in should be the root of a
        // fragment_usage layout.
        return (FragmentUsageBinding)bind(component, view, R.layout.fragment_usage);
    }
}
