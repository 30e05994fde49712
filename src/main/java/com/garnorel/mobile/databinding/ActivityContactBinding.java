/*
 * Declares the typed binding for the contact screen layout: one public field per view the layout
 * exposes with an id, plus the screen's ContactViewModel. The static inflate and bind factories
 * all end in ViewDataBinding, which builds the concrete subclass for R.layout.activity_contact and
 * hands its views to the protected constructor. Seven of the fields are nested
 * LayoutContactButtonBinding objects rather than plain views. The constructor registers each of
 * these as a contained binding, so the concrete subclass can flush them together with its own
 * bindings.
 */
package com.garnorel.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garnorel.mobile.R;
import com.garnorel.mobile.contact.ContactViewModel;

/**
 * Holds only view references and the view model; the work of reacting to view model changes is
 * left to the concrete subclass, which must implement setViewModel.
 */
public abstract class ActivityContactBinding extends ViewDataBinding {
  /**
   * Nested binding for an included contact button layout; its own views live under its root, and
   * the parent drives its rebinds.
   */
  @NonNull
  public final LayoutContactButtonBinding btnCustomerService1;

  @NonNull
  public final LayoutContactButtonBinding btnCustomerService3;

  @NonNull
  public final ImageView btnFacebook;

  @NonNull
  public final LayoutContactButtonBinding btnGasPhone1;

  @NonNull
  public final LayoutContactButtonBinding btnKuBusiness2;

  @NonNull
  public final LayoutContactButtonBinding btnLgeBusiness1;

  @NonNull
  public final ImageView btnLinkedin;

  @NonNull
  public final CardView btnOnlineContactForm;

  @NonNull
  public final LayoutContactButtonBinding btnPowerOutagePhone1;

  @NonNull
  public final LayoutContactButtonBinding btnPowerOutagePhone3;

  @NonNull
  public final ImageView btnTwitter;

  @NonNull
  public final ImageView btnYoutube;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView contactTitleView;

  @NonNull
  public final TextView emergencySubtitle;

  @NonNull
  public final TextView emergencyTitleView;

  @NonNull
  public final TextView gasTitle;

  @NonNull
  public final TextView hours;

  @NonNull
  public final LinearLayout llContact;

  @NonNull
  public final LinearLayout llContactUs;

  @NonNull
  public final LinearLayout llEmergency;

  @NonNull
  public final LinearLayout llEmergencyAlert;

  @NonNull
  public final LinearLayout llGas;

  @NonNull
  public final LinearLayout llPowerOutage;

  @NonNull
  public final LinearLayout llResidentialCustomerService;

  @NonNull
  public final LinearLayout llSocialMedia;

  @NonNull
  public final CardView poutton;

  @NonNull
  public final TextView powerOutageTitle;

  @NonNull
  public final LottieAnimationView progressAnimationView;

  @NonNull
  public final RelativeLayout progressView;

  @NonNull
  public final TextView residential;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView titleView;

  /**
   * Read through getViewModel; the subclass writes it in setViewModel, and a null value is
   * allowed.
   */
  @Bindable
  protected ContactViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks, passed through to
   * ViewDataBinding; the view arguments arrive in the same order as the fields.
   */
  protected ActivityContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutContactButtonBinding btnCustomerService1, LayoutContactButtonBinding btnCustomerService3,
      ImageView btnFacebook, LayoutContactButtonBinding btnGasPhone1,
      LayoutContactButtonBinding btnKuBusiness2, LayoutContactButtonBinding btnLgeBusiness1,
      ImageView btnLinkedin, CardView btnOnlineContactForm,
      LayoutContactButtonBinding btnPowerOutagePhone1,
      LayoutContactButtonBinding btnPowerOutagePhone3, ImageView btnTwitter, ImageView btnYoutube,
      ImageButton closeButton, TextView contactTitleView, TextView emergencySubtitle,
      TextView emergencyTitleView, TextView gasTitle, TextView hours, LinearLayout llContact,
      LinearLayout llContactUs, LinearLayout llEmergency, LinearLayout llEmergencyAlert,
      LinearLayout llGas, LinearLayout llPowerOutage,
      LinearLayout llResidentialCustomerService, LinearLayout llSocialMedia, CardView poutton,
      TextView powerOutageTitle, LottieAnimationView progressAnimationView,
      RelativeLayout progressView, TextView residential, TextView subtitle, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCustomerService1 = btnCustomerService1;
    // setContainedBinding links the included binding to this one, so that ViewDataBinding can
    // treat it as a child when rebinding. Only the seven LayoutContactButtonBinding fields get
    // this call; plain views need none.
    setContainedBinding(this.btnCustomerService1);
    this.btnCustomerService3 = btnCustomerService3;
    setContainedBinding(this.btnCustomerService3);
    this.btnFacebook = btnFacebook;
    this.btnGasPhone1 = btnGasPhone1;
    setContainedBinding(this.btnGasPhone1);
    this.btnKuBusiness2 = btnKuBusiness2;
    setContainedBinding(this.btnKuBusiness2);
    this.btnLgeBusiness1 = btnLgeBusiness1;
    setContainedBinding(this.btnLgeBusiness1);
    this.btnLinkedin = btnLinkedin;
    this.btnOnlineContactForm = btnOnlineContactForm;
    this.btnPowerOutagePhone1 = btnPowerOutagePhone1;
    setContainedBinding(this.btnPowerOutagePhone1);
    this.btnPowerOutagePhone3 = btnPowerOutagePhone3;
    setContainedBinding(this.btnPowerOutagePhone3);
    this.btnTwitter = btnTwitter;
    this.btnYoutube = btnYoutube;
    this.closeButton = closeButton;
    this.contactTitleView = contactTitleView;
    this.emergencySubtitle = emergencySubtitle;
    this.emergencyTitleView = emergencyTitleView;
    this.gasTitle = gasTitle;
    this.hours = hours;
    this.llContact = llContact;
    this.llContactUs = llContactUs;
    this.llEmergency = llEmergency;
    this.llEmergencyAlert = llEmergencyAlert;
    this.llGas = llGas;
    this.llPowerOutage = llPowerOutage;
    this.llResidentialCustomerService = llResidentialCustomerService;
    this.llSocialMedia = llSocialMedia;
    this.poutton = poutton;
    this.powerOutageTitle = powerOutageTitle;
    this.progressAnimationView = progressAnimationView;
    this.progressView = progressView;
    this.residential = residential;
    this.subtitle = subtitle;
    this.titleView = titleView;
  }

  /**
   * Abstract so that the subclass can register the model for change callbacks and schedule a
   * rebind, not just store the reference.
   */
  public abstract void setViewModel(@Nullable ContactViewModel viewModel);

  @Nullable
  public ContactViewModel getViewModel() {
    // Returns whatever setViewModel last stored, or null before any model has been set.
    return mViewModel;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the application-wide default binding component set on DataBindingUtil; the result is
    // not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent (null root, attachToRoot false), so the caller must attach the
    // returned root view, as an activity does with setContentView.
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, null, false, component);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the two-argument overload, but takes a parent whose layout params apply and
    // optionally attaches the inflated root to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All four inflate overloads funnel here or into the parent-less call above, always with
    // R.layout.activity_contact.
    return ViewDataBinding.<ActivityContactBinding>inflateInternal(inflater, R.layout.activity_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View view) {
    // For a view that is already inflated from this layout; delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding for the view using the layout id, and the result is cast
    // to this type.
    return (ActivityContactBinding)bind(component, view, R.layout.activity_contact);
  }
}
