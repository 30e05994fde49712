/*
 * Fills the usage-table item's views from a UsageTableItemViewModel. setViewModel registers the
 * model in observable slot 0 and marks a dirty bit, and property callbacks arriving through
 * onFieldChange set further bits. executeBindings later snapshots and clears those bits under the
 * instance lock and writes only the view groups whose bits are set. Bill amount, date and read
 * type follow the model itself, while days billed, consumption, unit label and the two icon
 * visibilities also follow its usageHistory property.
 */
package com.garnorel.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garnorel.domain.UsageBilling;
import com.garnorel.domain.UsageDetails;
import com.garnorel.mobile.R;
import com.garnorel.mobile.usage.history.UsageTableItemViewModel;

public class ItemUsageTableBindingImpl extends ItemUsageTableBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Two layout views without binding expressions are found by id instead of by tag; the numbers
   * are their slots in the bindings array, after the tagged slots 0 to 11.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.outer_card_view, 12);
    sViewsWithIds.put(R.id.horizontal_line, 13);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so hasPendingBindings reports true before the first pass; bit 0x1
   * marks the view model, 0x4 its usageHistory property and 0x8 a full invalidation.
   */
  private long mDirtyFlags = -1L;

  public ItemUsageTableBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Walks the inflated tree once, collecting 14 views into an array indexed by binding slot,
    // then hands that array to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ItemUsageTableBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable slot, used for the view model; each array index pairs a slot
    // with its view field, so changing the layout's tags means changing these indexes too.
    super(bindingComponent, root, 1
        , (TextView) bindings[6]
        , (TextView) bindings[7]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[9]
        , (TextView) bindings[10]
        , (TextView) bindings[11]
        , (ImageView) bindings[2]
        , (View) bindings[13]
        , (ImageView) bindings[1]
        , (CardView) bindings[12]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    // Clears the binding tags that mapBindings used to find these views; outerCardView and
    // horizontalLine were found by id and are not cleared here.
    this.billAmount.setTag(null);
    this.billAmountLabel.setTag(null);
    this.billDate.setTag(null);
    this.billDays.setTag(null);
    this.billDaysLabel.setTag(null);
    this.billReadType.setTag(null);
    this.billReadTypeLabel.setTag(null);
    this.eIcon.setTag(null);
    this.icon.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.usage.setTag(null);
    this.usageLabel.setTag(null);
    setRootTag(root);
    // Schedules the first full bind so the views are filled even if no variable is ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces rather than ORs, since 0x8 alone already matches both masks used in
        // executeBindings, 0xd and 0x9.
        mDirtyFlags = 0x8L;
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
    // Returns false for unknown ids so callers can tell the variable does not belong to this
    // layout.
    boolean variableSet = true;
    // index
    if (151 == variableId) {
      setIndex((String) variable);
    }
    // viewModel
    else if (361 == variableId) {
      setViewModel((UsageTableItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIndex(@Nullable String Index) {
    this.mIndex = Index;
  }

  @Override
  public void setViewModel(@Nullable UsageTableItemViewModel ViewModel) {
    // Moves the change listener from any earlier model to this one in slot 0, so callbacks from
    // the old model no longer reach onFieldChange.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x1 falls in both 0x9 and 0xd, so every bound view in the item is rewritten on the
      // next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(361);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only registered slot; returning true tells ViewDataBinding to schedule a
    // rebind, and false leaves the views alone.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((UsageTableItemViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(UsageTableItemViewModel ViewModel, int fieldId) {
    // whole view model changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // usageHistory
    else if (fieldId == 352) {
      synchronized(this) {
          // A usageHistory change sets only 0x4, which matches 0xd but not 0x9; only days,
          // consumption, unit label and icons are redone, while amount, date and read type keep
          // their text.
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copies and then zeroes the flags inside the lock, so a change arriving while views are being
    // written sets fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UsageTableItemViewModel viewModel = mViewModel;
    String viewModelEReadType = null;
    String viewModelEBillAmount = null;
    String viewModelEUsageDate = null;
    String contentDescriptionViewModelEReadType = null;
    String contentDescriptionViewModelEBillAmount = null;
    UsageBilling viewModelUsageHistory = null;
    String viewModelUsageHistoryEBillingUnit = null;
    UsageDetails viewModelUsageHistoryUsageDetails = null;
    String viewModelUsageHistoryEDaysBilled = null;
    String viewModelUsageHistoryUsageDetailsEConsumption = null;
    String contentDescriptionViewModelUsageHistoryEDaysBilled = null;
    boolean eIconBillingUnitIsCcf = false;
    boolean iconBillingUnitIsCcf = false;
    boolean usageLabelBillingUnitIsCcf = false;
    int eIconVisibility = 0;
    int iconVisibility = 0;
    String usageLabelText = null;

    // Example: after setViewModel the flags are 0x1, and 0x1 & 0xd is nonzero, so every value
    // below is computed.
    if ((dirtyFlags & 0xdL) != 0) {

        if ((dirtyFlags & 0x9L) != 0) {
            if (viewModel != null) {
              // read ViewModel.EReadType
              viewModelEReadType = viewModel.getEReadType();
              // read ViewModel.EBillAmount
              viewModelEBillAmount = viewModel.getEBillAmount();
              // read ViewModel.EUsageDate
              viewModelEUsageDate = viewModel.getEUsageDate();
            }

            // These still run when viewModel is null, passing null as the format argument.
            contentDescriptionViewModelEReadType = billReadTypeLabel.getResources().getString(R.string.read_type_content_description, viewModelEReadType);
            contentDescriptionViewModelEBillAmount = billAmountLabel.getResources().getString(R.string.usage_total_content_description, viewModelEBillAmount);
        }

        if (viewModel != null) {
          // read ViewModel.usageHistory
          viewModelUsageHistory = viewModel.getUsageHistory();
        }

        if (viewModelUsageHistory != null) {
          // read ViewModel.usageHistory.EBillingUnit
          viewModelUsageHistoryEBillingUnit = viewModelUsageHistory.getEBillingUnit();
          // read ViewModel.usageHistory.usageDetails
          viewModelUsageHistoryUsageDetails = viewModelUsageHistory.getUsageDetails();
          // read ViewModel.usageHistory.EDaysBilled
          viewModelUsageHistoryEDaysBilled = viewModelUsageHistory.getEDaysBilled();
        }

        // The unit is compared against the R.string.ccf resource once per view, each through that
        // view's Resources; a null unit leaves all three flags false.
        if (viewModelUsageHistoryEBillingUnit != null) {
          eIconBillingUnitIsCcf = viewModelUsageHistoryEBillingUnit.equals(eIcon.getResources().getString(R.string.ccf));
          iconBillingUnitIsCcf = viewModelUsageHistoryEBillingUnit.equals(icon.getResources().getString(R.string.ccf));
          usageLabelBillingUnitIsCcf = viewModelUsageHistoryEBillingUnit.equals(usageLabel.getResources().getString(R.string.ccf));
        }
        if((dirtyFlags & 0xdL) != 0) {
          if(eIconBillingUnitIsCcf) {
                dirtyFlags |= 0x200L;
          }
          else {
                dirtyFlags |= 0x100L;
          }
        }
        if((dirtyFlags & 0xdL) != 0) {
          if(iconBillingUnitIsCcf) {
                dirtyFlags |= 0x80L;
          }
          else {
                dirtyFlags |= 0x40L;
          }
        }
        if((dirtyFlags & 0xdL) != 0) {
          if(usageLabelBillingUnitIsCcf) {
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x10L;
          }
        }

        if (viewModelUsageHistoryUsageDetails != null) {
          // read ViewModel.usageHistory.usageDetails.EConsumption
          viewModelUsageHistoryUsageDetailsEConsumption = viewModelUsageHistoryUsageDetails.getEConsumption();
        }
        contentDescriptionViewModelUsageHistoryEDaysBilled = billDaysLabel.getResources().getString(R.string.bill_days_content_description, viewModelUsageHistoryEDaysBilled);
        // Example: a unit equal to the ccf string shows icon, hides eIcon and labels usage with
        // ccf; any other unit, or null, shows eIcon, hides icon and uses the kwh string.
        eIconVisibility = eIconBillingUnitIsCcf ? View.GONE : View.VISIBLE;
        iconVisibility = iconBillingUnitIsCcf ? View.VISIBLE : View.GONE;
        usageLabelText = usageLabelBillingUnitIsCcf
            ? usageLabel.getResources().getString(R.string.ccf)
            : usageLabel.getResources().getString(R.string.kwh);
    }
    if ((dirtyFlags & 0x9L) != 0) {

        // setContentDescription is only called when the build SDK level is at least 4.
        if (getBuildSdkInt() >= 4) {
            this.billAmountLabel.setContentDescription(contentDescriptionViewModelEBillAmount);
            this.billReadTypeLabel.setContentDescription(contentDescriptionViewModelEReadType);
        }
        TextViewBindingAdapter.setText(this.billAmount, viewModelEBillAmount);
        TextViewBindingAdapter.setText(this.billDate, viewModelEUsageDate);
        TextViewBindingAdapter.setText(this.billReadType, viewModelEReadType);
    }
    // Runs for the model, usageHistory or full-invalidate bits, applying the visibilities and
    // texts computed above.
    if ((dirtyFlags & 0xdL) != 0) {

        this.eIcon.setVisibility(eIconVisibility);
        this.icon.setVisibility(iconVisibility);

        if (getBuildSdkInt() >= 4) {
            this.billDaysLabel.setContentDescription(contentDescriptionViewModelUsageHistoryEDaysBilled);
        }
        TextViewBindingAdapter.setText(this.billDays, viewModelUsageHistoryEDaysBilled);
        TextViewBindingAdapter.setText(this.usage, viewModelUsageHistoryUsageDetailsEConsumption);
        TextViewBindingAdapter.setText(this.usageLabel, usageLabelText);
    }
  }
}
