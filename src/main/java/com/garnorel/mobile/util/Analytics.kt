/*
 * Sends named events with optional string parameters to Firebase Analytics through one shared
 * FirebaseAnalytics instance held in the companion. Callers take an event name from Event and, for
 * the content/source overload, values from ParamValue, while the map overload accepts any keys.
 * The constructor is private, so all use goes through the companion functions and the two constant
 * objects.
 */
package com.garnorel.mobile.util

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.google.firebase.ktx.Firebase

@Suppress("MemberVisibilityCanBePrivate")
class Analytics private constructor() {
    companion object {
        /**
         * Set from Firebase.analytics when the companion is first used; as a var it can be
         * reassigned, and both logEvent overloads read whichever instance is current at call time.
         */
        var firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

        fun logEvent(eventName: String, params: Map<String, String>? = null) {
            // A null map and an empty map take the same path: the event is logged with no
            // parameter bundle at all rather than an empty one.
            if (params == null || params.isEmpty()) {
                firebaseAnalytics.logEvent(eventName, null)
            } else {
                val bundle = ParametersBuilder()
                // Each map entry becomes one string parameter, and map keys are unique, so no key
                // is written twice; for example mapOf("content" to "bank_info") yields a bundle
                // holding content=bank_info.
                for (entry in params) {
                    bundle.param(entry.key, entry.value)
                }
                firebaseAnalytics.logEvent(eventName, (bundle.bundle))
            }
        }

        /**
         * Unlike the map overload, this one always passes a bundle, which is empty when both
         * content and source are null.
         */
        fun logEvent(eventName: String, content: String? = null, source: String? = null) {
            val bundle = ParametersBuilder()

            // Null arguments are skipped, so the event carries zero, one or two parameters under
            // the fixed keys content and source; content=FACEBOOK with source=null gives only
            // content=facebook.
            if (content != null) bundle.param("content", content)
            if (source != null) bundle.param("source", source)

            firebaseAnalytics.logEvent(eventName, (bundle.bundle))
        }
    }

    /**
     * String values for event parameters, grouped by the role their inline comments give them.
     */
    object ParamValue {
        // content
        const val ACCOUNT_INFO = "account_info"
        const val BANK_INFO = "bank_info"
        const val FACEBOOK = "facebook"
        const val TWITTER = "twitter"
        const val LINKEDIN = "linkedin"
        const val YOUTUBE = "youtube"

        // source
        const val LOGIN = "login"
        const val REGISTRATION = "registration"
        const val MANAGE_ACCOUNTS = "manage_accounts"
        const val PROFILE = "profile"
        const val AUTOPAY = "autopay"
        const val PAYMENT = "payment"
        const val DEFAULT_ACCOUNT_PICKER = "default_account_picker"
        const val CONTACT_US = "contact_us"

        // power source
        const val POWERSOURCE = "powersource"
    }

    /**
     * Event names to pass as eventName, each a lowercase, underscore-separated string.
     */
    object Event {
        const val PAYMENT_COMPLETE_ACH = "payment_complete_ach"
        const val PAYMENT_COMPLETE_ADD_ACH = "payment_complete_add_ach"
        const val AUTOPAY_COMPLETE_MODIFY = "autopay_complete_modify"
        const val AUTOPAY_COMPLETE_ENROLL = "autopay_complete_enroll"
        const val AUTOPAY_COMPLETE_UNENROLL = "autopay_complete_unenroll"
        const val PAYMENT_SWITCH_BANK_ACCOUNT = "payment_switch_bank_account"
        const val AUTOPAY_SWITCH_BANK_ACCOUNT = "autopay_switch_bank_account"
        const val GUEST_PAYMENT_COMPLETE_ACH = "guest_payment_complete_ach"

        const val AUTH_CLICK_REPORT_OUTAGE = "auth_click_report_outage"
        const val AUTH_COMPLETE_REPORT_OUTAGE = "auth_complete_report_outage"
        const val GUEST_CLICK_REPORT_OUTAGE = "guest_click_report_outage"
        const val GUEST_COMPLETE_REPORT_OUTAGE = "guest_complete_report_outage"

        const val GUEST_CLICK_OUTAGE_MAP = "guest_click_outage_map"
        const val GUEST_CONTACT_CLICK_PHONE = "guest_contact_click_phone"
        const val MORE_CLICK_NOTIFICATIONS = "more_click_notifications"
        const val CONTACT_CLICK_PHONE = "contact_click_phone"
        const val CONTACT_CLICK_SOCIAL_MEDIA = "contact_click_social_media"
        const val OUTAGE_CLICK_OUTAGE_MAP = "outage_click_outage_map"
        const val REPORT_OUTAGE_CLICK_MAP = "report_outage_click_outage_map"
        const val ACCOUNT_SAVE_NICKNAME = "account_save_nickname"

        const val Bill_CLICK_EXISTING_PAY_ARRANGEMENT = "bill_click_existing_pay_arrangement"
        const val PAYMENT_ARRANGEMENT_ACCEPT = "payment_arrangement_click_accept"
        const val PAYMENT_ARRANGEMENT_DECLINE = "payment_arrangement_decline"

        const val AUTO_RECONNECT_ACCEPT = "auto_reconnect_click_accept"
        const val AUTO_RECONNECT_DECLINE = "auto_reconnect_click_decline"

        const val BALANCE_CLICK_BILL_PDF = "balance_breakdown_click_billpdf"
        const val BILL_EXPAND_BREAKDOWN = "bill_expand_breakdown"
        const val BILL_HISTORY_TOGGLE = "bill_history_toggle"
        const val BILL_HISTORY_CLICK_BILL_PDF = "bill_history_click_billpdf"
        const val BILL_HISTORY_CLICK_BUDGET_PDF = "bill_history_click_budgetpdf"
        const val BILL_HISTORY_CLICK_DISCONNECT_PDF = "bill_history_click_disconnectpdf"

        const val OUTAGE_EXPAND_DETAILS = "outage_expand_details"

        const val PROFILE_SAVED_DISPLAYNAME = "profile_saved_displayname"

        const val LOGIN_SUCCESS_BIOMETRICS = "login_success_biometrics"
        const val SPLASH_CLICK_FORGOT_PASSWORD = "splash_click_forgot_password"

        const val EXIT_PAYMENTUS_LINK = "exit_paymentus_link"
        const val EXIT_MY_ACCOUNT = "exit_my_account"
    }
}
