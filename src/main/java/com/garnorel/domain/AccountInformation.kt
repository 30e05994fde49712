package com.garnorel.domain

import java.io.Serializable
import java.util.Date

/**
 * Every constructor parameter has a default, so Kotlin on the JVM also generates a no-argument
 * constructor. Text fields default to empty strings rather than null, so isEmpty() checks treat an
 * unset value and a blank one alike. Java serialization fails at write time unless each nested
 * object held here is also Serializable.
 */
class AccountInformation (
    var id : String = "",
    var eName: String = "",
    var eActAdid: String = "",
    var eContractAccount: String = "",
    var eContractAccountName: String = "",
    var eBusinessPartner: String = "",
    var eBilingOptEmail: String = "",
    var eBilingOptPaper: String = "",
    var eBilingOptTp: String = "",
    var eDiscStatus: String = "",
    var eStatus: String = "",
    var eAccCat: String = "",
    var eAccClass: String = "",
    var eComCode: String = "",
    var eCodeGroup: String = "",
    var eParentColl: String = "",
    var eRtpFlag: Int = 0,
    var eHouseNum: String = "",
    var eStreetPrefix: String = "",
    var eStreetName: String = "",
    var eStreetSuffix: String = "",
    var eAptNum: String = "",
    var eStreet: String = "",
    var eCity: String = "",
    var eState: String = "",
    var eZipCode: String = "",
    var eDsmCustomer: String = "",
    var eBgpayr: String = "",
    var eSmartProfile: String = "",
    var eGasOnly: Boolean = false,
    var ePoBox: String = "",
    var eSrvStatus: String = "",
    var eAmsFlag: String = "",
    var eCurrIpDueDate : Date? = null,
    var eCurrIpOpenAmt: String = "",
    var eCurrIpDocNo: String = "",
    var eDisnotDueDate : Date? = null,
    var eDisnotOpenAmt: String = "",
    var eDunningStatus: String = "",
    var eBudgetStatus: String = "",
    var ePaymentTerms: String = "",
    var eOnAutoPay: Boolean = false,
    var phoneNumbers: AccountPhoneNumbers = AccountPhoneNumbers(),
    var addresses: AccountAddresses = AccountAddresses(),
    var disconnectInfo: DisconnectInfo = DisconnectInfo(),
    var autoReconnectEligibility: AutoReconnectEligibility = AutoReconnectEligibility(),
    var accountAlerts: AccountAlerts = AccountAlerts(),
    var paymentusInfo: PaymentusInfo = PaymentusInfo(),
    var eServiceStatusCode: String = "",
    var installmentPlan: AccountInstallmentPlan = AccountInstallmentPlan(),
    var pendingReconnection: PendingReconnection = PendingReconnection(),
    var accountFeatures: AccountFeatures = AccountFeatures()
) : Serializable {

    /**
     * Indicates whether the account is enabled for any type of auto pay.
     *
     * @return true if enabled, and false otherwise
     */
    val onSomeTypeOfAutoPay: Boolean
        get() = eOnAutoPay || paymentusInfo.eOnPaymentusAutopay

    /**
     * Returns true if the Paymentus button shall be shown on the Fraud Level 2 modal.
     */
    val showPaymentusButtonOnFraudLevel2Modal: Boolean
        get() = paymentusInfo.eOnPaymentusAutopay

    /**
     * Returns true if the account meets Level 1 - Installment plan eligibility.
     */
    val meetLevel1PlanEligibility: Boolean
        get() = installmentPlan.eSspaEligible
            && installmentPlan.eCurrentIpDocNo.isEmpty()

    /**
     * Indicates whether the account is enabled for Paymentus auto pay.
     *
     * @return true if enabled, and false otherwise
     */
    val onPaymentusAutoPay: Boolean
        get() = paymentusInfo.eOnPaymentusAutopay

    /**
     * Indicates whether the account is enabled for both types of auto pay.
     */
    val onDoubleAutoPay: Boolean
        get() = eOnAutoPay && paymentusInfo.eOnPaymentusAutopay

    // This concrete, non-generic subclass records its element type in its superclass signature, so
    // reflection can read it, unlike a bare ArrayList<AccountInformation>. Inside this class body,
    // an unqualified List means this type, not kotlin.collections.List.
    class List : ArrayList<AccountInformation>()
}
