/*
 * Fills the contact screen binding at runtime: it maps the inflated view tree into an array,
 * drives seven included contact buttons, and toggles between content and a progress overlay based
 * on the view model's loading flag. Each change source sets a bit in pendingWrites under a lock:
 * the seven child bindings, the model itself, its loading property, and a full-invalidate bit.
 * executeBindings takes a snapshot of those bits, clears them, and updates only the views the set
 * bits affect. Every rebind, lifecycle owner and pending check is also passed on to the seven
 * nested bindings, so they stay in step with the parent.
 */
package com.garnorel.mobile.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnorel.mobile.R;

public class ActivityContactBindingImpl extends ActivityContactBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 is the size of the bindings array that mapBindings fills; indices 0–34 are used by
        // the includes and id tables below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // View index 3 (the gas section, llGas) contains one included layout_contact_button,
        // placed at array index 6 (btnGasPhone1).
        sIncludes.setIncludes(3, 
            new String[] {"layout_contact_button"},
            new int[] {6},
            new int[] { com.garnorel.mobile.R.layout.layout_contact_button});
        // View index 4 (llPowerOutage) contains two included buttons, at indices 7 and 8
        // (btnPowerOutagePhone1 and btnPowerOutagePhone3).
        sIncludes.setIncludes(4, 
            new String[] {"layout_contact_button", "layout_contact_button"},
            new int[] {7, 8},
            new int[] { com.garnorel.mobile.R.layout.layout_contact_button,  com.garnorel.mobile.R.layout.layout_contact_button});
        // View index 5 (llResidentialCustomerService) contains four included buttons, at indices
        // 9–12 (btnCustomerService1, btnCustomerService3, btnLgeBusiness1, btnKuBusiness2).
        sIncludes.setIncludes(5, 
            new String[] {"layout_contact_button", "layout_contact_button", "layout_contact_button", "layout_contact_button"},
            new int[] {9, 10, 11, 12},
            new int[] { com.garnorel.mobile.R.layout.layout_contact_button,  com.garnorel.mobile.R.layout.layout_contact_button,  com.garnorel.mobile.R.layout.layout_contact_button,  com.garnorel.mobile.R.layout.layout_contact_button});
        // Maps view ids to array slots 13–34. Slots 0–5 are not listed here, so mapBindings must
        // find those views through their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressAnimationView, 13);
        sViewsWithIds.put(R.id.closeButton, 14);
        sViewsWithIds.put(R.id.titleView, 15);
        sViewsWithIds.put(R.id.ll_emergency, 16);
        sViewsWithIds.put(R.id.emergencyTitleView, 17);
        sViewsWithIds.put(R.id.emergencySubtitle, 18);
        sViewsWithIds.put(R.id.poutton, 19);
        sViewsWithIds.put(R.id.ll_emergency_alert, 20);
        sViewsWithIds.put(R.id.gas_title, 21);
        sViewsWithIds.put(R.id.power_outage_title, 22);
        sViewsWithIds.put(R.id.subtitle, 23);
        sViewsWithIds.put(R.id.residential, 24);
        sViewsWithIds.put(R.id.hours, 25);
        sViewsWithIds.put(R.id.ll_contact, 26);
        sViewsWithIds.put(R.id.contactTitleView, 27);
        sViewsWithIds.put(R.id.btnOnlineContactForm, 28);
        sViewsWithIds.put(R.id.ll_contact_us, 29);
        sViewsWithIds.put(R.id.ll_social_media, 30);
        sViewsWithIds.put(R.id.btnFacebook, 31);
        sViewsWithIds.put(R.id.btnTwitter, 32);
        sViewsWithIds.put(R.id.btnYoutube, 33);
        sViewsWithIds.put(R.id.btnLinkedin, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    /**
     * One bit per change source: 0x1–0x40 for the seven child bindings, 0x80 for the view model,
     * 0x100 for its loading property, and 0x200 for a full refresh. The starting value of -1 sets
     * every bit, and the constructor then replaces it through invalidateAll.
     */
    private long pendingWrites = -1L;

    public ActivityContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and returns the 35-slot array, which the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observed local fields: ids 0–6 are the child button bindings and 7 is
        // the view model (see onFieldChange). The slots passed to each parameter follow the tables
        // above; for example, llGas is bindings[3].
        super(bindingComponent, root, 8
            , (com.garnorel.mobile.databinding.LayoutContactButtonBinding) bindings[9]
            , (com.garnorel.mobile.databinding.LayoutContactButtonBinding) bindings[10]
            , (android.widget.ImageView) bindings[31]
            , (com.garnorel.mobile.databinding.LayoutContactButtonBinding) bindings[6]
            , (com.garnorel.mobile.databinding.LayoutContactButtonBinding) bindings[12]
            , (com.garnorel.mobile.databinding.LayoutContactButtonBinding) bindings[11]
            , (android.widget.ImageView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[28]
            , (com.garnorel.mobile.databinding.LayoutContactButtonBinding) bindings[7]
            , (com.garnorel.mobile.databinding.LayoutContactButtonBinding) bindings[8]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            );
        // The views at slots 0–5 were located through their binding tags; clearing the tags once
        // they are mapped keeps a later bind on this tree from mistaking them for unbound views.
        this.llGas.setTag(null);
        this.llPowerOutage.setTag(null);
        this.llResidentialCustomerService.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.progressView.setTag(null);
        // setRootTag stores this binding on the root, so that a bind call on the same root finds
        // it.
        setRootTag(root);
        // Schedules the first full binding pass, which fills the button texts and sets the initial
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. This is enough, because 0x200 falls inside the 0x380
                // mask, so the next pass also recomputes visibility from loading.
                pendingWrites = 0x200L;
        }
        // Each child binding is invalidated too; otherwise its own views would not refresh when
        // the parent does.
        btnGasPhone1.invalidateAll();
        btnPowerOutagePhone1.invalidateAll();
        btnPowerOutagePhone3.invalidateAll();
        btnCustomerService1.invalidateAll();
        btnCustomerService3.invalidateAll();
        btnLgeBusiness1.invalidateAll();
        btnKuBusiness2.invalidateAll();
        // requestRebind posts executeBindings instead of running it now, so several invalidations
        // in a row cause a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including a bit that only records a child change.
            if (pendingWrites != 0) {
                return true;
            }
        }
        // Children are checked after the parent's own bits, and the method returns true at the
        // first one with pending work.
        if (btnGasPhone1.hasPendingBindings()) {
            return true;
        }
        if (btnPowerOutagePhone1.hasPendingBindings()) {
            return true;
        }
        if (btnPowerOutagePhone3.hasPendingBindings()) {
            return true;
        }
        if (btnCustomerService1.hasPendingBindings()) {
            return true;
        }
        if (btnCustomerService3.hasPendingBindings()) {
            return true;
        }
        if (btnLgeBusiness1.hasPendingBindings()) {
            return true;
        }
        if (btnKuBusiness2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 361: id of the viewModel variable
        if (361 == variableId) {
            setViewModel((com.garnorel.mobile.contact.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.garnorel.mobile.contact.ContactViewModel ViewModel) {
        // Slot 7 makes the model observable: its property changes come back through onFieldChange
        // with localFieldId 7. Passing null removes the listener from any earlier model.
        updateRegistration(7, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the model as changed, so the next pass rereads loading from the new instance.
            pendingWrites |= 0x80L;
        }
        // Lets observers of this binding's own viewModel property know the model has been
        // replaced.
        notifyPropertyChanged(361);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Each nested binding gets the same owner, so that any LiveData they observe follows this
        // screen's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        btnGasPhone1.setLifecycleOwner(lifecycleOwner);
        btnPowerOutagePhone1.setLifecycleOwner(lifecycleOwner);
        btnPowerOutagePhone3.setLifecycleOwner(lifecycleOwner);
        btnCustomerService1.setLifecycleOwner(lifecycleOwner);
        btnCustomerService3.setLifecycleOwner(lifecycleOwner);
        btnLgeBusiness1.setLifecycleOwner(lifecycleOwner);
        btnKuBusiness2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the slot numbers given in the constructor and in
        // updateRegistration. The return value tells ViewDataBinding whether to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBtnCustomerService1((com.garnorel.mobile.databinding.LayoutContactButtonBinding) object, fieldId);
            case 1 :
                return onChangeBtnPowerOutagePhone1((com.garnorel.mobile.databinding.LayoutContactButtonBinding) object, fieldId);
            case 2 :
                return onChangeBtnKuBusiness2((com.garnorel.mobile.databinding.LayoutContactButtonBinding) object, fieldId);
            case 3 :
                return onChangeBtnGasPhone1((com.garnorel.mobile.databinding.LayoutContactButtonBinding) object, fieldId);
            case 4 :
                return onChangeBtnCustomerService3((com.garnorel.mobile.databinding.LayoutContactButtonBinding) object, fieldId);
            case 5 :
                return onChangeBtnPowerOutagePhone3((com.garnorel.mobile.databinding.LayoutContactButtonBinding) object, fieldId);
            case 6 :
                return onChangeBtnLgeBusiness1((com.garnorel.mobile.databinding.LayoutContactButtonBinding) object, fieldId);
            case 7 :
                return onChangeViewModel((com.garnorel.mobile.contact.ContactViewModel) object, fieldId);
        }
        // An unknown slot is reported as unhandled, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeBtnCustomerService1(com.garnorel.mobile.databinding.LayoutContactButtonBinding BtnCustomerService1, int fieldId) {
        // fieldId 0 means the whole child object changed. Any narrower property change is returned
        // unhandled and triggers no rebind of the parent.
        if (fieldId == 0) {
            synchronized(this) {
                pendingWrites |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnPowerOutagePhone1(com.garnorel.mobile.databinding.LayoutContactButtonBinding BtnPowerOutagePhone1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                pendingWrites |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnKuBusiness2(com.garnorel.mobile.databinding.LayoutContactButtonBinding BtnKuBusiness2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                pendingWrites |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnGasPhone1(com.garnorel.mobile.databinding.LayoutContactButtonBinding BtnGasPhone1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                pendingWrites |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnCustomerService3(com.garnorel.mobile.databinding.LayoutContactButtonBinding BtnCustomerService3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                pendingWrites |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnPowerOutagePhone3(com.garnorel.mobile.databinding.LayoutContactButtonBinding BtnPowerOutagePhone3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                pendingWrites |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBtnLgeBusiness1(com.garnorel.mobile.databinding.LayoutContactButtonBinding BtnLgeBusiness1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                pendingWrites |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.garnorel.mobile.contact.ContactViewModel ViewModel, int fieldId) {
        // fieldId 0 is a change to every property, which is handled like a model replacement. A
        // change to loading alone sets only 0x100.
        if (fieldId == 0) {
            synchronized(this) {
                pendingWrites |= 0x80L;
            }
            return true;
        }
        // 167: id of the loading property
        else if (fieldId == 167) {
            synchronized(this) {
                pendingWrites |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so that a change arriving mid-pass sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = pendingWrites;
            pendingWrites = 0;
        }
        com.garnorel.mobile.contact.ContactViewModel viewModel = mViewModel;
        int viewModelLoadingViewGONEViewVISIBLE = 0;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelGetLoading = false;

        if ((dirtyFlags & 0x380L) != 0) {

                // With no model, loading stays false. For example, a null model shows the content
                // container and hides the progress overlay.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelGetLoading = viewModel.getLoading();
                }
            if((dirtyFlags & 0x380L) != 0) {
                // Records in the local flags which branch of loading was taken; pendingWrites is
                // not affected.
                if(viewModelGetLoading) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
            }


                // read viewModel.loading ? View.GONE : View.VISIBLE
                viewModelLoadingViewGONEViewVISIBLE = ((viewModelGetLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.loading ? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelGetLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {

                    // Runs only for the 0x200 bit, which only invalidateAll sets, so these fixed
                    // texts are written once per full refresh and not on loading changes. Each
                    // button takes a phone number and a description from string resources.
                    this.btnCustomerService1.setPhoneText(getRoot().getResources().getString(R.string.lge_phone_num_1));
                    this.btnCustomerService1.setPhoneDescription(getRoot().getResources().getString(R.string.lge));
                    this.btnCustomerService3.setPhoneText(getRoot().getResources().getString(R.string.lge_phone_3));
                    this.btnCustomerService3.setPhoneDescription(getRoot().getResources().getString(R.string.ku_odp));
                    this.btnGasPhone1.setPhoneText(getRoot().getResources().getString(R.string.lge_gas_phone_1));
                    this.btnGasPhone1.setPhoneDescription(getRoot().getResources().getString(R.string.lge));
                    this.btnKuBusiness2.setPhoneText(getRoot().getResources().getString(R.string.kuOdp_business_phone_2));
                    this.btnKuBusiness2.setPhoneDescription(getRoot().getResources().getString(R.string.ku_odp));
                    this.btnLgeBusiness1.setPhoneText(getRoot().getResources().getString(R.string.lge_business_phone_1));
                    this.btnLgeBusiness1.setPhoneDescription(getRoot().getResources().getString(R.string.lge));
                    this.btnPowerOutagePhone1.setPhoneText(getRoot().getResources().getString(R.string.po_phone_number_1));
                    this.btnPowerOutagePhone1.setPhoneDescription(getRoot().getResources().getString(R.string.lge));
                    this.btnPowerOutagePhone3.setPhoneText(getRoot().getResources().getString(R.string.po_phone_number_3));
                    this.btnPowerOutagePhone3.setPhoneDescription(getRoot().getResources().getString(R.string.ku_odp));
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // The two values are always opposite. With loading true, mboundView2 (the content) is
            // GONE and progressView is VISIBLE; with loading false, the content shows and the
            // overlay is hidden.
            this.mboundView2.setVisibility(viewModelLoadingViewGONEViewVISIBLE);
            this.progressView.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        // Flushes each child's pending bindings in this same pass, including the texts set just
        // above. This runs on every pass, whatever the dirty bits were.
        executeBindingsOn(btnGasPhone1);
        executeBindingsOn(btnPowerOutagePhone1);
        executeBindingsOn(btnPowerOutagePhone3);
        executeBindingsOn(btnCustomerService1);
        executeBindingsOn(btnCustomerService3);
        executeBindingsOn(btnLgeBusiness1);
        executeBindingsOn(btnKuBusiness2);
    }
}
