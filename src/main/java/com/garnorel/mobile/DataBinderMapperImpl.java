/*
 * Resolves Android layout resource ids and view tags to data binding objects for 77 layouts, and
 * turns binding-property ids back into names. A resource id first passes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which yields a local id from 1 to 77. getDataBinder checks that the
 * root view has a tag, then sends ids 1–50 to internalGetViewDataBinding0 and ids 51–77 to
 * internalGetViewDataBinding1. In those methods the tag text must match the layout before its
 * BindingImpl is built. getLayoutId runs the reverse path, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All tables are static, filled
 * once in static initializers, and no method shown here writes to them afterwards.
 */
package com.garnorel.mobile;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnorel.mobile.databinding.ActivityAccountInformationBindingImpl;
import com.garnorel.mobile.databinding.ActivityAccountMailingAddressBindingImpl;
import com.garnorel.mobile.databinding.ActivityAccountNicknameBindingImpl;
import com.garnorel.mobile.databinding.ActivityAccountPhoneBindingImpl;
import com.garnorel.mobile.databinding.ActivityAddBankAccountBindingImpl;
import com.garnorel.mobile.databinding.ActivityAttentionLevel1BindingImpl;
import com.garnorel.mobile.databinding.ActivityAttentionLevel2BindingImpl;
import com.garnorel.mobile.databinding.ActivityAttentionPayMyBillLevel1BindingImpl;
import com.garnorel.mobile.databinding.ActivityAttentionPayMyBillLevel2BindingImpl;
import com.garnorel.mobile.databinding.ActivityAuthenticationBindingImpl;
import com.garnorel.mobile.databinding.ActivityAutopayInitialscreenBindingImpl;
import com.garnorel.mobile.databinding.ActivityAutopaySetupBindingImpl;
import com.garnorel.mobile.databinding.ActivityBillHistoryBindingImpl;
import com.garnorel.mobile.databinding.ActivityBillSummaryBindingImpl;
import com.garnorel.mobile.databinding.ActivityContactBindingImpl;
import com.garnorel.mobile.databinding.ActivityDefaultAccountBindingImpl;
import com.garnorel.mobile.databinding.ActivityEditEmailBindingImpl;
import com.garnorel.mobile.databinding.ActivityForgotPasswordBindingImpl;
import com.garnorel.mobile.databinding.ActivityGuestBindingImpl;
import com.garnorel.mobile.databinding.ActivityLocateAccountBindingImpl;
import com.garnorel.mobile.databinding.ActivityLocateAccountReportOutageBindingImpl;
import com.garnorel.mobile.databinding.ActivityMaintenanceBindingImpl;
import com.garnorel.mobile.databinding.ActivityOutageReportFinalBindingImpl;
import com.garnorel.mobile.databinding.ActivityPaperlessInitialscreenBindingImpl;
import com.garnorel.mobile.databinding.ActivityPayMyBillBindingImpl;
import com.garnorel.mobile.databinding.ActivityPaymentArrangementActiveBindingImpl;
import com.garnorel.mobile.databinding.ActivityPaymentArrangementIneligibleBindingImpl;
import com.garnorel.mobile.databinding.ActivityPaymentArrangementSuccessBindingImpl;
import com.garnorel.mobile.databinding.ActivityReportOutageScreen1BindingImpl;
import com.garnorel.mobile.databinding.ActivityReportOutageScreen2BindingImpl;
import com.garnorel.mobile.databinding.ActivityReportOutageScreen3BindingImpl;
import com.garnorel.mobile.databinding.ActivityReportOutageScreen4BindingImpl;
import com.garnorel.mobile.databinding.ActivityReportOutageScreen5BindingImpl;
import com.garnorel.mobile.databinding.ActivityReportOutageUnavailableBindingImpl;
import com.garnorel.mobile.databinding.ActivityServiceReconnectBindingImpl;
import com.garnorel.mobile.databinding.ActivitySetupPaymentArrangementsBindingImpl;
import com.garnorel.mobile.databinding.ActivitySplashBindingImpl;
import com.garnorel.mobile.databinding.ActivityTosBindingImpl;
import com.garnorel.mobile.databinding.ActivityUnableToReportOutageActivityBindingImpl;
import com.garnorel.mobile.databinding.ActivityUsageTableBindingImpl;
import com.garnorel.mobile.databinding.ActivityUserProfileBindingImpl;
import com.garnorel.mobile.databinding.ActivityUserProfileDisplayNameBindingImpl;
import com.garnorel.mobile.databinding.ActivityViewBankAccountsBindingImpl;
import com.garnorel.mobile.databinding.DialogVerticalLayoutBindingImpl;
import com.garnorel.mobile.databinding.FragmentBillBindingImpl;
import com.garnorel.mobile.databinding.FragmentMoreBindingImpl;
import com.garnorel.mobile.databinding.FragmentOutageBindingImpl;
import com.garnorel.mobile.databinding.FragmentUsageBindingImpl;
import com.garnorel.mobile.databinding.GuestLocateAccountBindingImpl;
import com.garnorel.mobile.databinding.GuestLocateAccountConfirmBindingImpl;
import com.garnorel.mobile.databinding.GuestLocateAccountConfirmMultipleBindingImpl;
import com.garnorel.mobile.databinding.GuestLocateAccountPhoneBindingImpl;
import com.garnorel.mobile.databinding.ItemAccountInformationUserListBindingImpl;
import com.garnorel.mobile.databinding.ItemBillHistoryListBindingImpl;
import com.garnorel.mobile.databinding.ItemDefaultAccountListBindingImpl;
import com.garnorel.mobile.databinding.ItemPastPaymentHistoryListBindingImpl;
import com.garnorel.mobile.databinding.ItemPaymentHistoryListBindingImpl;
import com.garnorel.mobile.databinding.ItemPaymentProgramBindingImpl;
import com.garnorel.mobile.databinding.ItemSelectBankAccountListBindingImpl;
import com.garnorel.mobile.databinding.ItemUsageTableBindingImpl;
import com.garnorel.mobile.databinding.ItemUserProfileEmailListBindingImpl;
import com.garnorel.mobile.databinding.ItemViewBankAccountsListBindingImpl;
import com.garnorel.mobile.databinding.LayoutContactButtonBindingImpl;
import com.garnorel.mobile.databinding.LayoutEmptyBankAccountsBindingImpl;
import com.garnorel.mobile.databinding.LayoutEmptyBillHistoryBindingImpl;
import com.garnorel.mobile.databinding.LayoutEmptyPastPaymentHistoryBindingImpl;
import com.garnorel.mobile.databinding.LayoutEmptyPaymentHistoryBindingImpl;
import com.garnorel.mobile.databinding.LayoutEmptyPendingPaymentsBindingImpl;
import com.garnorel.mobile.databinding.LocateAccountItemBindingImpl;
import com.garnorel.mobile.databinding.PaperlessFaqSheetBindingImpl;
import com.garnorel.mobile.databinding.ViewAccountPickerBindingImpl;
import com.garnorel.mobile.databinding.ViewAccountPickerItemBindingImpl;
import com.garnorel.mobile.databinding.ViewBalanceBreakdownBindingImpl;
import com.garnorel.mobile.databinding.ViewLoadingErrorBindingImpl;
import com.garnorel.mobile.databinding.ViewPaperlessEmailBottomSheetBindingImpl;
import com.garnorel.mobile.databinding.ViewPayMyBillAmountBottomSheetBindingImpl;
import com.garnorel.mobile.databinding.ViewSelectBankAccountBottomSheetBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every field is static and final, so all instances share the same lookup
 * tables and behave identically. The public overrides are the entry points the data binding
 * runtime reaches. The two private switch methods and the two nested lookup classes serve only
 * those overrides. Adding or removing a layout therefore means keeping five places in step: its
 * constant, its INTERNAL_LAYOUT_ID_LOOKUP put, its case in the right switch method, its import,
 * and its tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats 0 as "not registered here", so no layout may ever be given local id 0 or
   * it would be indistinguishable from an unknown resource id.
   */
  private static final int LAYOUT_ACTIVITYACCOUNTINFORMATION = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTMAILINGADDRESS = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTNICKNAME = 3;

  private static final int LAYOUT_ACTIVITYACCOUNTPHONE = 4;

  private static final int LAYOUT_ACTIVITYADDBANKACCOUNT = 5;

  private static final int LAYOUT_ACTIVITYATTENTIONLEVEL1 = 6;

  private static final int LAYOUT_ACTIVITYATTENTIONLEVEL2 = 7;

  private static final int LAYOUT_ACTIVITYATTENTIONPAYMYBILLLEVEL1 = 8;

  private static final int LAYOUT_ACTIVITYATTENTIONPAYMYBILLLEVEL2 = 9;

  private static final int LAYOUT_ACTIVITYAUTHENTICATION = 10;

  private static final int LAYOUT_ACTIVITYAUTOPAYINITIALSCREEN = 11;

  private static final int LAYOUT_ACTIVITYAUTOPAYSETUP = 12;

  private static final int LAYOUT_ACTIVITYBILLHISTORY = 13;

  private static final int LAYOUT_ACTIVITYBILLSUMMARY = 14;

  private static final int LAYOUT_ACTIVITYCONTACT = 15;

  private static final int LAYOUT_ACTIVITYDEFAULTACCOUNT = 16;

  private static final int LAYOUT_ACTIVITYEDITEMAIL = 17;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 18;

  private static final int LAYOUT_ACTIVITYGUEST = 19;

  private static final int LAYOUT_ACTIVITYLOCATEACCOUNT = 20;

  private static final int LAYOUT_ACTIVITYLOCATEACCOUNTREPORTOUTAGE = 21;

  private static final int LAYOUT_ACTIVITYMAINTENANCE = 22;

  private static final int LAYOUT_ACTIVITYOUTAGEREPORTFINAL = 23;

  private static final int LAYOUT_ACTIVITYPAPERLESSINITIALSCREEN = 24;

  private static final int LAYOUT_ACTIVITYPAYMYBILL = 25;

  private static final int LAYOUT_ACTIVITYPAYMENTARRANGEMENTACTIVE = 26;

  private static final int LAYOUT_ACTIVITYPAYMENTARRANGEMENTINELIGIBLE = 27;

  private static final int LAYOUT_ACTIVITYPAYMENTARRANGEMENTSUCCESS = 28;

  private static final int LAYOUT_ACTIVITYREPORTOUTAGESCREEN1 = 29;

  private static final int LAYOUT_ACTIVITYREPORTOUTAGESCREEN2 = 30;

  private static final int LAYOUT_ACTIVITYREPORTOUTAGESCREEN3 = 31;

  private static final int LAYOUT_ACTIVITYREPORTOUTAGESCREEN4 = 32;

  private static final int LAYOUT_ACTIVITYREPORTOUTAGESCREEN5 = 33;

  private static final int LAYOUT_ACTIVITYREPORTOUTAGEUNAVAILABLE = 34;

  private static final int LAYOUT_ACTIVITYSERVICERECONNECT = 35;

  private static final int LAYOUT_ACTIVITYSETUPPAYMENTARRANGEMENTS = 36;

  private static final int LAYOUT_ACTIVITYSPLASH = 37;

  private static final int LAYOUT_ACTIVITYTOS = 38;

  private static final int LAYOUT_ACTIVITYUNABLETOREPORTOUTAGEACTIVITY = 39;

  private static final int LAYOUT_ACTIVITYUSAGETABLE = 40;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 41;

  private static final int LAYOUT_ACTIVITYUSERPROFILEDISPLAYNAME = 42;

  private static final int LAYOUT_ACTIVITYVIEWBANKACCOUNTS = 43;

  /**
   * Ids follow the alphabetical order of the layout names, which is why dialog, fragment, guest
   * and item layouts come after the activity ones. The numeric value matters only for which switch
   * method handles a layout, via the division by 50 in getDataBinder, and for being nonzero.
   */
  private static final int LAYOUT_DIALOGVERTICALLAYOUT = 44;

  private static final int LAYOUT_FRAGMENTBILL = 45;

  private static final int LAYOUT_FRAGMENTMORE = 46;

  private static final int LAYOUT_FRAGMENTOUTAGE = 47;

  private static final int LAYOUT_FRAGMENTUSAGE = 48;

  private static final int LAYOUT_GUESTLOCATEACCOUNT = 49;

  /**
   * Id 50 is the last one handled by internalGetViewDataBinding0, since (50 - 1) / 50 = 0. Every
   * constant must sit in the same switch method that this division selects, or getDataBinder will
   * call a method with no case for it and return null.
   */
  private static final int LAYOUT_GUESTLOCATEACCOUNTCONFIRM = 50;

  /**
   * Id 51 is the first of the second group: (51 - 1) / 50 = 1, so its binding is built in
   * internalGetViewDataBinding1. Renumbering a layout across this boundary means moving its case
   * block into the other method as well.
   */
  private static final int LAYOUT_GUESTLOCATEACCOUNTCONFIRMMULTIPLE = 51;

  private static final int LAYOUT_GUESTLOCATEACCOUNTPHONE = 52;

  private static final int LAYOUT_ITEMACCOUNTINFORMATIONUSERLIST = 53;

  private static final int LAYOUT_ITEMBILLHISTORYLIST = 54;

  private static final int LAYOUT_ITEMDEFAULTACCOUNTLIST = 55;

  private static final int LAYOUT_ITEMPASTPAYMENTHISTORYLIST = 56;

  private static final int LAYOUT_ITEMPAYMENTHISTORYLIST = 57;

  private static final int LAYOUT_ITEMPAYMENTPROGRAM = 58;

  private static final int LAYOUT_ITEMSELECTBANKACCOUNTLIST = 59;

  private static final int LAYOUT_ITEMUSAGETABLE = 60;

  private static final int LAYOUT_ITEMUSERPROFILEEMAILLIST = 61;

  private static final int LAYOUT_ITEMVIEWBANKACCOUNTSLIST = 62;

  private static final int LAYOUT_LAYOUTCONTACTBUTTON = 63;

  private static final int LAYOUT_LAYOUTEMPTYBANKACCOUNTS = 64;

  private static final int LAYOUT_LAYOUTEMPTYBILLHISTORY = 65;

  private static final int LAYOUT_LAYOUTEMPTYPASTPAYMENTHISTORY = 66;

  private static final int LAYOUT_LAYOUTEMPTYPAYMENTHISTORY = 67;

  private static final int LAYOUT_LAYOUTEMPTYPENDINGPAYMENTS = 68;

  private static final int LAYOUT_LOCATEACCOUNTITEM = 69;

  private static final int LAYOUT_PAPERLESSFAQSHEET = 70;

  private static final int LAYOUT_VIEWACCOUNTPICKER = 71;

  private static final int LAYOUT_VIEWACCOUNTPICKERITEM = 72;

  private static final int LAYOUT_VIEWBALANCEBREAKDOWN = 73;

  private static final int LAYOUT_VIEWLOADINGERROR = 74;

  private static final int LAYOUT_VIEWPAPERLESSEMAILBOTTOMSHEET = 75;

  private static final int LAYOUT_VIEWPAYMYBILLAMOUNTBOTTOMSHEET = 76;

  /**
   * The highest local id, 77, equals the number of layouts and the capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP and to the tag HashMap. A 78th layout would get 78 and still fall in
   * the second group, since (78 - 1) / 50 = 1. Id 101 would give a quotient of 2, which no case in
   * getDataBinder handles.
   */
  private static final int LAYOUT_VIEWSELECTBANKACCOUNTBOTTOMSHEET = 77;

  /**
   * Maps each R.layout resource id to its local id. SparseIntArray keeps its keys sorted and finds
   * them by binary search, so the order of the put calls below has no effect on lookups. The
   * capacity of 77 holds all 77 entries without the backing arrays growing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(77);

  static {
    // Each put pairs a resource id with the constant of the same layout. If a layout is left out
    // here, getDataBinder returns null for it even though its case block exists, because the
    // lookup yields 0. If the same key were put twice, the later value would replace the earlier
    // one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_information, LAYOUT_ACTIVITYACCOUNTINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_mailing_address, LAYOUT_ACTIVITYACCOUNTMAILINGADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_nickname, LAYOUT_ACTIVITYACCOUNTNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_phone, LAYOUT_ACTIVITYACCOUNTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_bank_account, LAYOUT_ACTIVITYADDBANKACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attention_level1, LAYOUT_ACTIVITYATTENTIONLEVEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attention_level2, LAYOUT_ACTIVITYATTENTIONLEVEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attention_pay_my_bill_level1, LAYOUT_ACTIVITYATTENTIONPAYMYBILLLEVEL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_attention_pay_my_bill_level2, LAYOUT_ACTIVITYATTENTIONPAYMYBILLLEVEL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_authentication, LAYOUT_ACTIVITYAUTHENTICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_autopay_initialscreen, LAYOUT_ACTIVITYAUTOPAYINITIALSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_autopay_setup, LAYOUT_ACTIVITYAUTOPAYSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_history, LAYOUT_ACTIVITYBILLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bill_summary, LAYOUT_ACTIVITYBILLSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_default_account, LAYOUT_ACTIVITYDEFAULTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_email, LAYOUT_ACTIVITYEDITEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guest, LAYOUT_ACTIVITYGUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_locate_account, LAYOUT_ACTIVITYLOCATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_locate_account_report_outage, LAYOUT_ACTIVITYLOCATEACCOUNTREPORTOUTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_maintenance, LAYOUT_ACTIVITYMAINTENANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outage_report_final, LAYOUT_ACTIVITYOUTAGEREPORTFINAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_paperless_initialscreen, LAYOUT_ACTIVITYPAPERLESSINITIALSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_my_bill, LAYOUT_ACTIVITYPAYMYBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_arrangement_active, LAYOUT_ACTIVITYPAYMENTARRANGEMENTACTIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_arrangement_ineligible, LAYOUT_ACTIVITYPAYMENTARRANGEMENTINELIGIBLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_arrangement_success, LAYOUT_ACTIVITYPAYMENTARRANGEMENTSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_outage_screen_1, LAYOUT_ACTIVITYREPORTOUTAGESCREEN1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_outage_screen_2, LAYOUT_ACTIVITYREPORTOUTAGESCREEN2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_outage_screen_3, LAYOUT_ACTIVITYREPORTOUTAGESCREEN3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_outage_screen_4, LAYOUT_ACTIVITYREPORTOUTAGESCREEN4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_outage_screen_5, LAYOUT_ACTIVITYREPORTOUTAGESCREEN5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_report_outage_unavailable, LAYOUT_ACTIVITYREPORTOUTAGEUNAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_reconnect, LAYOUT_ACTIVITYSERVICERECONNECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setup_payment_arrangements, LAYOUT_ACTIVITYSETUPPAYMENTARRANGEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tos, LAYOUT_ACTIVITYTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unable_to_report_outage_activity, LAYOUT_ACTIVITYUNABLETOREPORTOUTAGEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_usage_table, LAYOUT_ACTIVITYUSAGETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile_display_name, LAYOUT_ACTIVITYUSERPROFILEDISPLAYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_bank_accounts, LAYOUT_ACTIVITYVIEWBANKACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_vertical_layout, LAYOUT_DIALOGVERTICALLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bill, LAYOUT_FRAGMENTBILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_outage, LAYOUT_FRAGMENTOUTAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_usage, LAYOUT_FRAGMENTUSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guest_locate_account, LAYOUT_GUESTLOCATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guest_locate_account_confirm, LAYOUT_GUESTLOCATEACCOUNTCONFIRM);
    // From guest_locate_account_confirm_multiple (id 51) onward, bindings are built by the second
    // switch method. The puts themselves are not split by group; one table serves both groups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guest_locate_account_confirm_multiple, LAYOUT_GUESTLOCATEACCOUNTCONFIRMMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guest_locate_account_phone, LAYOUT_GUESTLOCATEACCOUNTPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_account_information_user_list, LAYOUT_ITEMACCOUNTINFORMATIONUSERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_bill_history_list, LAYOUT_ITEMBILLHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_default_account_list, LAYOUT_ITEMDEFAULTACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_past_payment_history_list, LAYOUT_ITEMPASTPAYMENTHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_history_list, LAYOUT_ITEMPAYMENTHISTORYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_program, LAYOUT_ITEMPAYMENTPROGRAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_bank_account_list, LAYOUT_ITEMSELECTBANKACCOUNTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_usage_table, LAYOUT_ITEMUSAGETABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user_profile_email_list, LAYOUT_ITEMUSERPROFILEEMAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_view_bank_accounts_list, LAYOUT_ITEMVIEWBANKACCOUNTSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_contact_button, LAYOUT_LAYOUTCONTACTBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_bank_accounts, LAYOUT_LAYOUTEMPTYBANKACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_bill_history, LAYOUT_LAYOUTEMPTYBILLHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_past_payment_history, LAYOUT_LAYOUTEMPTYPASTPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_payment_history, LAYOUT_LAYOUTEMPTYPAYMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_empty_pending_payments, LAYOUT_LAYOUTEMPTYPENDINGPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.locate_account_item, LAYOUT_LOCATEACCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.paperless_faq_sheet, LAYOUT_PAPERLESSFAQSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_picker, LAYOUT_VIEWACCOUNTPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_account_picker_item, LAYOUT_VIEWACCOUNTPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_balance_breakdown, LAYOUT_VIEWBALANCEBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_loading_error, LAYOUT_VIEWLOADINGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_paperless_email_bottom_sheet, LAYOUT_VIEWPAPERLESSEMAILBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_pay_my_bill_amount_bottom_sheet, LAYOUT_VIEWPAYMYBILLAMOUNTBOTTOMSHEET);
    // This last put registers id 77. After the block the table holds one key per constant above,
    // and any resource id not listed reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_select_bank_account_bottom_sheet, LAYOUT_VIEWSELECTBANKACCOUNTBOTTOMSHEET);
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case accepts only the exact tag string of its
   * layout with the _0 suffix, the same string stored as a key in InnerLayoutIdLookup. Any other
   * tag, including another layout's, raises IllegalArgumentException naming the expected layout
   * and the received tag. An id with no case here falls out of the switch and yields null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The switch is on the local id rather than the resource id, so the cases can name the private
    // constants declared above.
    switch(internalId) {
      case  LAYOUT_ACTIVITYACCOUNTINFORMATION: {
        // Putting the literal on the left of equals means a null tag would simply fail the
        // comparison. getDataBinder already rejects null before calling in, so only a tag with the
        // wrong text, or an object that is not an equal String, reaches the throw below.
        if ("layout/activity_account_information_0".equals(tag)) {
          // The binding receives the component and root view exactly as passed in. A new object is
          // created on every call; nothing in this class caches bindings, so binding the same view
          // twice yields two distinct objects.
          return new ActivityAccountInformationBindingImpl(component, view);
        }
        // Example: binding with R.layout.activity_account_information to a view tagged
        // "layout/fragment_bill_0" ends here. The id chose this case, but the tag names another
        // layout, so the message ends with "Received: layout/fragment_bill_0".
        throw new IllegalArgumentException("The tag for activity_account_information is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTMAILINGADDRESS: {
        if ("layout/activity_account_mailing_address_0".equals(tag)) {
          return new ActivityAccountMailingAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_mailing_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTNICKNAME: {
        if ("layout/activity_account_nickname_0".equals(tag)) {
          return new ActivityAccountNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTPHONE: {
        if ("layout/activity_account_phone_0".equals(tag)) {
          return new ActivityAccountPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDBANKACCOUNT: {
        if ("layout/activity_add_bank_account_0".equals(tag)) {
          return new ActivityAddBankAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_bank_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTENTIONLEVEL1: {
        if ("layout/activity_attention_level1_0".equals(tag)) {
          return new ActivityAttentionLevel1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attention_level1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTENTIONLEVEL2: {
        if ("layout/activity_attention_level2_0".equals(tag)) {
          return new ActivityAttentionLevel2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attention_level2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTENTIONPAYMYBILLLEVEL1: {
        if ("layout/activity_attention_pay_my_bill_level1_0".equals(tag)) {
          return new ActivityAttentionPayMyBillLevel1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attention_pay_my_bill_level1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYATTENTIONPAYMYBILLLEVEL2: {
        if ("layout/activity_attention_pay_my_bill_level2_0".equals(tag)) {
          return new ActivityAttentionPayMyBillLevel2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_attention_pay_my_bill_level2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTHENTICATION: {
        if ("layout/activity_authentication_0".equals(tag)) {
          return new ActivityAuthenticationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_authentication is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTOPAYINITIALSCREEN: {
        if ("layout/activity_autopay_initialscreen_0".equals(tag)) {
          return new ActivityAutopayInitialscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_autopay_initialscreen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAUTOPAYSETUP: {
        if ("layout/activity_autopay_setup_0".equals(tag)) {
          return new ActivityAutopaySetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_autopay_setup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLHISTORY: {
        if ("layout/activity_bill_history_0".equals(tag)) {
          return new ActivityBillHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLSUMMARY: {
        if ("layout/activity_bill_summary_0".equals(tag)) {
          return new ActivityBillSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bill_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACT: {
        if ("layout/activity_contact_0".equals(tag)) {
          return new ActivityContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEFAULTACCOUNT: {
        if ("layout/activity_default_account_0".equals(tag)) {
          return new ActivityDefaultAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_default_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITEMAIL: {
        if ("layout/activity_edit_email_0".equals(tag)) {
          return new ActivityEditEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUEST: {
        if ("layout/activity_guest_0".equals(tag)) {
          return new ActivityGuestBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guest is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATEACCOUNT: {
        if ("layout/activity_locate_account_0".equals(tag)) {
          return new ActivityLocateAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_locate_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCATEACCOUNTREPORTOUTAGE: {
        if ("layout/activity_locate_account_report_outage_0".equals(tag)) {
          return new ActivityLocateAccountReportOutageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_locate_account_report_outage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINTENANCE: {
        if ("layout/activity_maintenance_0".equals(tag)) {
          return new ActivityMaintenanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_maintenance is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOUTAGEREPORTFINAL: {
        if ("layout/activity_outage_report_final_0".equals(tag)) {
          return new ActivityOutageReportFinalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_outage_report_final is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAPERLESSINITIALSCREEN: {
        if ("layout/activity_paperless_initialscreen_0".equals(tag)) {
          return new ActivityPaperlessInitialscreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_paperless_initialscreen is invalid. Received: " + tag);
      }
      // Trace: R.layout.activity_pay_my_bill looks up to 25, and (25 - 1) / 50 = 0 routes it to
      // this method and this case. The root view's tag must then read exactly
      // "layout/activity_pay_my_bill_0" for ActivityPayMyBillBindingImpl to be returned.
      case  LAYOUT_ACTIVITYPAYMYBILL: {
        if ("layout/activity_pay_my_bill_0".equals(tag)) {
          return new ActivityPayMyBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_my_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTARRANGEMENTACTIVE: {
        if ("layout/activity_payment_arrangement_active_0".equals(tag)) {
          return new ActivityPaymentArrangementActiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_arrangement_active is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTARRANGEMENTINELIGIBLE: {
        if ("layout/activity_payment_arrangement_ineligible_0".equals(tag)) {
          return new ActivityPaymentArrangementIneligibleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_arrangement_ineligible is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTARRANGEMENTSUCCESS: {
        if ("layout/activity_payment_arrangement_success_0".equals(tag)) {
          return new ActivityPaymentArrangementSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_arrangement_success is invalid. Received: " + tag);
      }
      // Each of the five outage-report screens, ids 29 to 33, has its own tag and binding class. A
      // view inflated from one screen but bound with another screen's resource id fails the tag
      // check here, rather than being wrapped by the wrong binding class.
      case  LAYOUT_ACTIVITYREPORTOUTAGESCREEN1: {
        if ("layout/activity_report_outage_screen_1_0".equals(tag)) {
          return new ActivityReportOutageScreen1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_outage_screen_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTOUTAGESCREEN2: {
        if ("layout/activity_report_outage_screen_2_0".equals(tag)) {
          return new ActivityReportOutageScreen2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_outage_screen_2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTOUTAGESCREEN3: {
        if ("layout/activity_report_outage_screen_3_0".equals(tag)) {
          return new ActivityReportOutageScreen3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_outage_screen_3 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTOUTAGESCREEN4: {
        if ("layout/activity_report_outage_screen_4_0".equals(tag)) {
          return new ActivityReportOutageScreen4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_outage_screen_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTOUTAGESCREEN5: {
        if ("layout/activity_report_outage_screen_5_0".equals(tag)) {
          return new ActivityReportOutageScreen5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_outage_screen_5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPORTOUTAGEUNAVAILABLE: {
        if ("layout/activity_report_outage_unavailable_0".equals(tag)) {
          return new ActivityReportOutageUnavailableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_outage_unavailable is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICERECONNECT: {
        if ("layout/activity_service_reconnect_0".equals(tag)) {
          return new ActivityServiceReconnectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_reconnect is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETUPPAYMENTARRANGEMENTS: {
        if ("layout/activity_setup_payment_arrangements_0".equals(tag)) {
          return new ActivitySetupPaymentArrangementsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setup_payment_arrangements is invalid. Received: " + tag);
      }
      // Trace: R.layout.activity_splash gives 37, and (37 - 1) / 50 = 0, so this case handles it.
      // A splash view tagged with any other string, such as "layout/activity_splash_1", is
      // rejected with the message below instead of being bound.
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTOS: {
        if ("layout/activity_tos_0".equals(tag)) {
          return new ActivityTosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUNABLETOREPORTOUTAGEACTIVITY: {
        if ("layout/activity_unable_to_report_outage_activity_0".equals(tag)) {
          return new ActivityUnableToReportOutageActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_unable_to_report_outage_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSAGETABLE: {
        if ("layout/activity_usage_table_0".equals(tag)) {
          return new ActivityUsageTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_usage_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPROFILE: {
        if ("layout/activity_user_profile_0".equals(tag)) {
          return new ActivityUserProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPROFILEDISPLAYNAME: {
        if ("layout/activity_user_profile_display_name_0".equals(tag)) {
          return new ActivityUserProfileDisplayNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile_display_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWBANKACCOUNTS: {
        if ("layout/activity_view_bank_accounts_0".equals(tag)) {
          return new ActivityViewBankAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_bank_accounts is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGVERTICALLAYOUT: {
        if ("layout/dialog_vertical_layout_0".equals(tag)) {
          return new DialogVerticalLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_vertical_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTBILL: {
        if ("layout/fragment_bill_0".equals(tag)) {
          return new FragmentBillBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_bill is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMORE: {
        if ("layout/fragment_more_0".equals(tag)) {
          return new FragmentMoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOUTAGE: {
        if ("layout/fragment_outage_0".equals(tag)) {
          return new FragmentOutageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_outage is invalid. Received: " + tag);
      }
      // Trace: R.layout.fragment_usage gives 48, and (48 - 1) / 50 = 0. The fragment's root view
      // must carry "layout/fragment_usage_0", checked the same way as for activity layouts.
      case  LAYOUT_FRAGMENTUSAGE: {
        if ("layout/fragment_usage_0".equals(tag)) {
          return new FragmentUsageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_usage is invalid. Received: " + tag);
      }
      case  LAYOUT_GUESTLOCATEACCOUNT: {
        if ("layout/guest_locate_account_0".equals(tag)) {
          return new GuestLocateAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_locate_account is invalid. Received: " + tag);
      }
      // Last case of the first group, local id 50; the quotient (50 - 1) / 50 = 0 is what routes
      // it here. If this block moved to the other method while keeping id 50, getDataBinder would
      // still call this method, find no case, and return null.
      case  LAYOUT_GUESTLOCATEACCOUNTCONFIRM: {
        if ("layout/guest_locate_account_confirm_0".equals(tag)) {
          return new GuestLocateAccountConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_locate_account_confirm is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case in this switch. getDataBinder never passes such an id,
    // because its division sends 51 and above to the other method. A direct call with 0 or 51
    // would end here.
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 77, using the same rule as the first group: an exact
   * tag match returns a new BindingImpl, a mismatched tag throws IllegalArgumentException carrying
   * the received tag, and an id with no case returns null. The split into two methods only divides
   * the cases; neither method depends on the other.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // First case of the second group, id 51, since (51 - 1) / 50 = 1.
      case  LAYOUT_GUESTLOCATEACCOUNTCONFIRMMULTIPLE: {
        if ("layout/guest_locate_account_confirm_multiple_0".equals(tag)) {
          return new GuestLocateAccountConfirmMultipleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_locate_account_confirm_multiple is invalid. Received: " + tag);
      }
      case  LAYOUT_GUESTLOCATEACCOUNTPHONE: {
        if ("layout/guest_locate_account_phone_0".equals(tag)) {
          return new GuestLocateAccountPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for guest_locate_account_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCOUNTINFORMATIONUSERLIST: {
        if ("layout/item_account_information_user_list_0".equals(tag)) {
          return new ItemAccountInformationUserListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_account_information_user_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMBILLHISTORYLIST: {
        if ("layout/item_bill_history_list_0".equals(tag)) {
          return new ItemBillHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_bill_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDEFAULTACCOUNTLIST: {
        if ("layout/item_default_account_list_0".equals(tag)) {
          return new ItemDefaultAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_default_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPASTPAYMENTHISTORYLIST: {
        if ("layout/item_past_payment_history_list_0".equals(tag)) {
          return new ItemPastPaymentHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_past_payment_history_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTHISTORYLIST: {
        if ("layout/item_payment_history_list_0".equals(tag)) {
          return new ItemPaymentHistoryListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_history_list is invalid. Received: " + tag);
      }
      // Trace: R.layout.item_payment_program gives 58, and (58 - 1) / 50 = 1, so getDataBinder
      // calls this method, which lands here. The row view must be tagged
      // "layout/item_payment_program_0".
      case  LAYOUT_ITEMPAYMENTPROGRAM: {
        if ("layout/item_payment_program_0".equals(tag)) {
          return new ItemPaymentProgramBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_program is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTBANKACCOUNTLIST: {
        if ("layout/item_select_bank_account_list_0".equals(tag)) {
          return new ItemSelectBankAccountListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_bank_account_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSAGETABLE: {
        if ("layout/item_usage_table_0".equals(tag)) {
          return new ItemUsageTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_usage_table is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSERPROFILEEMAILLIST: {
        if ("layout/item_user_profile_email_list_0".equals(tag)) {
          return new ItemUserProfileEmailListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_user_profile_email_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIEWBANKACCOUNTSLIST: {
        if ("layout/item_view_bank_accounts_list_0".equals(tag)) {
          return new ItemViewBankAccountsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_view_bank_accounts_list is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCONTACTBUTTON: {
        if ("layout/layout_contact_button_0".equals(tag)) {
          return new LayoutContactButtonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_contact_button is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYBANKACCOUNTS: {
        if ("layout/layout_empty_bank_accounts_0".equals(tag)) {
          return new LayoutEmptyBankAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_bank_accounts is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYBILLHISTORY: {
        if ("layout/layout_empty_bill_history_0".equals(tag)) {
          return new LayoutEmptyBillHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_bill_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYPASTPAYMENTHISTORY: {
        if ("layout/layout_empty_past_payment_history_0".equals(tag)) {
          return new LayoutEmptyPastPaymentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_past_payment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYPAYMENTHISTORY: {
        if ("layout/layout_empty_payment_history_0".equals(tag)) {
          return new LayoutEmptyPaymentHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_payment_history is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTEMPTYPENDINGPAYMENTS: {
        if ("layout/layout_empty_pending_payments_0".equals(tag)) {
          return new LayoutEmptyPendingPaymentsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_empty_pending_payments is invalid. Received: " + tag);
      }
      // Trace: R.layout.locate_account_item gives 69, and (69 - 1) / 50 = 1. A view tagged
      // "layout/locate_account_item_0" yields LocateAccountItemBindingImpl; a view tagged with the
      // guest layout's string instead fails here.
      case  LAYOUT_LOCATEACCOUNTITEM: {
        if ("layout/locate_account_item_0".equals(tag)) {
          return new LocateAccountItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for locate_account_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAPERLESSFAQSHEET: {
        if ("layout/paperless_faq_sheet_0".equals(tag)) {
          return new PaperlessFaqSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for paperless_faq_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACCOUNTPICKER: {
        if ("layout/view_account_picker_0".equals(tag)) {
          return new ViewAccountPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_picker is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWACCOUNTPICKERITEM: {
        if ("layout/view_account_picker_item_0".equals(tag)) {
          return new ViewAccountPickerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_account_picker_item is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWBALANCEBREAKDOWN: {
        if ("layout/view_balance_breakdown_0".equals(tag)) {
          return new ViewBalanceBreakdownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_balance_breakdown is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLOADINGERROR: {
        if ("layout/view_loading_error_0".equals(tag)) {
          return new ViewLoadingErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_loading_error is invalid. Received: " + tag);
      }
      // Trace: R.layout.view_paperless_email_bottom_sheet gives 75, and (75 - 1) / 50 = 1. Its tag
      // must match "layout/view_paperless_email_bottom_sheet_0" before the binding is built.
      case  LAYOUT_VIEWPAPERLESSEMAILBOTTOMSHEET: {
        if ("layout/view_paperless_email_bottom_sheet_0".equals(tag)) {
          return new ViewPaperlessEmailBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_paperless_email_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPAYMYBILLAMOUNTBOTTOMSHEET: {
        if ("layout/view_pay_my_bill_amount_bottom_sheet_0".equals(tag)) {
          return new ViewPayMyBillAmountBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_pay_my_bill_amount_bottom_sheet is invalid. Received: " + tag);
      }
      // Last case overall, id 77, the highest value INTERNAL_LAYOUT_ID_LOOKUP can return.
      case  LAYOUT_VIEWSELECTBANKACCOUNTBOTTOMSHEET: {
        if ("layout/view_select_bank_account_bottom_sheet_0".equals(tag)) {
          return new ViewSelectBankAccountBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_select_bank_account_bottom_sheet is invalid. Received: " + tag);
      }
    }
    // Reached for any id without a case here, for example 1 to 50 if this method were called
    // directly with them.
    return null;
  }

  /**
   * Turns a layout resource id into a binding for a single-root view. A resource id not registered
   * here looks up to 0 and skips straight to the null return without reading the tag. Otherwise
   * the view must carry a non-null tag, or a RuntimeException ends the call. The local id then
   * picks a group of 50, and that group's method checks the tag text and builds the binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_bill maps to 45 (LAYOUT_FRAGMENTBILL). A resource id that was
    // never put, such as one belonging to a layout without data binding, maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read from the view passed in, not from its children, so the tag must sit on
      // exactly this view.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked cases: id 1 gives 0 / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, and
      // id 77 gives 76 / 50 = 1. Because ids stop at 77, the quotient is only ever 0 or 1. An id
      // of 101 or more would match neither case and fall through to null.
      switch((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null here means the resource id is not registered in this mapper. Callers must handle null
    // as well as the exceptions thrown for a missing or mismatched tag.
    return null;
  }

  /**
   * Multi-root variant of getDataBinder, taking an array of root views. A null or empty array
   * returns null before any lookup is done, and only the first view's tag is read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check comes before views[0] is read, so an empty array returns null instead of
    // throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch lists no cases, so for every registered id the method ends at the null return
      // after the tag check. The only outcome that differs from an unregistered id is the
      // RuntimeException when the first view has no tag.
      switch((localizedLayoutId - 1) / 50) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a view tag string to its R.layout id. A null tag returns 0 before
   * InnerLayoutIdLookup is touched, so such a call does not build that table. Example:
   * "layout/fragment_bill_0" returns R.layout.fragment_bill, while "layout/fragment_bill_1" or any
   * other unknown string returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys triggers that nested class's static initializer,
    // so the 77-entry map is filled once on first use and shared by all later calls. The JVM runs
    // class initialization under its own lock, so concurrent first callers see a fully filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Checking for null before unboxing avoids a NullPointerException for an unknown tag.
    // Returning 0 gives this method the same "missing" value that SparseIntArray.get uses in
    // getDataBinder.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-property id to its name through InnerBrLookup. SparseArray.get returns null for
   * an id with no entry, and that null is returned unchanged. Every id from 0 to 367 has a name: 0
   * gives "_all", 361 gives "viewModel", and 368 gives null. As with getLayoutId, the first call
   * builds the table.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Each call returns a new list holding one new mapper from the androidx data binding base
   * adapters library, so the caller can also resolve whatever that mapper covers. The initial
   * capacity of 1 matches the single entry added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Keeps the id-to-name table in a nested class so it is built only when convertBrIdToString
   * first reads it, not when DataBinderMapperImpl itself is loaded. Keys run from 0 to 367 with no
   * gaps.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 368 equals the number of puts below, so filling the table never resizes the
     * sorted key and value arrays. SparseArray stores keys as primitive ints, avoiding the Integer
     * boxing a HashMap would need.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(368);

    static {
      // Id 0 maps to "_all"; ids 1 to 367 each map to one name. The names are used as they stand,
      // including their existing spellings, so lookups must use exactly these strings.
      sKeys.put(0, "_all");
      sKeys.put(1, "acceptError");
      sKeys.put(2, "accepted");
      sKeys.put(3, "accountAlreadyOnAutopay");
      sKeys.put(4, "accountBalance");
      sKeys.put(5, "accountDeleted");
      sKeys.put(6, "accountDescription");
      sKeys.put(7, "accountDescriptionError");
      sKeys.put(8, "accountDetails");
      sKeys.put(9, "accountEmails");
      sKeys.put(10, "accountHolder");
      sKeys.put(11, "accountHolderError");
      sKeys.put(12, "accountId");
      sKeys.put(13, "accountInformation");
      sKeys.put(14, "accountList");
      sKeys.put(15, "accountListItems");
      sKeys.put(16, "accountNumber");
      sKeys.put(17, "accountNumber1");
      sKeys.put(18, "accountNumber1Error");
      sKeys.put(19, "accountNumber2");
      sKeys.put(20, "accountNumber2Error");
      sKeys.put(21, "accountNumberContentDescription");
      sKeys.put(22, "accountPickerContentDescription");
      sKeys.put(23, "accountState");
      sKeys.put(24, "accountStatus");
      sKeys.put(25, "accountType");
      sKeys.put(26, "accountTypeError");
      sKeys.put(27, "accountUserItems");
      sKeys.put(28, "accountUserItemsEmptyMessageVisibility");
      sKeys.put(29, "accountUsers");
      sKeys.put(30, "activeAccounts");
      sKeys.put(31, "addResult");
      sKeys.put(32, "address");
      sKeys.put(33, "addressLine1");
      sKeys.put(34, "agreementCheck");
      sKeys.put(35, "alertBankAccountAdded");
      sKeys.put(36, "alertBody");
      sKeys.put(37, "alertErrorSaving");
      sKeys.put(38, "alertExpandButton");
      sKeys.put(39, "alertExpanded");
      sKeys.put(40, "alertHeader");
      sKeys.put(41, "alertTitle");
      sKeys.put(42, "allowAlert");
      sKeys.put(43, "allowDoubleAutoPayAlert");
      sKeys.put(44, "allowOutageAlert");
      sKeys.put(45, "amountDue");
      sKeys.put(46, "apartment");
      sKeys.put(47, "aptText");
      sKeys.put(48, "authenticationState");
      sKeys.put(49, "autoPay");
      sKeys.put(50, "autoPayPillVisibility");
      sKeys.put(51, "autopayBackground");
      sKeys.put(52, "autopayButtonText");
      sKeys.put(53, "autopayIcon");
      sKeys.put(54, "autopaySetupButtonText");
      sKeys.put(55, "autopaySetupScreenText");
      sKeys.put(56, "autopayViewModel");
      sKeys.put(57, "backgroundResource");
      sKeys.put(58, "bankAccount");
      sKeys.put(59, "bankAccountDescription");
      sKeys.put(60, "bankAccountName");
      sKeys.put(61, "bankName");
      sKeys.put(62, "billDate");
      sKeys.put(63, "billHistory");
      sKeys.put(64, "billHistoryList");
      sKeys.put(65, "billHistoryListItems");
      sKeys.put(66, "billInvoice");
      sKeys.put(67, "billViewModel");
      sKeys.put(68, "biometricSelection");
      sKeys.put(69, "bodyLabel");
      sKeys.put(70, "bottomMargin");
      sKeys.put(71, "buttonContentDescription");
      sKeys.put(72, "canAddEmail");
      sKeys.put(73, "canClose");
      sKeys.put(74, "canEditEmail");
      sKeys.put(75, "cardBackground");
      sKeys.put(76, "cause");
      sKeys.put(77, "city");
      sKeys.put(78, "companyName");
      sKeys.put(79, "currentBillDueDate");
      sKeys.put(80, "currentBillValue");
      sKeys.put(81, "dailyPaymentPlanAmount");
      sKeys.put(82, "dailyPaymentPlanAmountSelected");
      sKeys.put(83, "dateLabel");
      sKeys.put(84, "defaultAccount");
      sKeys.put(85, "defaultVisibility");
      sKeys.put(86, "deleteResult");
      sKeys.put(87, "displayName");
      sKeys.put(88, "documentId");
      sKeys.put(89, "dollarImage");
      sKeys.put(90, "doubleAutoPayExpandButton");
      sKeys.put(91, "doubleAutoPayExpanded");
      sKeys.put(92, "dueDate");
      sKeys.put(93, "dueLabelState");
      sKeys.put(94, "dueNowToAvoidReconnectionAmount");
      sKeys.put(95, "dueNowToAvoidReconnectionAmountSelected");
      sKeys.put(96, "dueNowToReconnectAmount");
      sKeys.put(97, "dueNowToReconnectAmountSelected");
      sKeys.put(98, "eBillAmount");
      sKeys.put(99, "eBillDate");
      sKeys.put(100, "eBillType");
      sKeys.put(101, "eCancel");
      sKeys.put(102, "eConfirmationNumber");
      sKeys.put(103, "eDocumentNumber");
      sKeys.put(104, "ePaymentAmount");
      sKeys.put(105, "ePaymentDesc");
      sKeys.put(106, "ePaymentType");
      sKeys.put(107, "eReadType");
      sKeys.put(108, "eStatus");
      sKeys.put(109, "eUsageDate");
      sKeys.put(110, "eValueDate");
      sKeys.put(111, "editDrawable");
      sKeys.put(112, "editResult");
      sKeys.put(113, "electricHistoryList");
      sKeys.put(114, "electricHistoryListItems");
      sKeys.put(115, "email");
      sKeys.put(116, "emailAddress");
      sKeys.put(117, "emailAddressConfirm");
      sKeys.put(118, "emailItems");
      sKeys.put(119, "emailSent");
      sKeys.put(120, "emailUpdated");
      sKeys.put(121, "enrollError");
      sKeys.put(122, "error");
      sKeys.put(123, "errorMessage");
      sKeys.put(124, "existingDefaultAccount");
      sKeys.put(125, "extraButton");
      sKeys.put(126, "fetchError");
      sKeys.put(127, "fetchErrorMessage");
      sKeys.put(128, "fetchResult");
      sKeys.put(129, "footerIsVisible");
      sKeys.put(130, "formAlertErrorMessage");
      sKeys.put(131, "formFieldsChanged");
      sKeys.put(132, "fullName");
      sKeys.put(133, "fullScreenLoading");
      sKeys.put(134, "gasHistoryList");
      sKeys.put(135, "gasHistoryListItems");
      sKeys.put(136, "greetingMessage");
      sKeys.put(137, "guestResults");
      sKeys.put(138, "hasCancelledPayment");
      sKeys.put(139, "hasMostRecentBillItem");
      sKeys.put(140, "hasOutageDetails");
      sKeys.put(141, "haveBreakdown");
      sKeys.put(142, "haveInstallmentPlan");
      sKeys.put(143, "hintResource");
      sKeys.put(144, "houseNumber");
      sKeys.put(145, "icon");
      sKeys.put(146, "iconColorTint");
      sKeys.put(147, "iconDrawable");
      sKeys.put(148, "inCareOf");
      sKeys.put(149, "inCareOfLine");
      sKeys.put(150, "inactive");
      sKeys.put(151, "index");
      sKeys.put(152, "infoMessage");
      sKeys.put(153, "infoMessageVisible");
      sKeys.put(154, "installmenPriceLabel");
      sKeys.put(155, "installmentPlanLabel");
      sKeys.put(156, "isActive");
      sKeys.put(157, "isCompanyKU");
      sKeys.put(158, "isCompanyLGE");
      sKeys.put(159, "isEligibleForAutopay");
      sKeys.put(160, "isEligibleForCancelAutopay");
      sKeys.put(161, "isLocked");
      sKeys.put(162, "isNickNameEmpty");
      sKeys.put(163, "isPrimary");
      sKeys.put(164, "isZeroUsage");
      sKeys.put(165, "issueString");
      sKeys.put(166, "loadBillInfo");
      sKeys.put(167, "loading");
      sKeys.put(168, "loadingErrorMessage");
      sKeys.put(169, "locked");
      sKeys.put(170, "mailingAddress");
      sKeys.put(171, "mailingAddressLine1");
      sKeys.put(172, "mailingAddressLine2");
      sKeys.put(173, "mainContentVisible");
      sKeys.put(174, "maintenanceEndTime");
      sKeys.put(175, "maintenanceMessage");
      sKeys.put(176, "maintenanceStartTime");
      sKeys.put(177, "messageLabel");
      sKeys.put(178, "messageLine1");
      sKeys.put(179, "messageLine2");
      sKeys.put(180, "messageLine3");
      sKeys.put(181, "meterNumber");
      sKeys.put(182, "monthlyPaymentPlanAmount");
      sKeys.put(183, "monthlyPaymentPlanAmountSelected");
      sKeys.put(184, "moreViewModel");
      sKeys.put(185, "mostRecentBillValue");
      sKeys.put(186, "name");
      sKeys.put(187, "name_text");
      sKeys.put(188, "nickNameColor");
      sKeys.put(189, "nickname");
      sKeys.put(190, "notificationsLink");
      sKeys.put(191, "notificationsLinkLoading");
      sKeys.put(192, "onAutoPay");
      sKeys.put(193, "onPaperlessBilling");
      sKeys.put(194, "option1ContentDescription");
      sKeys.put(195, "option1Selected");
      sKeys.put(196, "option1Text");
      sKeys.put(197, "option2ContentDescription");
      sKeys.put(198, "option2Selected");
      sKeys.put(199, "option2Text");
      sKeys.put(200, "option3ContentDescription");
      sKeys.put(201, "option3Selected");
      sKeys.put(202, "option3Text");
      sKeys.put(203, "otherAmountSelected");
      sKeys.put(204, "outage");
      sKeys.put(205, "outageAlertExpandButton");
      sKeys.put(206, "outageAlertExpanded");
      sKeys.put(207, "outageContentDescription");
      sKeys.put(208, "outageIcon");
      sKeys.put(209, "outageState");
      sKeys.put(210, "outageViewModel");
      sKeys.put(211, "paperlessButtonText");
      sKeys.put(212, "paperlessIcon");
      sKeys.put(213, "paperlessStatusCode");
      sKeys.put(214, "paperlessViewModel");
      sKeys.put(215, "passcodeFail");
      sKeys.put(216, "passcodeLocked");
      sKeys.put(217, "passcodeSuccess");
      sKeys.put(218, "password");
      sKeys.put(219, "pastDueAmount");
      sKeys.put(220, "pastDueAmountSelected");
      sKeys.put(221, "pastDueValue");
      sKeys.put(222, "pastPaymentHistoryList");
      sKeys.put(223, "pastPaymentHistoryListItems");
      sKeys.put(224, "paymentAmountError");
      sKeys.put(225, "paymentAmountString");
      sKeys.put(226, "paymentArrangementItem");
      sKeys.put(227, "paymentDateString");
      sKeys.put(228, "paymentDueString");
      sKeys.put(229, "paymentErrorMessage");
      sKeys.put(230, "paymentHistory");
      sKeys.put(231, "paymentHistoryList");
      sKeys.put(232, "paymentHistoryListItems");
      sKeys.put(233, "paymentSuccess");
      sKeys.put(234, "paymentusLink");
      sKeys.put(235, "pdfError");
      sKeys.put(236, "pdfFile");
      sKeys.put(237, "pendingCreditValue");
      sKeys.put(238, "pendingTotal");
      sKeys.put(239, "phoneDescription");
      sKeys.put(240, "phoneNumber");
      sKeys.put(241, "phoneNumberError");
      sKeys.put(242, "phoneText");
      sKeys.put(243, "pillLabel");
      sKeys.put(244, "pillText");
      sKeys.put(245, "pillVisibility");
      sKeys.put(246, "pillVisibilityGONE");
      sKeys.put(247, "pillVisible");
      sKeys.put(248, "poBox");
      sKeys.put(249, "poleDownContentDescription");
      sKeys.put(250, "poleDownSelected");
      sKeys.put(251, "powerStatusString");
      sKeys.put(252, "preExistingDefault");
      sKeys.put(253, "preventDisconnectionValue");
      sKeys.put(254, "primaryEmail");
      sKeys.put(255, "primaryPhone");
      sKeys.put(256, "primarySelected");
      sKeys.put(257, "reconnectValue");
      sKeys.put(258, "restorationTime");
      sKeys.put(259, "returnedAmount");
      sKeys.put(260, "returnedAmountSelected");
      sKeys.put(261, "returnedValue");
      sKeys.put(262, "routingNumber");
      sKeys.put(263, "routingNumberError");
      sKeys.put(264, "saveButtonText");
      sKeys.put(265, "screenTitle");
      sKeys.put(266, "searchResult");
      sKeys.put(267, "secondaryPhone");
      sKeys.put(268, "selected");
      sKeys.put(269, "selectedAccount");
      sKeys.put(270, "selectedAccountEmptyVisibility");
      sKeys.put(271, "selectedAccountNumber");
      sKeys.put(272, "selectedAccountVisibility");
      sKeys.put(273, "selectedAddress");
      sKeys.put(274, "selectedBankAccount");
      sKeys.put(275, "selectedDisplayName");
      sKeys.put(276, "selectedInput");
      sKeys.put(277, "selectedPaymentDateString");
      sKeys.put(278, "serviceAccount");
      sKeys.put(279, "serviceAddressLine1");
      sKeys.put(280, "serviceAddressLine2");
      sKeys.put(281, "setupForgetCollapsed");
      sKeys.put(282, "setupForgetLine1");
      sKeys.put(283, "setupForgetLine2");
      sKeys.put(284, "setupForgetLine3");
      sKeys.put(285, "setupForgetToggleEnabled");
      sKeys.put(286, "setupForgetToggleText");
      sKeys.put(287, "showAddCard");
      sKeys.put(288, "showAlert");
      sKeys.put(289, "showAlertIcon");
      sKeys.put(290, "showBankAccount");
      sKeys.put(291, "showCard");
      sKeys.put(292, "showCost");
      sKeys.put(293, "showCurrentMonths");
      sKeys.put(294, "showDailyPaymentPlanAmount");
      sKeys.put(295, "showDisplayNameGray");
      sKeys.put(296, "showDoubleAutoPayAlert");
      sKeys.put(297, "showDueNowToAvoidReconnectionAmount");
      sKeys.put(298, "showDueNowToReconnectAmount");
      sKeys.put(299, "showEdit");
      sKeys.put(300, "showElectric");
      sKeys.put(301, "showError");
      sKeys.put(302, "showFooter");
      sKeys.put(303, "showInCareOf");
      sKeys.put(304, "showInstallmentPlanToolTip");
      sKeys.put(305, "showMonthSelector");
      sKeys.put(306, "showMonthlyPaymentPlanAmount");
      sKeys.put(307, "showNotifications");
      sKeys.put(308, "showOutageAlert");
      sKeys.put(309, "showOverdueAlert");
      sKeys.put(310, "showPastDueAmount");
      sKeys.put(311, "showPaymentAmountError");
      sKeys.put(312, "showPillCheck");
      sKeys.put(313, "showReturnedAmount");
      sKeys.put(314, "showTopAlertIcon");
      sKeys.put(315, "showTwoUserAccessLabel");
      sKeys.put(316, "showVerified");
      sKeys.put(317, "showViewMoreButton");
      sKeys.put(318, "startTime");
      sKeys.put(319, "state");
      sKeys.put(320, "step");
      sKeys.put(321, "street");
      sKeys.put(322, "streetlightDownContentDescription");
      sKeys.put(323, "streetlightDownSelected");
      sKeys.put(324, "subjectMessage");
      sKeys.put(325, "submitError");
      sKeys.put(326, "submitReconnectSuccess");
      sKeys.put(327, "submitSuccessful");
      sKeys.put(328, "successFullyEnrollInAutopay");
      sKeys.put(329, "successFullyModifiedAutopay");
      sKeys.put(330, "successFullyUnenrollInAutopay");
      sKeys.put(331, "successPaymentArrangement");
      sKeys.put(332, "timeDue");
      sKeys.put(333, "title");
      sKeys.put(334, "titleMessage");
      sKeys.put(335, "titleText");
      sKeys.put(336, "topText");
      sKeys.put(337, "tosInfo");
      sKeys.put(338, "totalAccounts");
      sKeys.put(339, "totalAmountSelected");
      sKeys.put(340, "totalBillAmountString");
      sKeys.put(341, "totalElecUsage");
      sKeys.put(342, "totalGasUsage");
      sKeys.put(343, "totalMonths");
      sKeys.put(344, "totalPayment");
      sKeys.put(345, "transferredAmountValue");
      sKeys.put(346, "treeOnWireContentDescription");
      sKeys.put(347, "treeOnWireSelected");
      sKeys.put(348, "unknownContentDescription");
      sKeys.put(349, "unknownSelected");
      sKeys.put(350, "updateError");
      sKeys.put(351, "updateSuccess");
      sKeys.put(352, "usageHistory");
      sKeys.put(353, "userID");
      sKeys.put(354, "userProfile");
      sKeys.put(355, "username");
      sKeys.put(356, "validationResult");
      sKeys.put(357, "verfiedContentDescription");
      sKeys.put(358, "verfiedDrawable");
      sKeys.put(359, "verifiedDrawable");
      sKeys.put(360, "verifiedEmail");
      sKeys.put(361, "viewModel");
      sKeys.put(362, "viewMore");
      sKeys.put(363, "viewMoreButtonText");
      sKeys.put(364, "vm");
      sKeys.put(365, "wireDownContentDescription");
      sKeys.put(366, "wireDownSelected");
      sKeys.put(367, "zipCode");
    }
  }

  /**
   * Tag-string-to-resource-id table for getLayoutId, held in a nested class so it is built on
   * first use. Its 77 keys are the strings the switch methods compare against. Its values are the
   * resource ids used as keys in INTERNAL_LAYOUT_ID_LOOKUP, so a tag resolved here and passed back
   * to getDataBinder reaches the case that accepts that same tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(77) rounds its table up to 128 buckets. At the default load factor of 0.75 the
     * resize threshold is 96, so all 77 puts fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(77);

    static {
      // Each key is "layout/", then the layout name, then "_0". A key that differs from the string
      // in the matching case block would let getLayoutId resolve a tag that getDataBinder then
      // rejects with IllegalArgumentException.
      sKeys.put("layout/activity_account_information_0", R.layout.activity_account_information);
      sKeys.put("layout/activity_account_mailing_address_0", R.layout.activity_account_mailing_address);
      sKeys.put("layout/activity_account_nickname_0", R.layout.activity_account_nickname);
      sKeys.put("layout/activity_account_phone_0", R.layout.activity_account_phone);
      sKeys.put("layout/activity_add_bank_account_0", R.layout.activity_add_bank_account);
      sKeys.put("layout/activity_attention_level1_0", R.layout.activity_attention_level1);
      sKeys.put("layout/activity_attention_level2_0", R.layout.activity_attention_level2);
      sKeys.put("layout/activity_attention_pay_my_bill_level1_0", R.layout.activity_attention_pay_my_bill_level1);
      sKeys.put("layout/activity_attention_pay_my_bill_level2_0", R.layout.activity_attention_pay_my_bill_level2);
      sKeys.put("layout/activity_authentication_0", R.layout.activity_authentication);
      sKeys.put("layout/activity_autopay_initialscreen_0", R.layout.activity_autopay_initialscreen);
      sKeys.put("layout/activity_autopay_setup_0", R.layout.activity_autopay_setup);
      sKeys.put("layout/activity_bill_history_0", R.layout.activity_bill_history);
      sKeys.put("layout/activity_bill_summary_0", R.layout.activity_bill_summary);
      sKeys.put("layout/activity_contact_0", R.layout.activity_contact);
      sKeys.put("layout/activity_default_account_0", R.layout.activity_default_account);
      sKeys.put("layout/activity_edit_email_0", R.layout.activity_edit_email);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_guest_0", R.layout.activity_guest);
      sKeys.put("layout/activity_locate_account_0", R.layout.activity_locate_account);
      sKeys.put("layout/activity_locate_account_report_outage_0", R.layout.activity_locate_account_report_outage);
      sKeys.put("layout/activity_maintenance_0", R.layout.activity_maintenance);
      sKeys.put("layout/activity_outage_report_final_0", R.layout.activity_outage_report_final);
      sKeys.put("layout/activity_paperless_initialscreen_0", R.layout.activity_paperless_initialscreen);
      sKeys.put("layout/activity_pay_my_bill_0", R.layout.activity_pay_my_bill);
      sKeys.put("layout/activity_payment_arrangement_active_0", R.layout.activity_payment_arrangement_active);
      sKeys.put("layout/activity_payment_arrangement_ineligible_0", R.layout.activity_payment_arrangement_ineligible);
      sKeys.put("layout/activity_payment_arrangement_success_0", R.layout.activity_payment_arrangement_success);
      sKeys.put("layout/activity_report_outage_screen_1_0", R.layout.activity_report_outage_screen_1);
      sKeys.put("layout/activity_report_outage_screen_2_0", R.layout.activity_report_outage_screen_2);
      sKeys.put("layout/activity_report_outage_screen_3_0", R.layout.activity_report_outage_screen_3);
      sKeys.put("layout/activity_report_outage_screen_4_0", R.layout.activity_report_outage_screen_4);
      sKeys.put("layout/activity_report_outage_screen_5_0", R.layout.activity_report_outage_screen_5);
      sKeys.put("layout/activity_report_outage_unavailable_0", R.layout.activity_report_outage_unavailable);
      sKeys.put("layout/activity_service_reconnect_0", R.layout.activity_service_reconnect);
      sKeys.put("layout/activity_setup_payment_arrangements_0", R.layout.activity_setup_payment_arrangements);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_tos_0", R.layout.activity_tos);
      sKeys.put("layout/activity_unable_to_report_outage_activity_0", R.layout.activity_unable_to_report_outage_activity);
      sKeys.put("layout/activity_usage_table_0", R.layout.activity_usage_table);
      sKeys.put("layout/activity_user_profile_0", R.layout.activity_user_profile);
      sKeys.put("layout/activity_user_profile_display_name_0", R.layout.activity_user_profile_display_name);
      sKeys.put("layout/activity_view_bank_accounts_0", R.layout.activity_view_bank_accounts);
      sKeys.put("layout/dialog_vertical_layout_0", R.layout.dialog_vertical_layout);
      sKeys.put("layout/fragment_bill_0", R.layout.fragment_bill);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_outage_0", R.layout.fragment_outage);
      sKeys.put("layout/fragment_usage_0", R.layout.fragment_usage);
      sKeys.put("layout/guest_locate_account_0", R.layout.guest_locate_account);
      sKeys.put("layout/guest_locate_account_confirm_0", R.layout.guest_locate_account_confirm);
      sKeys.put("layout/guest_locate_account_confirm_multiple_0", R.layout.guest_locate_account_confirm_multiple);
      sKeys.put("layout/guest_locate_account_phone_0", R.layout.guest_locate_account_phone);
      sKeys.put("layout/item_account_information_user_list_0", R.layout.item_account_information_user_list);
      sKeys.put("layout/item_bill_history_list_0", R.layout.item_bill_history_list);
      sKeys.put("layout/item_default_account_list_0", R.layout.item_default_account_list);
      sKeys.put("layout/item_past_payment_history_list_0", R.layout.item_past_payment_history_list);
      sKeys.put("layout/item_payment_history_list_0", R.layout.item_payment_history_list);
      sKeys.put("layout/item_payment_program_0", R.layout.item_payment_program);
      sKeys.put("layout/item_select_bank_account_list_0", R.layout.item_select_bank_account_list);
      sKeys.put("layout/item_usage_table_0", R.layout.item_usage_table);
      sKeys.put("layout/item_user_profile_email_list_0", R.layout.item_user_profile_email_list);
      sKeys.put("layout/item_view_bank_accounts_list_0", R.layout.item_view_bank_accounts_list);
      sKeys.put("layout/layout_contact_button_0", R.layout.layout_contact_button);
      sKeys.put("layout/layout_empty_bank_accounts_0", R.layout.layout_empty_bank_accounts);
      sKeys.put("layout/layout_empty_bill_history_0", R.layout.layout_empty_bill_history);
      sKeys.put("layout/layout_empty_past_payment_history_0", R.layout.layout_empty_past_payment_history);
      sKeys.put("layout/layout_empty_payment_history_0", R.layout.layout_empty_payment_history);
      sKeys.put("layout/layout_empty_pending_payments_0", R.layout.layout_empty_pending_payments);
      sKeys.put("layout/locate_account_item_0", R.layout.locate_account_item);
      sKeys.put("layout/paperless_faq_sheet_0", R.layout.paperless_faq_sheet);
      sKeys.put("layout/view_account_picker_0", R.layout.view_account_picker);
      sKeys.put("layout/view_account_picker_item_0", R.layout.view_account_picker_item);
      sKeys.put("layout/view_balance_breakdown_0", R.layout.view_balance_breakdown);
      sKeys.put("layout/view_loading_error_0", R.layout.view_loading_error);
      sKeys.put("layout/view_paperless_email_bottom_sheet_0", R.layout.view_paperless_email_bottom_sheet);
      sKeys.put("layout/view_pay_my_bill_amount_bottom_sheet_0", R.layout.view_pay_my_bill_amount_bottom_sheet);
      sKeys.put("layout/view_select_bank_account_bottom_sheet_0", R.layout.view_select_bank_account_bottom_sheet);
    }
  }
}
