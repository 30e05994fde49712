/*
 * Declares the account, billing, payment, contact and guest-lookup operations that
 * AccountRepository forwards to one for one. Most are suspend functions returning a Kotlin Result,
 * so they run inside a coroutine and report success or failure through that Result. Six members
 * get or set the default account id, account nicknames and mobile display names; these are not
 * suspend and can be called outside a coroutine. The two paperless enrolment calls return no
 * value, so callers get no Result from them.
 */
package com.garnorel.data

import com.garnorel.domain.AccessTokenResponse
import com.garnorel.domain.AccountEmail
import com.garnorel.domain.AccountInformation
import com.garnorel.domain.AccountUser
import com.garnorel.domain.BankAccount
import com.garnorel.domain.BillHistory
import com.garnorel.domain.BillingInvoice
import com.garnorel.domain.ContactEntryType
import com.garnorel.domain.GuestAccountDetails
import com.garnorel.domain.GuestSearchResult
import com.garnorel.domain.MailingAddress
import com.garnorel.domain.PaperlessBillingDetails
import com.garnorel.domain.PaperlessBillingEmail
import com.garnorel.domain.PaymentArrangementItem
import com.garnorel.domain.PaymentHistory
import com.garnorel.domain.PaymentusLinks
import com.garnorel.domain.RegisterPaymentPlanResponse
import com.garnorel.domain.ReportOutageState
import com.garnorel.domain.ServiceAccount
import com.garnorel.domain.ServiceAccountBalance
import com.garnorel.domain.TosAcceptance
import com.garnorel.domain.TosInfo
import com.garnorel.domain.UsageData
import com.garnorel.domain.UserProfile

import java.io.File
import java.util.Date

/**
 * Whatever implementation is passed to AccountRepository decides all behaviour, since the
 * repository adds no logic of its own. A fake that implements this interface replaces every call
 * at once.
 */
interface AccountDataSource {

    suspend fun fetchServiceAccountList(): Result<List<ServiceAccount>>

    suspend fun fetchBankAccountList(): Result<List<BankAccount>>

    suspend fun updateBankAccount(bankAccount: BankAccount): Result<Boolean>

    suspend fun deleteBankAccount(bankAccountId: String): Result<Boolean>

    suspend fun fetchBillHistory(accountId: String): Result<List<BillHistory>>

    suspend fun fetchBillInvoice(accountId: String, invoiceId: String): Result<BillingInvoice>

    suspend fun fetchUsageHistory(accountId: String): Result<List<UsageData>>

    suspend fun fetchPaymentHistory(accountId: String): Result<List<PaymentHistory>>

    suspend fun fetchPDF(accountId: String, documentId: String, file: File): Result<File>

    suspend fun addBankAccount(bankAccount: BankAccount): Result<Boolean>

    /**
     * Nullable and synchronous. setDefaultAccountId takes a non-null id, so nothing in this
     * interface clears a default once it is set.
     */
    fun getDefaultAccountId(): String?

    fun setDefaultAccountId(id: String)

    suspend fun fetchAccountInformation(accountId: String): Result<AccountInformation>

    /**
     * AccountRepository calls this exact name from its fetchAccountUsers, so implementations must
     * override it as spelled.
     */
    suspend fun fetcAccountUsers(accountId: String): Result<List<AccountUser>>

    fun setNicknameForAccount(id: String, nickname: String)

    /**
     * Returns null when no nickname is stored, so callers must handle that case.
     */
    fun getNicknameForAccount(id: String): String?

    suspend fun fetchAccountBalance(id: String): Result<ServiceAccountBalance>

    suspend fun fetchUserProfile(): Result<UserProfile>

    /**
     * Takes the name first and the user id second. Both are Strings, so swapped arguments still
     * compile.
     */
    fun setMobileDisplayName(name: String, userId: String)

    fun getMobileDisplayName(userId: String): String?

    suspend fun enrollInAutopay(accountId: String, bankId: String): Result<Boolean>

    /**
     * guest has no default here; AccountRepository supplies false when its callers omit it.
     */
    suspend fun fetchTosInfo(guest: Boolean): Result<TosInfo>

    suspend fun cancelOneTimePayment(accountId: String, eConfirmationNum: String, eContactNotes: String): Result<Boolean>

    suspend fun acceptTos(tosId: String): Result<TosAcceptance>

    /**
     * emailAddress comes before accountId. Both are Strings, so a transposed call still compiles.
     */
    suspend fun makeBankPayment(bankAccount: BankAccount, emailAddress: String, accountId: String, paymentAmount: Double, postingDate: Date, guest: Boolean): Result<Boolean>

    suspend fun cancelAutopay(accountId: String): Result<Boolean>

    suspend fun fetchPaymentPlanData(accountId: String): Result<PaymentArrangementItem>

    suspend fun submitPaymentArrangement(accountId: String, iSspaLogrefId: String, iSourceOfCallval: String): Result<RegisterPaymentPlanResponse>

    suspend fun submitAutoReconnectRequest(accountId: String): Result<Boolean>

    suspend fun fetchGuestAccountDetails(accountId: String): Result<GuestAccountDetails>

    suspend fun fetchGuestAccountBalance(accountId: String): Result<ServiceAccountBalance>

    /**
     * The guest = false default belongs to the interface, so implementations inherit it and Kotlin
     * does not let an override declare a different one.
     */
    suspend fun fetchPaymentusSsoLinks(accountId: String, guest: Boolean = false): Result<PaymentusLinks>

    suspend fun forgotPassword(emailAddress: String): Result<Boolean>

    suspend fun accountLocked(username: String, password: String): Result<AccessTokenResponse>

    suspend fun submitOutageReport(accountId: String, reportOutageState: ReportOutageState): Result<Boolean>

    /**
     * Has the same parameters as submitOutageReport, so only the method name selects this variant.
     */
    suspend fun guestSubmitOutageReport(accountId: String, reportOutageState: ReportOutageState): Result<Boolean>

    suspend fun createContactEntry(accountId: String, type: ContactEntryType): Result<Boolean>

    suspend fun fetchPaperlessEmails(accountId: String): Result<List<PaperlessBillingEmail>>

    suspend fun fetchPaperlessDetails(accountId: String): Result<PaperlessBillingDetails>

    /**
     * Unlike the other suspend calls this returns Unit, giving callers no Result to check;
     * unenrollInPaperlessBilling below works the same way.
     */
    suspend fun enrollInPaperlessBilling(accountId: String)

    suspend fun unenrollInPaperlessBilling(accountId: String)

    suspend fun searchAccountNumber(accountId: String): Result<List<GuestSearchResult>>

    suspend fun searchPhoneNumber(phoneNumber: String): Result<List<GuestSearchResult>>

    suspend fun searchMeterNumber(meterNumber: String): Result<List<GuestSearchResult>>

    /**
     * Takes a house number first and a phone number second. Arguments are matched by position, so
     * callers must keep that order.
     */
    suspend fun searchHouseNumber(houseNumber: String, phoneNumber: String): Result<List<GuestSearchResult>>

    suspend fun requestValidationEmail(accountId: String, email: String): Result<Boolean>

    /**
     * Has the same signature as updateEmail below, so only the method name tells the two apart.
     */
    suspend fun addNewEmail(accountId: String, existingEmail: String, newEmail: String, isPrimary: Boolean): Result<Boolean>

    suspend fun updateEmail(accountId: String, existingEmail: String, newEmail: String, isPrimary: Boolean): Result<Boolean>

    suspend fun deleteEmail(accountId: String, email: String): Result<Boolean>

    /**
     * Both numbers are sent together, primary first. deletePhoneNumber below takes no number at
     * all, only the account id.
     */
    suspend fun updatePhoneNumber(accountId: String, primaryNumber: String, secondaryNumber: String): Result<Boolean>

    suspend fun deletePhoneNumber(accountId: String): Result<Boolean>

    suspend fun fetchAccountEmails(accountId: String): Result<List<AccountEmail>>

    suspend fun updateMailingAddress(accountId: String, address: MailingAddress): Result<Boolean>

    suspend fun fetchMailingAddress(accountId: String): Result<MailingAddress>

}
