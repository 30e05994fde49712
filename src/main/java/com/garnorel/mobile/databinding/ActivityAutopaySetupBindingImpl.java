/*
 * Implements the autopay setup binding: it locates the layout's views, observes the attached
 * AutopaySetupViewModel, copies the model's texts, visibilities and checkbox state into those
 * views, and writes checkbox toggles back to the model. Each observed change only sets a bit in
 * mDirtyFlags under this object's lock and asks for a rebind. executeBindings later takes a
 * snapshot of the bits, reads only the getters whose bits are set, and updates only the views that
 * depend on them. Bit 0x200 means a full refresh and is part of every check, so invalidateAll,
 * which the constructor calls, makes the first pass set every view and register the checkbox
 * listener.
 */
package com.garnorel.mobile.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.R;

public class ActivityAutopaySetupBindingImpl extends ActivityAutopaySetupBinding  {

  /**
   * The layout includes no other layouts, so mapBindings receives null for included layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Assigns array slots 10 to 17 to views found by their ids; slots 0 to 9 hold the root and the
    // views that executeBindings updates, and the private constructor casts each slot to its view
    // type.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.autopay_setup_top, 10);
    sViewsWithIds.put(2131362035, 11);
    sViewsWithIds.put(R.id.autopay_setup_paymentAndInfo, 12);
    sViewsWithIds.put(R.id.bank_icon, 13);
    sViewsWithIds.put(R.id.bankAccountDropDownButton, 14);
    sViewsWithIds.put(R.id.paymentMethodEmptyLabel, 15);
    sViewsWithIds.put(R.id.bankAccountDropDownButtonEmpty, 16);
    sViewsWithIds.put(2131361911, 17);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView6;
  // listeners
  private InverseBindingListener autopayCheckAgreeandroidCheckedAttrChanged = new InverseBindingListener() {
    // Write-back half of the agreement checkbox binding. It reads mAutopayViewModel at call time,
    // so it follows model swaps without being re-registered.
    @Override
    public void onChange() {
      // Inverse of viewModel.agreementCheck
      //         is viewModel.setAgreementCheck((boolean) callbackArg_0)
      boolean callbackArg_0 = autopayCheckAgree.isChecked();
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.garnorel.mobile.bill.pay.autopay.AutopaySetupViewModel viewModel = mAutopayViewModel;



      // With no model attached the new checked state is not stored anywhere and lives only on the
      // checkbox.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {




        viewModel.setAgreementCheck(((boolean) (callbackArg_0)));
      }
    }
  };

  /**
   * mapBindings walks the root view and fills an 18-slot array (slots 0 to 17) with the views this
   * binding needs; the private constructor then unpacks that array.
   */
  public ActivityAutopaySetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }
  private ActivityAutopaySetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 is the single observable slot, slot 0, in which setAutopayViewModel
    // registers the model.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[8]
        , (android.widget.Button) bindings[17]
        , (android.widget.CheckBox) bindings[7]
        , (android.widget.LinearLayout) bindings[12]
        , (androidx.core.widget.NestedScrollView) bindings[10]
        , (com.garnorel.mobile.util.ProgressStateButton) bindings[9]
        , (android.widget.ImageButton) bindings[14]
        , (android.widget.ImageButton) bindings[16]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Button) bindings[11]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.TextView) bindings[15]
        );
    // Clears the tags of the views that carry bindings once they are held in fields, so the
    // binding markers do not stay on the views.
    this.autopayAgreementText.setTag(null);
    this.autopayCheckAgree.setTag(null);
    this.autopaySignupButton.setTag(null);
    this.billAmountDescription.setTag(null);
    this.billAmountName.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView6 = (android.widget.TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.paymentMethodContainer.setTag(null);
    this.paymentMethodEmptyContainer.setTag(null);
    // Marks the root view so that this binding can later be found from it.
    setRootTag(root);
    // Schedules the first full pass; without it the views would keep their layout defaults until
    // some model property changed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns 0x200 instead of OR-ing it in: every mask that executeBindings tests includes
        // 0x200, so any finer bits already pending are covered.
        mDirtyFlags = 0x200L;
    }
    // requestRebind schedules executeBindings instead of running it immediately, so several
    // invalidations in a row lead to one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks only this binding's own bits; this layout has no included bindings that could also
    // have pending work.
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
    // Generic setter for setting a variable by id. 56 is the same id that setAutopayViewModel
    // announces through notifyPropertyChanged, and any other id returns false and changes nothing.
    if (56 == variableId) {
      setAutopayViewModel((com.garnorel.mobile.bill.pay.autopay.AutopaySetupViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setAutopayViewModel(@Nullable com.garnorel.mobile.bill.pay.autopay.AutopaySetupViewModel autopayViewModel) {
    // Moves the observation in slot 0 to the new model, so property changes from the old model
    // stop reaching onFieldChange and changes from the new one start arriving there.
    updateRegistration(0, autopayViewModel);
    this.mAutopayViewModel = autopayViewModel;
    synchronized(this) {
      // Bit 0x1 is in every mask except the listener-only 0x200 check, so a new model refreshes
      // every bound value but does not re-register the checkbox listener.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }

  /**
   * Only slot 0 is ever registered; any other slot returns false, which tells the base class there
   * is nothing to rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeAutopayViewModel((com.garnorel.mobile.bill.pay.autopay.AutopaySetupViewModel) object, fieldId);
    }
    return false;
  }
  /**
   * Turns a property-change id from the model into one dirty bit, and returning true lets the base
   * class request a rebind. For example, fieldId 60 sets 0x8, which executeBindings tests together
   * with 0x200 and 0x1 before it reads getBankAccountName and sets billAmountName. fieldId 0 means
   * the whole model changed and sets 0x1, which refreshes every value, while unknown ids return
   * false.
   */
  private boolean onChangeAutopayViewModel(com.garnorel.mobile.bill.pay.autopay.AutopaySetupViewModel AutopayViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 55) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 272) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 60) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 59) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 270) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 3) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 34) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 54) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshot and clear under the lock, so that changes arriving while this pass runs set fresh
    // bits and trigger another pass instead of being wiped out.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Locals start at false, 0 or null and keep those values when the model is null. A null model
    // therefore passes null texts and, because 0 is the value of View.VISIBLE, shows both
    // payment-method containers.
    com.garnorel.mobile.bill.pay.autopay.AutopaySetupViewModel autopayViewModel = mAutopayViewModel;
    boolean autopayViewModelAccountAlreadyOnAutopay = false;
    int autopayViewModelGetSelectedAccountEmptyVisibility = 0;
    java.lang.String autopayViewModelBankAccountName = null;
    java.lang.String autopayViewModelBankAccountDescription = null;
    int autopayViewModelAccountAlreadyOnAutopayViewGONEViewVISIBLE = 0;
    boolean autopayViewModelAgreementCheck = false;
    java.lang.String autopayViewModelAutopaySetupButtonText = null;
    int autopayViewModelGetSelectedAccountVisibility = 0;
    java.lang.String autopayViewModelAutopaySetupScreenText = null;


    // Any of bits 0 to 9 means at least one model value must be read.
    if ((dirtyFlags & 0x3ffL) != 0) {


        // 0x241 is 0x200 | 0x40 | 0x1, so a full refresh, a new model or an
        // accountAlreadyOnAutopay change rereads the flag. When the flag is true, View.GONE hides
        // the agreement text, the checkbox and mboundView6; when it is false, View.VISIBLE shows
        // them.
        if ((dirtyFlags & 0x241L) != 0) {

                if (autopayViewModel != null) {
                    // read autopayViewModel.accountAlreadyOnAutopay
                    autopayViewModelAccountAlreadyOnAutopay = autopayViewModel.getAccountAlreadyOnAutopay();
                }
            if((dirtyFlags & 0x241L) != 0) {
                if(autopayViewModelAccountAlreadyOnAutopay) {


                    dirtyFlags |= 0x800L;
                }
                else {


                    dirtyFlags |= 0x400L;
                }
            }

                // read autopayViewModel.accountAlreadyOnAutopay ? View.GONE : View.VISIBLE
                autopayViewModelAccountAlreadyOnAutopayViewGONEViewVISIBLE = ((autopayViewModelAccountAlreadyOnAutopay) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x301L) != 0) {

                if (autopayViewModel != null) {
                    // read autopayViewModel.autopaySetupButtonText
                    autopayViewModelAutopaySetupButtonText = autopayViewModel.getAutopaySetupButtonText();
                }
        }
        if ((dirtyFlags & 0x281L) != 0) {

                if (autopayViewModel != null) {
                    // read autopayViewModel.agreementCheck
                    autopayViewModelAgreementCheck = autopayViewModel.getAgreementCheck();
                }
        }
        if ((dirtyFlags & 0x221L) != 0) {

                if (autopayViewModel != null) {
                    // read autopayViewModel.selectedAccountEmptyVisibility
                    autopayViewModelGetSelectedAccountEmptyVisibility = autopayViewModel.getSelectedAccountEmptyVisibility();
                }
        }
        // 0x205 includes 0x4, the bit that fieldId 272 sets, so only that change, a new model or a
        // full refresh rereads getSelectedAccountVisibility.
        if ((dirtyFlags & 0x205L) != 0) {

                if (autopayViewModel != null) {
                    // read autopayViewModel.selectedAccountVisibility
                    autopayViewModelGetSelectedAccountVisibility = autopayViewModel.getSelectedAccountVisibility();
                }
        }
        if ((dirtyFlags & 0x203L) != 0) {

                if (autopayViewModel != null) {
                    // read autopayViewModel.autopaySetupScreenText
                    autopayViewModelAutopaySetupScreenText = autopayViewModel.getAutopaySetupScreenText();
                }
        }
        if ((dirtyFlags & 0x209L) != 0) {

                if (autopayViewModel != null) {
                    // read autopayViewModel.bankAccountName
                    autopayViewModelBankAccountName = autopayViewModel.getBankAccountName();
                }
        }
        if ((dirtyFlags & 0x211L) != 0) {

                if (autopayViewModel != null) {
                    // read autopayViewModel.bankAccountDescription
                    autopayViewModelBankAccountDescription = autopayViewModel.getBankAccountDescription();
                }
        }
    }
    // Each view update below sits behind the same mask as its read, so a view is touched only when
    // its value was just recomputed.
    if ((dirtyFlags & 0x241L) != 0) {

        this.autopayAgreementText.setVisibility(autopayViewModelAccountAlreadyOnAutopayViewGONEViewVISIBLE);
        this.autopayCheckAgree.setVisibility(autopayViewModelAccountAlreadyOnAutopayViewGONEViewVISIBLE);
        this.mboundView6.setVisibility(autopayViewModelAccountAlreadyOnAutopayViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x281L) != 0) {

        // The adapter changes the state only when it differs from the current one, so pushing back
        // a value that the listener just wrote does not fire the listener again.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.autopayCheckAgree, autopayViewModelAgreementCheck);
    }
    if ((dirtyFlags & 0x200L) != 0) {

        // Registered only on a full refresh (0x200), because the listener object never changes and
        // reads the current model itself; no plain OnCheckedChangeListener is attached.
        androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.autopayCheckAgree, (android.widget.CompoundButton.OnCheckedChangeListener)null, autopayCheckAgreeandroidCheckedAttrChanged);
    }
    if ((dirtyFlags & 0x301L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.autopaySignupButton, autopayViewModelAutopaySetupButtonText);
    }
    if ((dirtyFlags & 0x211L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billAmountDescription, autopayViewModelBankAccountDescription);
    }
    if ((dirtyFlags & 0x209L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.billAmountName, autopayViewModelBankAccountName);
    }
    if ((dirtyFlags & 0x203L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, autopayViewModelAutopaySetupScreenText);
    }
    if ((dirtyFlags & 0x205L) != 0) {

        // The model's int goes to setVisibility unchanged, so the getter has to return one of
        // View's visibility constants.
        this.paymentMethodContainer.setVisibility(autopayViewModelGetSelectedAccountVisibility);
    }
    if ((dirtyFlags & 0x221L) != 0) {

        this.paymentMethodEmptyContainer.setVisibility(autopayViewModelGetSelectedAccountEmptyVisibility);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): autopayViewModel
      flag 1 (0x2L): autopayViewModel.autopaySetupScreenText
      flag 2 (0x4L): autopayViewModel.selectedAccountVisibility
      flag 3 (0x8L): autopayViewModel.bankAccountName
      flag 4 (0x10L): autopayViewModel.bankAccountDescription
      flag 5 (0x20L): autopayViewModel.selectedAccountEmptyVisibility
      flag 6 (0x40L): autopayViewModel.accountAlreadyOnAutopay
      flag 7 (0x80L): autopayViewModel.agreementCheck
      flag 8 (0x100L): autopayViewModel.autopaySetupButtonText
      flag 9 (0x200L): all bindings, including listeners
      flag 10 (0x400L): autopayViewModel.accountAlreadyOnAutopay is false
      flag 11 (0x800L): autopayViewModel.accountAlreadyOnAutopay is true
    flag mapping end*/
}
