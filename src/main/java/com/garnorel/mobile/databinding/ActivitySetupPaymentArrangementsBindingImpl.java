/*
 * Keeps the payment-arrangement screen's views in step with a SetupPaymentArrangementViewModel. It
 * locates the views once, watches the view model for property changes and records each change as a
 * bit in a dirty-flag word. When a rebind runs, it copies only the affected values into the views.
 * setViewModel and onChangeViewModel set bits while holding a lock on this object, and
 * executeBindings takes and clears them in one locked step before it reads getters and writes
 * views. The three option cards are shown, hidden, described and highlighted from matching
 * option1/2/3 properties, loading drives the progress view, and agreementCheck drives the terms
 * check box.
 */
package com.garnorel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnorel.mobile.R;

public class ActivitySetupPaymentArrangementsBindingImpl extends ActivitySetupPaymentArrangementsBinding {

    /**
     * There are no included layouts, so mapBindings gets null for them.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view resource ids to slots in the bindings array. The four views listed are found by id
     * and placed in slots 14 to 17, after slots 0 to 13, which the constructor fills from views
     * that are not listed here.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.progressAnimationView, 14);
        sViewsWithIds.put(R.id.agreement_text, 15);
        sViewsWithIds.put(R.id.viewTermsButton, 16);
        sViewsWithIds.put(R.id.acceptButton, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The coordinator is kept only so that its tag can be cleared in the constructor.
     * executeBindings never writes to it.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView2;
    /**
     * Receives the bodyLabel text.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Option 1 row. Its background is set to the selection drawable when option1Selected is true
     * and cleared to null otherwise.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Shows option1Text. Its card, cardOption1, is hidden only when that text is the empty string.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Option 2 row, highlighted from option2Selected in the same way as the option 1 row.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    /**
     * Shows option2Text, which also decides whether cardOption2 is visible.
     */
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Option 3 row, highlighted from option3Selected.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView11;
    /**
     * Shows option3Text, which also decides whether cardOption3 is visible.
     */
    @NonNull
    private final android.widget.TextView mboundView12;

    /**
     * mapBindings walks the root view and fills an 18-slot array, indices 0 to 17. The private
     * constructor then casts each slot to a typed field, so the count of 18 and the slot numbers
     * in the casts must move together whenever the layout changes.
     */
    public ActivitySetupPaymentArrangementsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivitySetupPaymentArrangementsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks. The view model occupies
        // local field id 0, which is why setViewModel calls updateRegistration(0, ...) and
        // onFieldChange handles only case 0. The views that follow are passed in a fixed order to
        // the base class's public fields.
        super(bindingComponent, root, 1
            , (com.garnorel.mobile.util.ProgressStateButton) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.Button) bindings[16]
            );
        // Each view mapped by slot has its tag cleared, so the lookup tag set in the layout does
        // not stay on the view. The id-only views in slots 14 to 17 are left untouched.
        this.cardOption1.setTag(null);
        this.cardOption2.setTag(null);
        this.cardOption3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.LinearLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressView.setTag(null);
        this.termsCheck.setTag(null);
        // Ties this binding to the root view so the binding can later be found from that view.
        setRootTag(root);
        // Runs last so that every field is assigned before the first full rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (361 == variableId) {
            setViewModel((com.garnorel.mobile.bill.arrangement.SetupPaymentArrangementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnorel.mobile.bill.arrangement.SetupPaymentArrangementViewModel ViewModel) {
        // Registers the new object as observable field 0 so that its property changes reach
        // onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x1 is part of every section mask, so replacing the view model refreshes every
            // view. With a null model, texts become null, booleans become false, the progress view
            // is GONE and all three cards stay VISIBLE, because a null text does not count as
            // empty.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.garnorel.mobile.bill.arrangement.SetupPaymentArrangementViewModel) object, fieldId);
        }
        return false;
    }
    // Field ids map to the dirty flags listed in the flag mapping below
    private boolean onChangeViewModel(com.garnorel.mobile.bill.arrangement.SetupPaymentArrangementViewModel ViewModel, int fieldId) {
        // Field id 0 marks the whole view model as changed by setting 0x1, which reruns every
        // section. Each other recognised id sets the one flag its property's sections test, and
        // returning true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 69) {
            // For example, field id 69 sets 0x2, and only the bodyLabel section, with mask 0x1003,
            // tests that bit.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 196) {
            // Field id 196 sets 0x4 for option1Text. That bit is read by the 0x1005 section, which
            // sets cardOption1's visibility and mboundView6's text.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 194) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 195) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 197) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 198) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 200) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 34) {
            // Field id 34 sets 0x800, which only the 0x1801 section reads to set the terms check
            // box.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelOption3TextEmptyViewGONEViewVISIBLE = 0;
        int viewModelOption2TextEmptyViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable viewModelOption3SelectedJavaLangObjectNullableAndroidXAppCompatContentResResourcesGetDrawableMboundView11ContextRIdDrawableIcRoundedSelectionBackgroundAndroidXAppCompatContentResResourcesGetDrawableMboundView11ContextRIdDrawableIcRoundedSelectionBackgroundNull = null;
        android.graphics.drawable.Drawable viewModelOption1SelectedJavaLangObjectNullableAndroidXAppCompatContentResResourcesGetDrawableMboundView5ContextRIdDrawableIcRoundedSelectionBackgroundAndroidXAppCompatContentResResourcesGetDrawableMboundView5ContextRIdDrawableIcRoundedSelectionBackgroundNull = null;
        java.lang.String viewModelOption3ContentDescription = null;
        java.lang.String viewModelOption2ContentDescription = null;
        boolean viewModelAgreementCheck = false;
        java.lang.String viewModelOption3Text = null;
        boolean viewModelOption1Selected = false;
        java.lang.String viewModelOption1ContentDescription = null;
        java.lang.String viewModelOption1Text = null;
        android.graphics.drawable.Drawable viewModelOption2SelectedJavaLangObjectNullableAndroidXAppCompatContentResResourcesGetDrawableMboundView8ContextRIdDrawableIcRoundedSelectionBackgroundAndroidXAppCompatContentResResourcesGetDrawableMboundView8ContextRIdDrawableIcRoundedSelectionBackgroundNull = null;
        boolean viewModelOption3Selected = false;
        int viewModelOption1TextEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelLoading = false;
        java.lang.String viewModelBodyLabel = null;
        boolean viewModelOption2Selected = false;
        java.lang.String viewModelOption2Text = null;

        com.garnorel.mobile.bill.arrangement.SetupPaymentArrangementViewModel viewModel = mViewModel;
        int viewModelLoadingViewVISIBLEViewGONE = 0;

        // 0x1fff covers bits 0 to 12, every bit that invalidateAll, setViewModel and
        // onChangeViewModel can set. When none of them is set, no getter is called at all.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Loading has no field id of its own in onChangeViewModel. The progress view is
            // therefore refreshed only when the view model is replaced, when the model reports
            // field id 0, or after invalidateAll.
            if ((dirtyFlags & 0x1001L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // When there is no view model, loading reads as false and the progress view
                    // becomes GONE.
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    // read viewModel != null ? viewModel.loading : false
                    viewModelLoading = ((viewModelJavaLangObjectNull) ?
                        (viewModel.getLoading())
                        :
                        (false));
                if((dirtyFlags & 0x1001L) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read viewModel.loading ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoading) ?
                        (android.view.View.VISIBLE)
                        :
                        (android.view.View.GONE));
            }

                // Mask 0x1041 is 0x40, set by field id 197, plus the view-model and full-refresh
                // bits.
                if ((dirtyFlags & 0x1041L) != 0) {

                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull_1 = false;
                        viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                        // read viewModel != null ? viewModel.option2ContentDescription : null
                        viewModelOption2ContentDescription = ((viewModelJavaLangObjectNull_1) ?
                            (viewModel.getOption2ContentDescription())
                            :
                            (null));
                }

                // Mask 0x1003 is 0x2, set by field id 69, for the body label.
                if ((dirtyFlags & 0x1003L) != 0) {

                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull_2 = false;
                        viewModelJavaLangObjectNull_2 = (viewModel) != (null);
                        // read viewModel != null ? viewModel.bodyLabel : null
                        viewModelBodyLabel = ((viewModelJavaLangObjectNull_2) ?
                            (viewModel.getBodyLabel())
                            :
                            (null));
                }

                // Mask 0x1101 is 0x100, set by field id 202. If option3Text is "", the card is
                // GONE. If it is "Pay later" or null, the card is VISIBLE, and with null it shows
                // no text.
                if ((dirtyFlags & 0x1101L) != 0) {

                        if ((viewModel) != (null)) {
                            // read viewModel.option3Text
                            viewModelOption3Text = viewModel.getOption3Text();
                        }

                        // read viewModel.option3Text != null ? viewModel.option3Text.isEmpty() : false
                        boolean viewModelOption3TextEmpty = false;
                        // Only a non-null, zero-length string counts as empty, so a null check
                        // comes first to avoid calling isEmpty on null.
                        viewModelOption3TextEmpty = ((viewModelOption3Text) != (null)) ? (viewModelOption3Text.isEmpty()) : (false);
                    if((dirtyFlags & 0x1101L) != 0) {
                        if(viewModelOption3TextEmpty) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                        // read viewModel.option3Text empty ? View.GONE : View.VISIBLE
                        viewModelOption3TextEmptyViewGONEViewVISIBLE = ((viewModelOption3TextEmpty) ?
                            (android.view.View.GONE)
                            :
                            (android.view.View.VISIBLE));
                }

                // Mask 0x1021 is 0x20, set by field id 199. The empty-string rule is the same as
                // for option 3.
                if ((dirtyFlags & 0x1021L) != 0) {

                        if ((viewModel) != (null)) {
                            // read viewModel.option2Text
                            viewModelOption2Text = viewModel.getOption2Text();
                        }

                        // read viewModel.option2Text != null ? viewModel.option2Text.isEmpty() : false
                        boolean viewModelOption2TextEmpty = false;
                        viewModelOption2TextEmpty = ((viewModelOption2Text) != (null)) ? (viewModelOption2Text.isEmpty()) : (false);
                    if((dirtyFlags & 0x1021L) != 0) {
                        if(viewModelOption2TextEmpty) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                        // read viewModel.option2Text empty ? View.GONE : View.VISIBLE
                        viewModelOption2TextEmptyViewGONEViewVISIBLE = ((viewModelOption2TextEmpty) ?
                            (android.view.View.GONE)
                            :
                            (android.view.View.VISIBLE));
                }

                // Mask 0x1201 is 0x200, set by field id 200, for the option 3 description.
                if ((dirtyFlags & 0x1201L) != 0) {

                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull_3 = false;
                        viewModelJavaLangObjectNull_3 = (viewModel) != (null);
                        // read viewModel != null ? viewModel.option3ContentDescription : null
                        viewModelOption3ContentDescription = ((viewModelJavaLangObjectNull_3) ?
                            (viewModel.getOption3ContentDescription())
                            :
                            (null));
                }

                // Mask 0x1401 is 0x400, set by field id 201. When the option is selected, the
                // drawable is loaded with mboundView11's own context, so its resources resolve for
                // that view. When it is not selected, the value is null.
                if ((dirtyFlags & 0x1401L) != 0) {

                        if ((viewModel) != (null)) {
                            // read viewModel.option3Selected
                            viewModelOption3Selected = viewModel.getOption3Selected();
                        }
                    if((dirtyFlags & 0x1401L) != 0) {
                        if(viewModelOption3Selected) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                        // read viewModel.option3Selected ? @drawable/ic_rounded_selection_background : null
                        viewModelOption3SelectedJavaLangObjectNullableAndroidXAppCompatContentResResourcesGetDrawableMboundView11ContextRIdDrawableIcRoundedSelectionBackgroundAndroidXAppCompatContentResResourcesGetDrawableMboundView11ContextRIdDrawableIcRoundedSelectionBackgroundNull = ((viewModelOption3Selected) ?
                            (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView11.getContext(),R.drawable.ic_rounded_selection_background))
                            :
                            (null));
                }

                // Mask 0x1801 is 0x800, set by field id 34. A null model reads as unchecked.
                if ((dirtyFlags & 0x1801L) != 0) {

                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull_4 = false;
                        viewModelJavaLangObjectNull_4 = (viewModel) != (null);
                        // read viewModel != null ? viewModel.agreementCheck : false
                        viewModelAgreementCheck = ((viewModelJavaLangObjectNull_4) ?
                            (viewModel.getAgreementCheck())
                            :
                            (false));
                }

                // Mask 0x1011 is 0x10, set by field id 195, for the option 1 highlight.
                if ((dirtyFlags & 0x1011L) != 0) {

                        if ((viewModel) != (null)) {
                            // read viewModel.option1Selected
                            viewModelOption1Selected = viewModel.getOption1Selected();
                        }
                    if((dirtyFlags & 0x1011L) != 0) {
                        if(viewModelOption1Selected) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                        // read viewModel.option1Selected ? @drawable/ic_rounded_selection_background : null
                        viewModelOption1SelectedJavaLangObjectNullableAndroidXAppCompatContentResResourcesGetDrawableMboundView5ContextRIdDrawableIcRoundedSelectionBackgroundAndroidXAppCompatContentResResourcesGetDrawableMboundView5ContextRIdDrawableIcRoundedSelectionBackgroundNull = ((viewModelOption1Selected) ?
                            (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(),R.drawable.ic_rounded_selection_background))
                            :
                            (null));
                }

                // Mask 0x1009 is 0x8, set by field id 194, for the option 1 description.
                if ((dirtyFlags & 0x1009L) != 0) {

                        // read viewModel != null
                        boolean viewModelJavaLangObjectNull_5 = false;
                        viewModelJavaLangObjectNull_5 = (viewModel) != (null);
                        // read viewModel != null ? viewModel.option1ContentDescription : null
                        viewModelOption1ContentDescription = ((viewModelJavaLangObjectNull_5) ?
                            (viewModel.getOption1ContentDescription())
                            :
                            (null));
                }

                // Mask 0x1081 is 0x80, set by field id 198, for the option 2 highlight.
                if ((dirtyFlags & 0x1081L) != 0) {

                        if ((viewModel) != (null)) {
                            // read viewModel.option2Selected
                            viewModelOption2Selected = viewModel.getOption2Selected();
                        }
                    if((dirtyFlags & 0x1081L) != 0) {
                        if(viewModelOption2Selected) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                        // read viewModel.option2Selected ? @drawable/ic_rounded_selection_background : null
                        viewModelOption2SelectedJavaLangObjectNullableAndroidXAppCompatContentResResourcesGetDrawableMboundView8ContextRIdDrawableIcRoundedSelectionBackgroundAndroidXAppCompatContentResResourcesGetDrawableMboundView8ContextRIdDrawableIcRoundedSelectionBackgroundNull = ((viewModelOption2Selected) ?
                            (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView8.getContext(),R.drawable.ic_rounded_selection_background))
                            :
                            (null));
                }

                // Mask 0x1005 is 0x4, set by field id 196, for the option 1 text and card
                // visibility.
                if ((dirtyFlags & 0x1005L) != 0) {

                        if ((viewModel) != (null)) {
                            // read viewModel.option1Text
                            viewModelOption1Text = viewModel.getOption1Text();
                        }

                        // read viewModel.option1Text != null ? viewModel.option1Text.isEmpty() : false
                        boolean viewModelOption1TextEmpty = false;
                        viewModelOption1TextEmpty = ((viewModelOption1Text) != (null)) ? (viewModelOption1Text.isEmpty()) : (false);
                    if((dirtyFlags & 0x1005L) != 0) {
                        if(viewModelOption1TextEmpty) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                        // read viewModel.option1Text empty ? View.GONE : View.VISIBLE
                        viewModelOption1TextEmptyViewGONEViewVISIBLE = ((viewModelOption1TextEmpty) ?
                            (android.view.View.GONE)
                            :
                            (android.view.View.VISIBLE));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x1005L) != 0) {

                // The card's visibility and the row text both come from option1Text, so they
                // change together. Hiding the card with GONE also removes the space it took up.
                this.cardOption1.setVisibility(viewModelOption1TextEmptyViewGONEViewVISIBLE);

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelOption1Text);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            // setContentDescription exists only from API level 4, so the call is skipped on
            // platforms below that level.
            if (getBuildSdkInt() >= 4) {
                this.cardOption1.setContentDescription(viewModelOption1ContentDescription);
            }
        }
        if ((dirtyFlags & 0x1021L) != 0) {

                this.cardOption2.setVisibility(viewModelOption2TextEmptyViewGONEViewVISIBLE);

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelOption2Text);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.cardOption2.setContentDescription(viewModelOption2ContentDescription);
            }
        }
        if ((dirtyFlags & 0x1101L) != 0) {

                this.cardOption3.setVisibility(viewModelOption3TextEmptyViewGONEViewVISIBLE);

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelOption3Text);
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            if (getBuildSdkInt() >= 4) {
                this.cardOption3.setContentDescription(viewModelOption3ContentDescription);
            }
        }
        if ((dirtyFlags & 0x1401L) != 0) {

            // A null drawable clears the row's background, which removes the highlight from an
            // unselected option.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView11, viewModelOption3SelectedJavaLangObjectNullableAndroidXAppCompatContentResResourcesGetDrawableMboundView11ContextRIdDrawableIcRoundedSelectionBackgroundAndroidXAppCompatContentResResourcesGetDrawableMboundView11ContextRIdDrawableIcRoundedSelectionBackgroundNull);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            // A null bodyLabel leaves the text view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelBodyLabel);
        }
        if ((dirtyFlags & 0x1011L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, viewModelOption1SelectedJavaLangObjectNullableAndroidXAppCompatContentResResourcesGetDrawableMboundView5ContextRIdDrawableIcRoundedSelectionBackgroundAndroidXAppCompatContentResResourcesGetDrawableMboundView5ContextRIdDrawableIcRoundedSelectionBackgroundNull);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView8, viewModelOption2SelectedJavaLangObjectNullableAndroidXAppCompatContentResResourcesGetDrawableMboundView8ContextRIdDrawableIcRoundedSelectionBackgroundAndroidXAppCompatContentResResourcesGetDrawableMboundView8ContextRIdDrawableIcRoundedSelectionBackgroundNull);
        }
        if ((dirtyFlags & 0x1001L) != 0) {

            // Uses the same VISIBLE or GONE value computed in the loading section.
            this.progressView.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The adapter skips the call when the box already has the requested state, so a
            // matching value does not fire the box's change listener again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.termsCheck, viewModelAgreementCheck);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.bodyLabel
        flag 2 (0x4L): viewModel.option1Text
        flag 3 (0x8L): viewModel.option1ContentDescription
        flag 4 (0x10L): viewModel.option1Selected
        flag 5 (0x20L): viewModel.option2Text
        flag 6 (0x40L): viewModel.option2ContentDescription
        flag 7 (0x80L): viewModel.option2Selected
        flag 8 (0x100L): viewModel.option3Text
        flag 9 (0x200L): viewModel.option3ContentDescription
        flag 10 (0x400L): viewModel.option3Selected
        flag 11 (0x800L): viewModel.agreementCheck
        flag 12 (0x1000L): null
        flag 13 (0x2000L): viewModel.option2Selected ? @drawable/ic_rounded_selection_background : null
        flag 14 (0x4000L): viewModel.option2Selected ? @drawable/ic_rounded_selection_background : null
        flag 15 (0x8000L): viewModel.option1Text != null ? viewModel.option1Text.isEmpty() : false
        flag 16 (0x10000L): viewModel.option1Text != null ? viewModel.option1Text.isEmpty() : false
        flag 17 (0x20000L): viewModel.option3Text != null ? viewModel.option3Text.isEmpty() : false
        flag 18 (0x40000L): viewModel.option3Text != null ? viewModel.option3Text.isEmpty() : false
        flag 19 (0x80000L): viewModel.option1Selected ? @drawable/ic_rounded_selection_background : null
        flag 20 (0x100000L): viewModel.option1Selected ? @drawable/ic_rounded_selection_background : null
        flag 21 (0x200000L): viewModel.loading ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.loading ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): viewModel.option3Selected ? @drawable/ic_rounded_selection_background : null
        flag 24 (0x1000000L): viewModel.option3Selected ? @drawable/ic_rounded_selection_background : null
        flag 25 (0x2000000L): viewModel.option2Text != null ? viewModel.option2Text.isEmpty() : false
        flag 26 (0x4000000L): viewModel.option2Text != null ? viewModel.option2Text.isEmpty() : false
    flag mapping end*/
}
