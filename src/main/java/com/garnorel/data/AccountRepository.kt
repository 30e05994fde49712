/*
 * Gives the app one entry point for account operations by forwarding each call to the
 * AccountDataSource passed to its constructor and returning that source's Result or value
 * unchanged. It keeps no state beyond that reference and has no caching, retries, validation or
 * try blocks, so whatever the data source returns or throws reaches callers directly. Some methods
 * change name on the way through: the history fetches gain a List suffix, fetchBillInvoice becomes
 * fetchBillingInvoice and fetcAccountUsers becomes fetchAccountUsers. fetchTosInfo also gains a
 * default argument that the interface lacks.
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
 * This is the only field, so results depend entirely on which implementation was injected.
 */
class AccountRepository(private val dataSource: AccountDataSource) {
    suspend fun fetchServiceAccountList(): Result<List<ServiceAccount>> {
        return dataSource.fetchServiceAccountList()
    }

    suspend fun fetchBankAccountList(): Result<List<BankAccount>> {
        return dataSource.fetchBankAccountList()
    }

    suspend fun updateBankAccount(bankAccount: BankAccount): Result<Boolean> {
        return dataSource.updateBankAccount(bankAccount)
    }

    suspend fun deleteBankAccount(bankAccountId: String): Result<Boolean> {
        return dataSource.deleteBankAccount(bankAccountId)
    }

    /**
     * Only the name differs from the data source's fetchBillHistory; accountId is passed
     * untouched.
     */
    suspend fun fetchBillHistoryList(accountId: String): Result<List<BillHistory>> {
        return dataSource.fetchBillHistory(accountId)
    }

    /**
     * Passes accountId then invoiceId, the same order the data source expects.
     */
    suspend fun fetchBillingInvoice(accountId: String, invoiceId: String): Result<BillingInvoice> {
        return dataSource.fetchBillInvoice(accountId, invoiceId)
    }

    suspend fun fetchUsageHistoryList(accountId: String): Result<List<UsageData>> {
        return dataSource.fetchUsageHistory(accountId)
    }

    suspend fun fetchPaymentHistoryList(accountId: String): Result<List<PaymentHistory>> {
        return dataSource.fetchPaymentHistory(accountId)
    }

    /**
     * The caller's File goes straight to the data source, and the File inside the returned Result
     * is whatever that source puts there.
     */
    suspend fun fetchPDF(accountId: String, documentId: String, file: File): Result<File> {
        return dataSource.fetchPDF(accountId, documentId, file)
    }

    suspend fun addBankAccount(bankAccount: BankAccount): Result<Boolean> {
        return dataSource.addBankAccount(bankAccount)
    }

    /**
     * Nothing is cached here: every call asks the data source again, so a value set through
     * setDefaultAccountId is seen on the next read only if the source keeps it.
     */
    fun getDefaultAccountId(): String? {
        return dataSource.getDefaultAccountId()
    }

    fun setDefaultAccountId(id: String) {
        dataSource.setDefaultAccountId(id)
    }

    suspend fun fetchAccountInformation(accountId: String): Result<AccountInformation> {
        return dataSource.fetchAccountInformation(accountId)
    }

    /**
     * Renamed on the way through; the data source method is fetcAccountUsers.
     */
    suspend fun fetchAccountUsers(accountId: String): Result<List<AccountUser>> {
        return dataSource.fetcAccountUsers(accountId)
    }

    fun setNicknameForAccount(id: String, nickname: String) {
        dataSource.setNicknameForAccount(id, nickname)
    }

    /**
     * Returns the data source's nullable value as is, with no fallback.
     */
    fun getNicknameForAccount(id: String): String? {
        return dataSource.getNicknameForAccount(id)
    }

    suspend fun fetchAccountBalance(id: String): Result<ServiceAccountBalance> {
        return dataSource.fetchAccountBalance(id)
    }

    suspend fun fetchUserProfile(): Result<UserProfile> {
        return dataSource.fetchUserProfile()
    }

    /**
     * Keeps the name-then-userId order of the data source; getMobileDisplayName below takes only
     * the userId.
     */
    fun setMobileDisplayName(name: String, userId: String) {
        dataSource.setMobileDisplayName(name, userId)
    }

    fun getMobileDisplayName(userId: String): String? {
        return dataSource.getMobileDisplayName(userId)
    }

    suspend fun enrollInAutopay(accountId: String, bankId: String): Result<Boolean> {
        return dataSource.enrollInAutopay(accountId, bankId)
    }

    /**
     * Adds guest = false, which the interface lacks. A bare fetchTosInfo() here therefore makes
     * the non-guest call, while callers of the data source directly must pass the flag.
     */
    suspend fun fetchTosInfo(guest: Boolean = false) : Result<TosInfo> {
        return dataSource.fetchTosInfo(guest)
    }

    suspend fun cancelOneTimePayment(accountId: String, eConfirmationNum: String, eContactNotes: String): Result<Boolean> {
        return dataSource.cancelOneTimePayment(accountId, eConfirmationNum, eContactNotes)
    }

    suspend fun acceptTos(tosId: String) : Result<TosAcceptance> {
        return dataSource.acceptTos(tosId)
    }

    /**
     * All six arguments go through in the same order, including the caller's Double amount and
     * posting Date.
     */
    suspend fun makeBankPayment(bankAccount: BankAccount, emailAddress: String, accountId: String, paymentAmount: Double, postingDate: Date, guest: Boolean): Result<Boolean> {
        return dataSource.makeBankPayment(bankAccount, emailAddress, accountId, paymentAmount, postingDate, guest)
    }

    suspend fun cancelAutopay(accountId: String): Result<Boolean> {
        return dataSource.cancelAutopay(accountId)
    }

    suspend fun fetchPaymentPlanData(accountId: String): Result<PaymentArrangementItem> {
        return dataSource.fetchPaymentPlanData(accountId)
    }

    /**
     * The two identifier strings are forwarded by position, so their order must match the
     * interface's.
     */
    suspend fun submitPaymentArrangement(accountId: String, iSspaLogrefId: String, iSourceOfCallval: String): Result<RegisterPaymentPlanResponse> {
        return dataSource.submitPaymentArrangement(accountId, iSspaLogrefId, iSourceOfCallval)
    }

    suspend fun submitAutoReconnectRequest(accountId: String): Result<Boolean> {
        return dataSource.submitAutoReconnectRequest(accountId)
    }

    /**
     * Guest lookups use their own methods here, whereas fetchTosInfo, makeBankPayment and
     * fetchPaymentusSsoLinks take a guest flag instead.
     */
    suspend fun fetchGuestAccountDetails(accountId: String): Result<GuestAccountDetails> {
        return dataSource.fetchGuestAccountDetails(accountId)
    }

    suspend fun fetchGuestAccountBalance(accountId: String): Result<ServiceAccountBalance> {
        return dataSource.fetchGuestAccountBalance(accountId)
    }

    /**
     * Repeats the interface's guest = false default. Because this call always passes guest
     * explicitly, the interface default is never reached through the repository.
     */
    suspend fun fetchPaymentusSsoLinks(accountId: String, guest: Boolean = false): Result<PaymentusLinks> {
        return dataSource.fetchPaymentusSsoLinks(accountId, guest)
    }

    suspend fun forgotPassword(emailAddress: String): Result<Boolean> {
        return dataSource.forgotPassword(emailAddress)
    }

    /**
     * Username and password go straight to the data source; the repository keeps no copy of
     * either.
     */
    suspend fun accountLocked(username: String, password: String): Result<AccessTokenResponse> {
        return dataSource.accountLocked(username, password)
    }

    suspend fun submitOutageReport(accountId: String, reportOutageState: ReportOutageState): Result<Boolean> {
        return dataSource.submitOutageReport(accountId, reportOutageState)
    }

    /**
     * Only the method name differs from submitOutageReport; the arguments are the same and are
     * forwarded unchanged.
     */
    suspend fun guestSubmitOutageReport(accountId: String, reportOutageState: ReportOutageState): Result<Boolean> {
        return dataSource.guestSubmitOutageReport(accountId, reportOutageState)
    }

    suspend fun createContactEntry(accountId: String, type: ContactEntryType): Result<Boolean> {
        return dataSource.createContactEntry(accountId, type)
    }

    suspend fun fetchPaperlessEmails(accountId: String): Result<List<PaperlessBillingEmail>> {
        return dataSource.fetchPaperlessEmails(accountId)
    }

    suspend fun fetchPaperlessDetails(accountId: String): Result<PaperlessBillingDetails> {
        return dataSource.fetchPaperlessDetails(accountId)
    }

    /**
     * Returns Unit, so there is no Result to check. Anything the data source throws propagates to
     * the caller, because nothing here catches it.
     */
    suspend fun enrollInPaperlessBilling(accountId: String) {
        dataSource.enrollInPaperlessBilling(accountId)
    }

    suspend fun unenrollInPaperlessBilling(accountId: String) {
        dataSource.unenrollInPaperlessBilling(accountId)
    }

    /**
     * The search value is named accountId but is only forwarded; nothing here filters or merges
     * results.
     */
    suspend fun searchAccountNumber(accountId: String): Result<List<GuestSearchResult>> {
        return dataSource.searchAccountNumber(accountId)
    }

    suspend fun searchPhoneNumber(phoneNumber: String): Result<List<GuestSearchResult>> {
        return dataSource.searchPhoneNumber(phoneNumber)
    }

    suspend fun searchMeterNumber(meterNumber: String): Result<List<GuestSearchResult>> {
        return dataSource.searchMeterNumber(meterNumber)
    }

    /**
     * Forwards houseNumber then phoneNumber in the order received.
     */
    suspend fun searchHouseNumber(houseNumber: String, phoneNumber: String): Result<List<GuestSearchResult>> {
        return dataSource.searchHouseNumber(houseNumber, phoneNumber)
    }

    suspend fun requestValidationEmail(accountId: String, email: String): Result<Boolean> {
        return dataSource.requestValidationEmail(accountId, email)
    }

    /**
     * Shares its exact signature with updateEmail below; both forward accountId, existingEmail,
     * newEmail and isPrimary in that order.
     */
    suspend fun addNewEmail(accountId: String, existingEmail: String, newEmail: String, isPrimary: Boolean): Result<Boolean> {
        return dataSource.addNewEmail(accountId, existingEmail, newEmail, isPrimary)
    }

    suspend fun updateEmail(accountId: String, existingEmail: String, newEmail: String, isPrimary: Boolean): Result<Boolean> {
        return dataSource.updateEmail(accountId, existingEmail, newEmail, isPrimary)
    }

    suspend fun deleteEmail(accountId: String, email: String): Result<Boolean> {
        return dataSource.deleteEmail(accountId, email)
    }

    /**
     * Sends both numbers in one call, so there is no way here to change only the secondary without
     * also passing the primary.
     */
    suspend fun updatePhoneNumber(accountId: String, primaryNumber: String, secondaryNumber: String): Result<Boolean> {
        return dataSource.updatePhoneNumber(accountId, primaryNumber, secondaryNumber)
    }

    suspend fun deletePhoneNumber(accountId: String): Result<Boolean> {
        return dataSource.deletePhoneNumber(accountId)
    }

    suspend fun fetchAccountEmails(accountId: String): Result<List<AccountEmail>> {
        return dataSource.fetchAccountEmails(accountId)
    }

    suspend fun updateMailingAddress(accountId: String, address: MailingAddress): Result<Boolean> {
        return dataSource.updateMailingAddress(accountId, address)
    }

    /**
     * Pairs with updateMailingAddress above. Both pass the MailingAddress between caller and data
     * source without checking it.
     */
    suspend fun fetchMailingAddress(accountId: String): Result<MailingAddress> {
        return dataSource.fetchMailingAddress(accountId)
    }
}
