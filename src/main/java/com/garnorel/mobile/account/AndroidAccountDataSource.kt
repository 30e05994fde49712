/*
 * Implements the account data source by running one remote request object per operation and
 * translating what it returns. Each API method builds a request around ApiService and invokes it.
 * On success it usually unwraps the response's data payload, often keeping its message, into
 * Result.Success; on failure it forwards the error unchanged. Write operations reduce success to
 * true. Guest operations first get an anonymous token from AuthenticateAnonymous and pass it to
 * the guest request, stopping with that failure if it fails. The default account, nicknames and
 * display names are stored locally through UserPreferences with the Android context, not through
 * the API.
 */
package com.garnorel.mobile.account

import android.content.Context
import com.garnorel.data.AccountDataSource
import com.garnorel.data.Result
import com.garnorel.data.ServiceError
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
import com.garnorel.domain.TosStatus
import com.garnorel.domain.UsageData
import com.garnorel.domain.UserProfile
import com.garnorel.mobile.data.remote.AcceptTos
import com.garnorel.mobile.data.remote.AddNewEmail
import com.garnorel.mobile.data.remote.ApiService
import com.garnorel.mobile.data.remote.Authenticate
import com.garnorel.mobile.data.remote.AuthenticateAnonymous
import com.garnorel.mobile.data.remote.BankAccountsAdd
import com.garnorel.mobile.data.remote.BankAccountsDelete
import com.garnorel.mobile.data.remote.CancelAutopay
import com.garnorel.mobile.data.remote.CancelOneTimePayment
import com.garnorel.mobile.data.remote.CreateContactEntry
import com.garnorel.mobile.data.remote.DeleteEmailAddress
import com.garnorel.mobile.data.remote.DeletePhoneNumber
import com.garnorel.mobile.data.remote.EnrollInAutopay
import com.garnorel.mobile.data.remote.EnrollInPaperlessBilling
import com.garnorel.mobile.data.remote.FetchAccountBalance
import com.garnorel.mobile.data.remote.FetchAccountEmails
import com.garnorel.mobile.data.remote.FetchAccountInformation
import com.garnorel.mobile.data.remote.FetchAccountUsers
import com.garnorel.mobile.data.remote.FetchAccounts
import com.garnorel.mobile.data.remote.FetchBankAccounts
import com.garnorel.mobile.data.remote.FetchBillHistory
import com.garnorel.mobile.data.remote.FetchBillingInvoice
import com.garnorel.mobile.data.remote.FetchGuestAccountBalance
import com.garnorel.mobile.data.remote.FetchGuestAccountDetails
import com.garnorel.mobile.data.remote.FetchGuestPaymentusSsoLinks
import com.garnorel.mobile.data.remote.FetchMailingAddress
import com.garnorel.mobile.data.remote.FetchPDF
import com.garnorel.mobile.data.remote.FetchPaperlessBillingDetails
import com.garnorel.mobile.data.remote.FetchPaperlessBillingEmails
import com.garnorel.mobile.data.remote.FetchPaymentHistory
import com.garnorel.mobile.data.remote.FetchPaymentPlanData
import com.garnorel.mobile.data.remote.FetchPaymentusSsoLinks
import com.garnorel.mobile.data.remote.FetchTosData
import com.garnorel.mobile.data.remote.FetchTosDataGuest
import com.garnorel.mobile.data.remote.FetchTosStatus
import com.garnorel.mobile.data.remote.FetchUsageHistory
import com.garnorel.mobile.data.remote.FetchUserProfile
import com.garnorel.mobile.data.remote.ForgotPassword
import com.garnorel.mobile.data.remote.GuestReportOutage
import com.garnorel.mobile.data.remote.MakeBankPayment
import com.garnorel.mobile.data.remote.MakeBankPaymentGuest
import com.garnorel.mobile.data.remote.ReportOutage
import com.garnorel.mobile.data.remote.RequestEmailValidation
import com.garnorel.mobile.data.remote.SearchAccountNumber
import com.garnorel.mobile.data.remote.SearchHouseNumber
import com.garnorel.mobile.data.remote.SearchMeterNumber
import com.garnorel.mobile.data.remote.SearchPhoneNumber
import com.garnorel.mobile.data.remote.SubmitAutoReconnectRequest
import com.garnorel.mobile.data.remote.SubmitPaymentArrangement
import com.garnorel.mobile.data.remote.UnenrollInPaperlessBilling
import com.garnorel.mobile.data.remote.UpdateBankAccounts
import com.garnorel.mobile.data.remote.UpdateEmail
import com.garnorel.mobile.data.remote.UpdateMailingAddress
import com.garnorel.mobile.data.remote.UpdatePhoneNumber
import com.garnorel.mobile.util.UserPreferences
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds no mutable state. Every API call builds a new request object around the shared ApiService,
 * and every guest path fetches a new anonymous token instead of reusing one. The context is used
 * only for the UserPreferences reads and writes.
 */
class AndroidAccountDataSource(
    val context: Context,
    val api: ApiService,
) : AccountDataSource {

    /**
     * Turns an empty account list into a failure, so callers that get Success have at least one
     * account. The server's message becomes the error text when one is present; otherwise a fixed
     * text is used.
     */
    override suspend fun fetchServiceAccountList(): Result<List<ServiceAccount>> {
        return when (val accounts = FetchAccounts(api)()) {
            is Result.Success -> {
                // Only a list whose size is zero takes this branch; a non-empty list goes to the
                // success branch with its message kept.
                if (accounts.value.data?.size == 0) {
                    if (accounts.value.message != null) {
                        Result.Failure(ServiceError(accounts.value.message!!))
                    } else {
                        Result.Failure(ServiceError("No Accounts Found"))
                    }
                } else {
                    Result.Success(accounts.value.data!!, accounts.value.message)
                }
            }

            is Result.Failure -> Result.Failure(accounts.error)
        }
    }

    /**
     * Picks the signed-in or the guest payment request by the guest flag, sends both the same
     * formatted posting date, and reports success only as true. SimpleDateFormat uses the device's
     * default time zone, so the day is taken from postingDate in that zone before the fixed time
     * suffix is added.
     */
    override suspend fun makeBankPayment(
        bankAccount: BankAccount,
        emailAddress: String,
        accountId: String,
        paymentAmount: Double,
        postingDate: Date,
        guest: Boolean
    ): Result<Boolean> {
        // The posting date is sent as a fixed UTC time on the chosen day
        val newDate = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(postingDate) + "T05:00:00Z"

        // The signed-in payment request takes a fee argument, which is sent as zero here; the
        // guest request has no fee argument.
        val convenceFee = 0.0

        // Signed-in payments go straight to MakeBankPayment, and the email address is not used on
        // this path.
        return if (!guest) {
            when (val bankPayment =
                MakeBankPayment(api)(bankAccount, accountId, paymentAmount, convenceFee, newDate)) {
                is Result.Success -> {
                    Result.Success(true)
                }

                is Result.Failure -> Result.Failure(bankPayment.error)
            }
        } else {
            // Guest payments need an anonymous token first. If that request fails, the payment is
            // not attempted and the token failure is returned.
            var anon: String
            when (val anonymous = AuthenticateAnonymous(api)()) {
                is Result.Success -> {
                    // The token string comes from the response data and is passed as the last
                    // argument of the guest payment.
                    anon = anonymous.value.data!!
                }

                is Result.Failure -> {
                    return Result.Failure(anonymous.error)
                }
            }

            if ((emailAddress?.length ?: 0) > 0) {
            }
            // The email address is passed through as given.
            when (val bankPayment =
                MakeBankPaymentGuest(api)(
                    bankAccount, emailAddress,
                    accountId, paymentAmount, newDate, anon
                )) {
                is Result.Success -> {
                    // Any payload in the guest payment response is discarded; only success is
                    // reported.
                    return Result.Success(true)
                }

                is Result.Failure -> {
                    return Result.Failure(bankPayment.error)
                }
            }
        }
    }

    /**
     * Only success or the request's error comes back; the response body is not looked at.
     */
    override suspend fun addBankAccount(bankAccount: BankAccount): Result<Boolean> {
        return when (val bankAccountsAdd = BankAccountsAdd(api)(bankAccount)) {
            is Result.Success -> Result.Success(true)
            is Result.Failure -> Result.Failure(bankAccountsAdd.error)
        }
    }

    /**
     * Success unwraps the response data and keeps its message. Most fetch methods below follow
     * this same unwrap pattern.
     */
    override suspend fun fetchAccountInformation(accountId: String): Result<AccountInformation> {
        return when (val accountInformation = FetchAccountInformation(api)(accountId)) {
            is Result.Success -> {
                Result.Success(accountInformation.value.data!!, accountInformation.value.message)
            }

            is Result.Failure -> {
                Result.Failure(accountInformation.error)
            }
        }
    }

    /**
     * Lists the bank accounts without an account id and unwraps them like the other fetches.
     */
    override suspend fun fetchBankAccountList(): Result<List<BankAccount>> {
        return when (val bankAccounts = FetchBankAccounts(api)()) {
            is Result.Success -> {
                Result.Success(bankAccounts.value.data!!, bankAccounts.value.message)
            }

            is Result.Failure -> {
                Result.Failure(bankAccounts.error)
            }
        }
    }

    /**
     * Loads the users for one account id, with the response message kept.
     */
    override suspend fun fetcAccountUsers(accountId: String): Result<List<AccountUser>> {
        return when (val accountUsers = FetchAccountUsers(api)(accountId)) {
            is Result.Success -> {
                Result.Success(accountUsers.value.data!!, accountUsers.value.message)
            }

            is Result.Failure -> {
                Result.Failure(accountUsers.error)
            }
        }
    }

    /**
     * Returns the bill history list for the account together with the response message.
     */
    override suspend fun fetchBillHistory(accountId: String): Result<List<BillHistory>> {
        return when (val billHistory = FetchBillHistory(api)(accountId)) {
            is Result.Success -> Result.Success(billHistory.value.data!!, billHistory.value.message)
            is Result.Failure -> Result.Failure(billHistory.error)
        }
    }

    /**
     * Needs both the account id and the invoice id; the invoice data and the message are returned
     * together.
     */
    override suspend fun fetchBillInvoice(
        accountId: String,
        invoiceId: String
    ): Result<BillingInvoice> {
        return when (val billingInvoice = FetchBillingInvoice(api)(accountId, invoiceId)) {
            is Result.Success -> Result.Success(
                billingInvoice.value.data!!,
                billingInvoice.value.message
            )
            is Result.Failure -> Result.Failure(billingInvoice.error)
        }
    }

    override suspend fun fetchUsageHistory(accountId: String): Result<List<UsageData>> {
        return when(val usageHistory = FetchUsageHistory(api)(accountId)) {
            is Result.Success -> Result.Success(usageHistory.value.data!!, usageHistory.value.message)
            is Result.Failure -> Result.Failure(usageHistory.error)
        }
    }

    override suspend fun fetchPaymentHistory(accountId: String): Result<List<PaymentHistory>> {
        return when(val paymentHistory = FetchPaymentHistory(api)(accountId)) {
            is Result.Success -> Result.Success(paymentHistory.value.data!!, paymentHistory.value.message)
            is Result.Failure -> Result.Failure(paymentHistory.error)
        }
    }

    /**
     * Unlike the other fetches, the request result is the File itself, so it is returned directly
     * with a null message. The caller supplies the File that the request receives.
     */
    override suspend fun fetchPDF(
        accountId: String,
        documentId: String,
        file: File
    ): Result<File> {
        return when (val fetchPDF = FetchPDF(api)(accountId, documentId, file)) {
            is Result.Success -> Result.Success(fetchPDF.value, null)
            is Result.Failure -> Result.Failure(fetchPDF.error)
        }
    }

    /**
     * Sends the whole BankAccount; the result is reduced to true or the error.
     */
    override suspend fun updateBankAccount(bankAccount: BankAccount): Result<Boolean> {
        return when (val updateBankAccounts = UpdateBankAccounts(api)(bankAccount)) {
            is Result.Success -> Result.Success(true)
            is Result.Failure -> Result.Failure(updateBankAccounts.error)
        }
    }

    /**
     * Deletes by bank account id alone and reports true on success.
     */
    override suspend fun deleteBankAccount(bankAccountId: String): Result<Boolean> {
        return when(val bankAccountsDelete = BankAccountsDelete(api)(bankAccountId)) {
            is Result.Success -> Result.Success(true)
            is Result.Failure -> Result.Failure(bankAccountsDelete.error)
        }
    }

    /**
     * Reads the default account id from local preferences through the context. The return type is
     * nullable, so the case with no default is left to the caller.
     */
    override fun getDefaultAccountId(): String? {
        return UserPreferences.getDefaultAccountId(context)
    }

    /**
     * Pairs with getDefaultAccountId; both go through UserPreferences with the same context.
     */
    override fun setDefaultAccountId(id: String) {
        UserPreferences.storeDefaultAccountId(context, id)
    }

    /**
     * Nicknames are stored with the account id and read back by getNicknameForAccount using the
     * same id.
     */
    override fun setNicknameForAccount(id: String, nickname: String) {
        UserPreferences.storeNicknameForAccountId(context, id, nickname)
    }

    override fun getNicknameForAccount(id: String): String? {
        return UserPreferences.getNicknameForAccountId(context, id)
    }

    /**
     * Signed-in balance. Guests use fetchGuestAccountBalance, which adds an anonymous token.
     */
    override suspend fun fetchAccountBalance(id: String): Result<ServiceAccountBalance> {
        return when (val accountBalance = FetchAccountBalance(api)(id)) {
            is Result.Success -> Result.Success(accountBalance.value.data!!, accountBalance.value.message)
            is Result.Failure -> Result.Failure(accountBalance.error)
        }
    }

    /**
     * The display name is stored together with the user id and read back by getMobileDisplayName
     * with that same id.
     */
    override fun setMobileDisplayName(name: String, userId: String) {
        UserPreferences.storeMobileDisplayName(context, name, userId)
    }

    override fun getMobileDisplayName(userId: String): String? {
        return UserPreferences.getMobileDisplayName(context, userId)
    }

    /**
     * Fetches the profile without any id and unwraps it like the other fetches.
     */
    override suspend fun fetchUserProfile(): Result<UserProfile> {
        return when (val userProfile = FetchUserProfile(api)()) {
            is Result.Success -> Result.Success(userProfile.value.data!!, userProfile.value.message)
            is Result.Failure -> Result.Failure(userProfile.error)
        }
    }

    /**
     * Sends the account id and bank id together; only success or the error is returned.
     */
    override suspend fun enrollInAutopay(accountId: String, bankId: String): Result<Boolean> {
        return when (val autopay = EnrollInAutopay(api)(accountId, bankId)) {
            is Result.Success -> Result.Success(true)
            is Result.Failure -> Result.Failure(autopay.error)
        }
    }

    /**
     * Signed-in users get both their acceptance status and the terms data. Guests get the terms
     * data with a status built here instead of fetched.
     */
    override suspend fun fetchTosInfo(guest: Boolean): Result<TosInfo> {
        return if (!guest) {
            // The status is fetched first, and a status failure returns before the terms data is
            // requested.
            when(val tosStatus = FetchTosStatus(api)()) {
                is Result.Success -> {
                    when(val tosData = FetchTosData(api)()) {
                        is Result.Success -> {
                            // The first status entry is used, and a missing or empty status list
                            // falls back to a default TosStatus. The terms data itself is still
                            // required.
                            Result.Success(TosInfo(tosStatus.value.data?.firstOrNull() ?: TosStatus(), tosData.value.data!!))
                        }
                        is Result.Failure -> Result.Failure(tosData.error)
                    }
                }
                is Result.Failure -> Result.Failure(tosStatus.error)
            }
        } else {
            // Guest terms need an anonymous token, and a token failure is returned at once.
            var anon: String
            when (val anonymous = AuthenticateAnonymous(api)()) {
                is Result.Success -> {
                    anon = anonymous.value.data!!
                }

                is Result.Failure -> {
                    return Result.Failure(anonymous.error)
                }
            }

            when (val tosData = FetchTosDataGuest(api)(anon)) {
                is Result.Success -> {
                    // The status is made here from false and the tosId of the fetched terms, with
                    // no status request to the server.
                    Result.Success(TosInfo(TosStatus(false, tosData.value.data!!.tosId), tosData.value.data!!))
                }
                is Result.Failure -> Result.Failure(tosData.error)
            }
        }
    }

    /**
     * Returns the acceptance record from the response data; the response message is dropped.
     */
    override suspend fun acceptTos(tosId: String): Result<TosAcceptance> {
        return when(val acceptTos = AcceptTos(api)(tosId)) {
            is Result.Success -> Result.Success(acceptTos.value.data!!)
            is Result.Failure -> Result.Failure(acceptTos.error)
        }
    }

    /**
     * Sends the confirmation number and contact notes with the account id; success is reduced to
     * true.
     */
    override suspend fun cancelOneTimePayment(
        accountId: String,
        eConfirmationNum: String,
        eContactNotes: String
    ): Result<Boolean> {
        return when(val cancelPayment = CancelOneTimePayment(api)(accountId, eConfirmationNum, eContactNotes)) {
            is Result.Success -> Result.Success(true)
            is Result.Failure -> Result.Failure(cancelPayment.error)
        }
    }

    /**
     * Cancels by account id alone and reports true on success.
     */
    override suspend fun cancelAutopay(accountId: String): Result<Boolean> {
        return when(val cancelAutopay = CancelAutopay(api)(accountId)) {
            is Result.Success -> Result.Success(true)
            is Result.Failure -> Result.Failure(cancelAutopay.error)
        }
    }

    /**
     * Returns only the first plan item in the list. An empty list becomes a failure with a fixed
     * text, not an empty success.
     */
    override suspend fun fetchPaymentPlanData(accountId: String): Result<PaymentArrangementItem> {
        return when (val paymentPlanData = FetchPaymentPlanData(api)(accountId)) {
            is Result.Success -> {
                // With a list of two items, item 0 is returned with the message and the second
                // item is ignored.
                if (paymentPlanData.value.data!!.size > 0) {
                    Result.Success(paymentPlanData.value.data!![0], paymentPlanData.value.message)
                } else {
                    Result.Failure(ServiceError("Invalid Format"))
                }
            }

            is Result.Failure -> Result.Failure(paymentPlanData.error)
        }
    }

    /**
     * Passes the three values through unchanged and returns the registration response without its
     * message.
     */
    override suspend fun submitPaymentArrangement(accountId: String, iSspaLogrefId: String, iSourceOfCallval: String): Result<RegisterPaymentPlanResponse> {
        return when(val registerPaymentPlanResponse = SubmitPaymentArrangement(api)(accountId, iSspaLogrefId, iSourceOfCallval)) {
            is Result.Success -> Result.Success(registerPaymentPlanResponse.value.data!!)
            is Result.Failure -> Result.Failure(registerPaymentPlanResponse.error)
        }
    }

    /**
     * Sends only the account id and reports true on success.
     */
    override suspend fun submitAutoReconnectRequest(accountId: String): Result<Boolean> {
        return when(val autoReconnectRequest = SubmitAutoReconnectRequest(api)(accountId)) {
            is Result.Success -> Result.Success(true)
            is Result.Failure -> Result.Failure(autoReconnectRequest.error)
        }
    }

    /**
     * Gets a fresh anonymous token, then the guest account details with it. Either failure is
     * returned as it is, and the details come back without a message.
     */
    override suspend fun fetchGuestAccountDetails(accountId: String): Result<GuestAccountDetails> {
        val anon: String
        when (val anonymous = AuthenticateAnonymous(api)()) {
            is Result.Success -> anon = anonymous.value.data!!

            is Result.Failure -> {
                return Result.Failure(anonymous.error)
            }
        }

        when (val fetchGuestAccountDetails = FetchGuestAccountDetails(api)(accountId, anon)) {
            is Result.Success -> {
                return Result.Success(fetchGuestAccountDetails.value.data!!)
            }

            is Result.Failure -> {
                return Result.Failure(fetchGuestAccountDetails.error)
            }
        }
    }

    /**
     * Guest counterpart of fetchAccountBalance. It follows the same order of token first, then
     * request, and drops the message.
     */
    override suspend fun fetchGuestAccountBalance(accountId: String): Result<ServiceAccountBalance> {
        val anon: String
        when (val anonymous = AuthenticateAnonymous(api)()) {
            is Result.Success -> anon = anonymous.value.data!!

            is Result.Failure -> {
                return Result.Failure(anonymous.error)
            }
        }

        when (val fetchGuestAccountBalance = FetchGuestAccountBalance(api)(accountId, anon)) {
            is Result.Success -> {
                return Result.Success(fetchGuestAccountBalance.value.data!!)
            }

            is Result.Failure -> {
                return Result.Failure(fetchGuestAccountBalance.error)
            }
        }
    }

    /**
     * Signs in with the username and password under an anonymous token and returns the access
     * token response. A token failure returns before the credentials are sent.
     */
    override suspend fun accountLocked(
        username: String,
        password: String
    ): Result<AccessTokenResponse> {
        val anon: String
        when (val anonymous = AuthenticateAnonymous(api)()) {
            is Result.Success -> anon = anonymous.value.data!!

            is Result.Failure -> {
                return Result.Failure(anonymous.error)
            }
        }

        when (val authenticate = Authenticate(api)(username, password, anon)) {
            is Result.Success -> {
                return Result.Success(authenticate.value.data!!)
            }

            is Result.Failure -> {
                return Result.Failure(authenticate.error)
            }
        }
    }

    /**
     * Sends the reset request for the email address under an anonymous token; only success or the
     * error is reported.
     */
    override suspend fun forgotPassword(emailAddress: String): Result<Boolean> {
        val anon: String
        when (val anonymous = AuthenticateAnonymous(api)()) {
            is Result.Success -> anon = anonymous.value.data!!

            is Result.Failure -> {
                return Result.Failure(anonymous.error)
            }
        }

        when (val forgotPassword = ForgotPassword(api)(emailAddress, anon)) {
            is Result.Success -> {
                return Result.Success(true)
            }

            is Result.Failure -> {
                return Result.Failure(forgotPassword.error)
            }
        }
    }

    /**
     * Signed-in callers get the links for the account directly. Guests need an anonymous token
     * first and use the guest links request. Both paths drop the response message.
     */
    override suspend fun fetchPaymentusSsoLinks(accountId: String, guest: Boolean): Result<PaymentusLinks> {
        return if (!guest) {
            when(val paymentusLinks = FetchPaymentusSsoLinks(api)(accountId)) {
                is Result.Success -> Result.Success(paymentusLinks.value.data!!)
                is Result.Failure -> Result.Failure(paymentusLinks.error)
            }
        } else {
            val anon: String
            when (val anonymous = AuthenticateAnonymous(api)()) {
                is Result.Success -> anon = anonymous.value.data!!

                is Result.Failure -> {
                    return Result.Failure(anonymous.error)
                }
            }

            when(val paymentusLinks = FetchGuestPaymentusSsoLinks(api)(accountId, anon)) {
                is Result.Success -> Result.Success(paymentusLinks.value.data!!)
                is Result.Failure -> Result.Failure(paymentusLinks.error)
            }
        }
    }

    /**
     * Signed-in outage report; guestSubmitOutageReport sends the same values plus an anonymous
     * token.
     */
    override suspend fun submitOutageReport(
        accountId: String,
        reportOutageState: ReportOutageState
    ): Result<Boolean> {
        return when(val reportOutage = ReportOutage(api)(accountId, reportOutageState)) {
            is Result.Success -> Result.Success(true)
            is Result.Failure -> Result.Failure(reportOutage.error)
        }
    }

    /**
     * Gets the token first; a token failure returns before the report is sent.
     */
    override suspend fun guestSubmitOutageReport(
        accountId: String,
        reportOutageState: ReportOutageState
    ): Result<Boolean> {
        val anon: String
        when (val anonymous = AuthenticateAnonymous(api)()) {
            is Result.Success -> anon = anonymous.value.data!!

            is Result.Failure -> {
                return Result.Failure(anonymous.error)
            }
        }

        return when (val reportOutage = GuestReportOutage(api)(accountId, reportOutageState, anon)) {
            is Result.Success -> Result.Success(true)
            is Result.Failure -> Result.Failure(reportOutage.error)
        }
    }

    /**
     * Records a contact entry of the given type for the account and reports true on success.
     */
    override suspend fun createContactEntry(accountId: String, type: ContactEntryType): Result<Boolean> {
        return when(val createContactEntry = CreateContactEntry(api)(accountId, type)) {
            is Result.Success -> Result.Success(true)
            is Result.Failure -> Result.Failure(createContactEntry.error)
        }
    }

    /**
     * Returns the paperless billing emails for the account with the response message.
     */
    override suspend fun fetchPaperlessEmails(accountId: String): Result<List<PaperlessBillingEmail>> {
        return when(val emails = FetchPaperlessBillingEmails(api)(accountId)) {
            is Result.Success -> Result.Success(emails.value.data!!, emails.value.message)
            is Result.Failure -> Result.Failure(emails.error)
        }
    }

    /**
     * Returns the paperless billing details for the account with the response message.
     */
    override suspend fun fetchPaperlessDetails(accountId: String): Result<PaperlessBillingDetails> {
        return when(val details = FetchPaperlessBillingDetails(api)(accountId)) {
            is Result.Success -> Result.Success(details.value.data!!, details.value.message)
            is Result.Failure -> Result.Failure(details.error)
        }
    }

    /**
     * The request result is discarded, so callers get no success or failure signal from this
     * method.
     */
    override suspend fun enrollInPaperlessBilling(accountId: String) {
        EnrollInPaperlessBilling(api)(accountId)
    }

    /**
     * Like enrolment, the outcome of the request is not returned to the caller.
     */
    override suspend fun unenrollInPaperlessBilling(accountId: String) {
        UnenrollInPaperlessBilling(api)(accountId)
    }

    /**
     * Each guest search gets its own anonymous token first. On success the list of matches and the
     * message are returned, and an empty list stays a success.
     */
    override suspend fun searchAccountNumber(accountId: String): Result<List<GuestSearchResult>> {
        val anon: String
        when (val anonymous = AuthenticateAnonymous(api)()) {
            is Result.Success -> anon = anonymous.value.data!!

            is Result.Failure -> {
                return Result.Failure(anonymous.error)
            }
        }
        return when(val accountNumber = SearchAccountNumber(api)(accountId, anon)) {
            is Result.Success -> Result.Success(accountNumber.value.data!!, accountNumber.value.message)
            is Result.Failure -> Result.Failure(accountNumber.error)
        }
    }

    /**
     * Same token-then-search order as searchAccountNumber, searching by phone number.
     */
    override suspend fun searchPhoneNumber(phoneNumber: String): Result<List<GuestSearchResult>> {
        val anon: String
        when (val anonymous = AuthenticateAnonymous(api)()) {
            is Result.Success -> anon = anonymous.value.data!!

            is Result.Failure -> {
                return Result.Failure(anonymous.error)
            }
        }
        return when(val accountNumber = SearchPhoneNumber(api)(phoneNumber, anon)) {
            is Result.Success -> Result.Success(accountNumber.value.data!!, accountNumber.value.message)
            is Result.Failure -> Result.Failure(accountNumber.error)
        }
    }

    /**
     * Same token-then-search order, searching by meter number.
     */
    override suspend fun searchMeterNumber(meterNumber: String): Result<List<GuestSearchResult>> {
        val anon: String
        when (val anonymous = AuthenticateAnonymous(api)()) {
            is Result.Success -> anon = anonymous.value.data!!

            is Result.Failure -> {
                return Result.Failure(anonymous.error)
            }
        }
        return when(val accountNumber = SearchMeterNumber(api)(meterNumber, anon)) {
            is Result.Success -> Result.Success(accountNumber.value.data!!, accountNumber.value.message)
            is Result.Failure -> Result.Failure(accountNumber.error)
        }
    }

    /**
     * Sends both the house number and the phone number in one search under a fresh anonymous
     * token.
     */
    override suspend fun searchHouseNumber(
        houseNumber: String,
        phoneNumber: String
    ): Result<List<GuestSearchResult>> {
        val anon: String
        when (val anonymous = AuthenticateAnonymous(api)()) {
            is Result.Success -> anon = anonymous.value.data!!

            is Result.Failure -> {
                return Result.Failure(anonymous.error)
            }
        }
        return when(val accountNumber = SearchHouseNumber(api)(houseNumber, phoneNumber, anon)) {
            is Result.Success -> Result.Success(accountNumber.value.data!!, accountNumber.value.message)
            is Result.Failure -> Result.Failure(accountNumber.error)
        }
    }

    /**
     * Sends the account id and the email to RequestEmailValidation and reports true on success.
     */
    override suspend fun requestValidationEmail(accountId: String, email: String): Result<Boolean> {
        return when(val validationEmail = RequestEmailValidation(api)(accountId, email)) {
            is Result.Success -> Result.Success(true)
            is Result.Failure -> Result.Failure(validationEmail.error)
        }
    }

    /**
     * Sends the existing address, the new address and the primary flag. addNewEmail and
     * updateEmail pass the same arguments and differ only in the request they use.
     */
    override suspend fun addNewEmail(
        accountId: String,
        existingEmailAddress: String,
        newEmailAddress: String,
        isPrimary: Boolean
    ): Result<Boolean> {
        return when(val addNewEmail = AddNewEmail(api)(accountId, existingEmailAddress, newEmailAddress, isPrimary)) {
            is Result.Success -> Result.Success(true)
            is Result.Failure -> Result.Failure(addNewEmail.error)
        }
    }

    /**
     * Same arguments as addNewEmail, sent through UpdateEmail; success is reduced to true.
     */
    override suspend fun updateEmail(
        accountId: String,
        existingEmailAddress: String,
        newEmailAddress: String,
        isPrimary: Boolean
    ): Result<Boolean> {
        return when(val updateEmail = UpdateEmail(api)(accountId, existingEmailAddress, newEmailAddress, isPrimary)) {
            is Result.Success -> Result.Success(true)
            is Result.Failure -> Result.Failure(updateEmail.error)
        }
    }

    /**
     * Deletes the named email address from the account and reports true on success.
     */
    override suspend fun deleteEmail(accountId: String, emailAddress: String): Result<Boolean> {
        return when (val deleteEmail = DeleteEmailAddress(api)(accountId, emailAddress)) {
            is Result.Success -> Result.Success(true)
            is Result.Failure -> Result.Failure(deleteEmail.error)
        }
    }

    /**
     * Takes only the account id, so no particular number is named in the request.
     */
    override suspend fun deletePhoneNumber(accountId: String): Result<Boolean> {
        return when (val deletePhoneNumber = DeletePhoneNumber(api)(accountId)) {
            is Result.Success -> Result.Success(true)
            is Result.Failure -> Result.Failure(deletePhoneNumber.error)
        }
    }

    /**
     * The primary and secondary numbers are sent together in one update.
     */
    override suspend fun updatePhoneNumber(
        accountId: String,
        prinmaryNumber: String,
        secondaryNumber: String
    ): Result<Boolean> {
        return when (val updatePhoneNumber = UpdatePhoneNumber(api)(accountId, prinmaryNumber, secondaryNumber)) {
            is Result.Success -> Result.Success(true)
            is Result.Failure -> Result.Failure(updatePhoneNumber.error)
        }
    }

    /**
     * Returns the account's email list with the response message.
     */
    override suspend fun fetchAccountEmails(accountId: String): Result<List<AccountEmail>> {
        return when (val fetchAccountEmails = FetchAccountEmails(api)(accountId)) {
            is Result.Success -> Result.Success(fetchAccountEmails.value.data!!, fetchAccountEmails.value.message)
            is Result.Failure -> Result.Failure(fetchAccountEmails.error)
        }
    }

    /**
     * Sends the whole MailingAddress for the account; success is reduced to true.
     */
    override suspend fun updateMailingAddress(
        accountId: String,
        address: MailingAddress
    ): Result<Boolean> {
        return when (val updateMailingAddress = UpdateMailingAddress(api)(accountId, address)) {
            is Result.Success -> Result.Success(true)
            is Result.Failure -> Result.Failure(updateMailingAddress.error)
        }
    }

    /**
     * Returns the address with the response message, in the same MailingAddress type that
     * updateMailingAddress sends.
     */
    override suspend fun fetchMailingAddress(accountId: String): Result<MailingAddress> {
        return when (val fetchMailingAddress = FetchMailingAddress(api)(accountId)) {
            is Result.Success -> Result.Success(fetchMailingAddress.value.data!!, fetchMailingAddress.value.message)
            is Result.Failure -> Result.Failure(fetchMailingAddress.error)
        }
    }
}
