/*
 * Mutable bank ID and account name, both empty unless set.
 */
package com.garnorel.domain

class UpdateBankAccountRequest(var iBankId: String = "", var iBankAccountName: String = "")
