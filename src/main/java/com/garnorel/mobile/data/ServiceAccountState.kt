/*
 * Classifies one service account by two independent states, a connection state and a bill state,
 * and turns them into the icon, card color, pill label and due-date text a view shows. Both states
 * are computed once, when the object is built, from the constructor values. Reassigning account,
 * accountDetails, balanceDetails or billHistoryItems later does not update billState or
 * connectionState unless the create methods are called again and their results assigned. In every
 * view method the disconnected connection states are checked before the bill state, so a
 * disconnection overrides any billing status.
 */
package com.garnorel.mobile.data

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import com.garnorel.data.ResourceRepository
import com.garnorel.domain.AccountInformation
import com.garnorel.domain.BillHistory
import com.garnorel.domain.Outage
import com.garnorel.domain.OutageState
import com.garnorel.domain.ServiceAccount
import com.garnorel.domain.ServiceAccountBalance
import com.garnorel.mobile.R
import com.garnorel.mobile.util.daysBetween
import com.garnorel.mobile.util.fullDate
import com.garnorel.mobile.util.getLocalDate
import com.garnorel.mobile.util.monthDay
import com.garnorel.mobile.util.monthDayYear

import java.io.Serializable
import java.util.ArrayList
import java.util.Date
import java.util.TimeZone

/**
 * Holds the inputs as mutable properties and implements Serializable, so every property type must
 * also be serializable for serialization to succeed.
 */
class ServiceAccountState(
    var account: ServiceAccount,
    var accountDetails: AccountInformation,
    var balanceDetails: ServiceAccountBalance,
    var billHistoryItems: BillHistory.List,
    var outage: Outage? = null
) : Serializable {

    /**
     * Property initializers run in declaration order, but createBillState reads only constructor
     * values, so it does not depend on connectionState. Null when a prevent-disconnect amount is
     * owed but no disconnect due date exists.
     */
    var billState: BillStateType? = createBillState()

    /**
     * Reads eOnAutoPay, while the view methods below test onSomeTypeOfAutoPay instead.
     */
    fun onAutoPay() = accountDetails.eOnAutoPay

    /**
     * Declared nullable, but createConnectionState always returns a value, so it is null only if
     * something assigns null later.
     */
    var connectionState: ConnectionStateType? = createConnectionState()

    /**
     * Without an outage, reports PowerOn; otherwise OutageState.from derives the state from the
     * outage together with the account details.
     */
    fun outageState(): OutageState {
        return outage?.let { OutageState.from(it, accountDetails) } ?: OutageState.PowerOn
    }

    // Drawable for view.
    fun getDollarDrawable(resourceRepository: ResourceRepository, showGreeting: Boolean): Drawable? {
        // A locked or inactive connection state does not short-circuit here and falls through to
        // the bill-state checks. A new customer gets no icon while a greeting is shown. A null or
        // unmatched bill state also yields null.
        return when {
            (connectionState == ConnectionStateType.disconnectedNeedPayment || connectionState == ConnectionStateType.disconnectedErrorNeedToCallSupport) -> resourceRepository.getDrawable(R.drawable.ic_billpay_disconnect)
            billState == BillStateType.newCustomer -> if (showGreeting) null else resourceRepository.getDrawable(R.drawable.ic_default_bill_icon)
            billState == BillStateType.goodStandingOutstandingBill || billState == BillStateType.goodStandingNoBill -> if (accountDetails.onSomeTypeOfAutoPay) resourceRepository.getDrawable(R.drawable.ic_bill_autopay_enrolled) else resourceRepository.getDrawable(R.drawable.ic_default_bill_icon)
            billState == BillStateType.hasReturnedItem ||
                billState == BillStateType.pastDueNoCurrentBill ||
                billState == BillStateType.pastDueWithCurrentBill ||
                billState == BillStateType.disconnectPendingNoticeNotYetExpired ||
                billState == BillStateType.disconnectPendingNoticeExpired -> resourceRepository.getDrawable(R.drawable.ic_billpay_disconnect)
            billState == BillStateType.onPaymentPlan -> resourceRepository.getDrawable(R.drawable.ic_billpay_arrangement)
            billState == BillStateType.inactive -> resourceRepository.getDrawable(R.drawable.ic_default_bill_icon)
            else -> null
        }
    }

    // Background color for view.
    fun getCardBackground(resourceRepository: ResourceRepository): ColorDrawable {
        // Always returns a color: a null or unmatched bill state falls back to cyan. For example,
        // goodStandingNoBill on some type of autopay gives green, and without autopay gives cyan.
        return when {
            (connectionState == ConnectionStateType.disconnectedNeedPayment || connectionState == ConnectionStateType.disconnectedErrorNeedToCallSupport) -> ColorDrawable(resourceRepository.getColor(R.color.orange))
            (billState == BillStateType.newCustomer) -> ColorDrawable(resourceRepository.getColor(R.color.cyan))
            (billState == BillStateType.goodStandingOutstandingBill || billState == BillStateType.goodStandingNoBill) -> if (accountDetails.onSomeTypeOfAutoPay) ColorDrawable(resourceRepository.getColor(R.color.green)) else ColorDrawable(resourceRepository.getColor(R.color.cyan))
            (billState == BillStateType.hasReturnedItem ||
                billState == BillStateType.pastDueNoCurrentBill ||
                billState == BillStateType.pastDueWithCurrentBill ||
                billState == BillStateType.disconnectPendingNoticeNotYetExpired ||
                billState == BillStateType.disconnectPendingNoticeExpired) -> ColorDrawable(resourceRepository.getColor(R.color.orange))
            (billState == BillStateType.inactive) -> ColorDrawable(resourceRepository.getColor(R.color.gray_300))
            (billState == BillStateType.onPaymentPlan) -> ColorDrawable(resourceRepository.getColor(R.color.green))
            else -> ColorDrawable(resourceRepository.getColor(R.color.cyan))
        }
    }

    /**
     * A locked account shows the locked pill with its check visible. Connected and
     * reconnect-eligible accounts take their pill from the bill state. Both disconnected states
     * show the disconnected pill, and an inactive connection shows the inactive pill.
     */
    fun getPillState(resourceRepository: ResourceRepository): PillState {
        return when {
            (connectionState == ConnectionStateType.locked) -> PillState(
                resourceRepository.getString(R.string.locked),
                true
            )

            (connectionState == ConnectionStateType.connected ||
                connectionState == ConnectionStateType.disconnectedReconnectEligibleNotSubmitted ||
                connectionState == ConnectionStateType.disconnectedReconnectEligibleSubmitted) -> {
                when {
                    // New and good-standing accounts show a pill only when enrolled in some type
                    // of autopay, with the check visible; otherwise they get an empty PillState.
                    billState == BillStateType.newCustomer ||
                        billState == BillStateType.goodStandingNoBill ||
                        billState == BillStateType.goodStandingOutstandingBill -> if (accountDetails.onSomeTypeOfAutoPay) PillState(
                        resourceRepository.getString(R.string.autopay_pill),
                        true
                    ) else PillState(null)

                    billState == BillStateType.hasReturnedItem
                    -> PillState(resourceRepository.getString(R.string.returned_item_pill))

                    (billState == BillStateType.pastDueNoCurrentBill || billState == BillStateType.pastDueWithCurrentBill)
                    -> PillState(resourceRepository.getString(R.string.past_due_pill))

                    (billState == BillStateType.disconnectPendingNoticeNotYetExpired || billState == BillStateType.disconnectPendingNoticeExpired)
                    -> PillState(resourceRepository.getString(R.string.disconnect_notice_pill))

                    billState == BillStateType.inactive
                    -> PillState(resourceRepository.getString(R.string.inactive_pill))

                    billState == BillStateType.onPaymentPlan
                    -> PillState(resourceRepository.getString(R.string.payment_arrangement_pill), true)

                    else -> PillState(null)
                }
            }

            (connectionState == ConnectionStateType.disconnectedNeedPayment) ||
                (connectionState == ConnectionStateType.disconnectedErrorNeedToCallSupport)
            -> PillState(resourceRepository.getString(R.string.disconnected_pill))

            (connectionState == ConnectionStateType.inactive) -> PillState(resourceRepository.getString(R.string.inactive_pill))

            else -> PillState(null)
        }
    }

    /**
     * A null pillText means no pill is shown; checkVisible defaults to false.
     */
    data class PillState(var pillText: String?, val checkVisible: Boolean = false)

    enum class ConnectionStateType {
        locked, inactive, connected,
        disconnectedNeedPayment, disconnectedReconnectEligibleNotSubmitted, disconnectedReconnectEligibleSubmitted, disconnectedErrorNeedToCallSupport;

        /**
         * Inside this enum, List resolves to the nested ArrayList subclass below, not to
         * kotlin.collections.List, so callers must pass that type.
         */
        fun isContainedIn(array: List) = array.contains(this)

        /**
         * A named ArrayList of states, accepted by isContainedIn.
         */
        class List : ArrayList<ConnectionStateType>()
    }

    // Time sensitive balance due label for view
    fun createDueLabel(resourceRepository: ResourceRepository, showNewUser: Boolean = true, shouldShowCountdown: Boolean = true): String? {
        // The disconnectedNeedPayment connection state wins and shows the reconnect amount. Every
        // other label comes from the bill state. Returns null for the inactive bill state, for a
        // null bill state, and whenever a required due date is missing.
        return when {
            (connectionState == ConnectionStateType.disconnectedNeedPayment) ->
                resourceRepository.getString(R.string.bill_due_disconnect_need_payment, balanceDetails.reconnectAmount)

            billState == BillStateType.newCustomer ->
                if (showNewUser)
                    resourceRepository.getString(R.string.bill_new_user_due_date)
                else
                    resourceRepository.getString(R.string.bill_no_payment_due)

            billState == BillStateType.goodStandingNoBill ->
                resourceRepository.getString(R.string.bill_no_payment_due)
            billState == BillStateType.goodStandingOutstandingBill -> {
                // The elvis return exits the whole function with null when there is no current due
                // date or it cannot be converted to a local date.
                val dueDate = balanceDetails.currentBillDueDate?.let { getLocalDate(it) } ?: return null
                // Whatever daysBetween yields picks the wording. For example, 5 gives the "in x
                // days" text with 5, and 1 gives the one-day text. Zero or any negative value,
                // such as an overdue bill, falls to the "today" text.
                val days = daysBetween(Date(), dueDate).toInt()
                if (shouldShowCountdown) {
                    when (days) {
                        in 11..Int.MAX_VALUE -> {
                            // Bills due 11 or more days out show the full date, formatted in the
                            // America/New_York time zone rather than the device zone.
                            val dueDateString = dueDate.monthDayYear(TimeZone.getTimeZone("America/New_York"))
                            if (accountDetails.onSomeTypeOfAutoPay)
                                resourceRepository.getString(R.string.bill_due_auto_pay_on, dueDateString)
                            else
                                resourceRepository.getString(R.string.bill_due_auto_pay_off, dueDateString)
                        }
                        in 2..10 -> {
                            if (accountDetails.onSomeTypeOfAutoPay)
                                resourceRepository.getString(R.string.bill_due_auto_pay_in_x_days, days)
                            else
                                resourceRepository.getString(R.string.bill_due_in_x_days, days)
                        }
                        1 -> {
                            if (accountDetails.onSomeTypeOfAutoPay)
                                resourceRepository.getString(R.string.bill_auto_pay_1_day)
                            else
                                resourceRepository.getString(R.string.bill_1_day)
                        }
                        else -> {
                            if (accountDetails.onSomeTypeOfAutoPay)
                                resourceRepository.getString(R.string.bill_auto_pay_today)
                            else
                                resourceRepository.getString(R.string.bill_due_today)
                        }
                    }
                } else {
                    // With the countdown off, the date is formatted by fullDate. The autopay case
                    // reuses the same string as the far-off countdown case, while the non-autopay
                    // case has its own no-countdown string.
                    val didComeDueString = fullDate(dueDate)
                    if (accountDetails.onSomeTypeOfAutoPay)
                        resourceRepository.getString(R.string.bill_due_auto_pay_on, didComeDueString)
                    else
                        resourceRepository.getString(R.string.bill_due_auto_pay_off_no_countdown, didComeDueString)
                }
            }

            billState == BillStateType.hasReturnedItem -> {
                resourceRepository.getString(R.string.bill_due_now, balanceDetails.returnsAmount)
            }

            billState == BillStateType.pastDueNoCurrentBill -> {
                resourceRepository.getString(R.string.bill_total_due_now)
            }

            billState == BillStateType.pastDueWithCurrentBill -> {
                resourceRepository.getString(R.string.bill_due_now, balanceDetails.pastDueAmount)
            }

            billState == BillStateType.disconnectPendingNoticeNotYetExpired -> {
                // Yields null when the disconnect notice has no due date or getLocalDate returns
                // null for it.
                accountDetails.disconnectInfo.eDueDate?.let { getLocalDate(it) }?.let { dueDate ->
                    resourceRepository.getString(R.string.bill_disconnect_pending_due_by, balanceDetails.preventDisconnectAmount, dueDate.monthDay())
                }
            }

            billState == BillStateType.disconnectPendingNoticeExpired -> {
                resourceRepository.getString(R.string.bill_disconnect_pending_due_now, balanceDetails.preventDisconnectAmount)
            }

            billState == BillStateType.inactive -> null

            billState == BillStateType.onPaymentPlan -> {
                // lowercase() is locale-invariant, so "Monthly" and "MONTHLY" both take the
                // monthly branch. Monthly plans format eCurrentIpDueDate directly. Every other
                // plan type converts it with getLocalDate first and also includes the open
                // installment amount. Either branch gives null without a due date.
                when (accountDetails.installmentPlan.eCurrIpPlnType.lowercase()) {
                    "monthly" -> {
                        accountDetails.installmentPlan.eCurrentIpDueDate?.let {
                            resourceRepository.getString(R.string.monthly_bill_payment_plan, it.monthDayYear())
                        }
                    }
                    else -> {
                        accountDetails.installmentPlan.eCurrentIpDueDate?.let {
                            getLocalDate(it)?.let { ld ->
                                resourceRepository.getString(
                                    R.string.daily_bill_payment_plan,
                                    accountDetails.installmentPlan.eCurrentIpOpenAmt,
                                    ld.monthDayYear()
                                )
                            }
                        }
                    }
                }
            }
            else -> null
        }
    }

    /**
     * Checks run in priority order: locked, then inactive, then connected, then a reconnect amount
     * owed while not auto-reconnect eligible. After that come eligible but not yet submitted, then
     * a pending reconnect, and finally the call-support state. For example, a completed
     * disconnection with no reconnect amount, no eligibility and no pending reconnect ends in
     * disconnectedErrorNeedToCallSupport.
     */
    fun createConnectionState(): ConnectionStateType {
        return when {
            (account.ePasscodeLocked) -> ConnectionStateType.locked
            (!account.isActive()) -> ConnectionStateType.inactive
            hasConnectedServices(accountDetails) -> ConnectionStateType.connected
            balanceDetails.reconnectAmount > 0 && !accountDetails.autoReconnectEligibility.eArcEligible -> ConnectionStateType.disconnectedNeedPayment
            accountDetails.autoReconnectEligibility.eArcEligible -> ConnectionStateType.disconnectedReconnectEligibleNotSubmitted
            accountDetails.accountAlerts.ePendingReconnect -> ConnectionStateType.disconnectedReconnectEligibleSubmitted
            else -> ConnectionStateType.disconnectedErrorNeedToCallSupport
        }
    }

    /**
     * The first matching rule wins: prevent-disconnect amount, then open installment amount, then
     * a zero or negative total balance. After those come returned items, then past due, and
     * finally an outstanding bill in good standing. A returned item therefore outranks past due,
     * but a credit balance outranks both.
     */
    fun createBillState(): BillStateType? {
        val now = Date()
        return when {
            (balanceDetails.preventDisconnectAmount > 0) -> {
                if (accountDetails.disconnectInfo.eDueDate != null) {
                    // A due date strictly after now means the notice has not expired. A due date
                    // equal to or before now counts as expired.
                    if (accountDetails.disconnectInfo.eDueDate!!.after(now)) BillStateType.disconnectPendingNoticeNotYetExpired else BillStateType.disconnectPendingNoticeExpired
                } else {
                    null
                }
            }

            (accountDetails.installmentPlan.eCurrentIpOpenAmt > 0) -> BillStateType.onPaymentPlan

            (balanceDetails.totalBalance <= 0) -> when {
                // With no balance, any bill history means an existing customer: inactive if the
                // account is inactive, otherwise good standing with no bill. With no history, the
                // account is new unless it is inactive.
                !billHistoryItems.isEmpty() ->
                    if (!account.isActive())
                        BillStateType.inactive
                    else
                        BillStateType.goodStandingNoBill
                !account.isActive() -> BillStateType.inactive
                else -> BillStateType.newCustomer
            }

            (balanceDetails.returnsAmount > 0) -> BillStateType.hasReturnedItem

            (balanceDetails.pastDueAmount > 0) -> {
                // When the whole balance is past due, for example total 100 and past due 100,
                // there is no current bill. With total 100 and past due 40, a current bill exists
                // alongside the past-due part.
                if (balanceDetails.pastDueAmount != balanceDetails.totalBalance) BillStateType.pastDueWithCurrentBill
                else BillStateType.pastDueNoCurrentBill
            }

            else -> BillStateType.goodStandingOutstandingBill
        }
    }

    /**
     * Connected means only that the completed-disconnection alert is not set. It reads the
     * argument, not the accountDetails property.
     */
    fun hasConnectedServices(accountDetail: AccountInformation): Boolean {
        return !accountDetail.accountAlerts.eCompletedDisconnection
    }

    enum class BillStateType {
        inactive, newCustomer, goodStandingNoBill, goodStandingOutstandingBill, onPaymentPlan, hasReturnedItem,
        pastDueNoCurrentBill, pastDueWithCurrentBill, disconnectPendingNoticeNotYetExpired, disconnectPendingNoticeExpired;

        /**
         * Like ConnectionStateType.isContainedIn, List here means the nested ArrayList subclass
         * below.
         */
        fun isContainedIn(array: List) = array.contains(this)

        class List : ArrayList<BillStateType>()
    }
}
