/*
 * Pairs mailing and service addresses, each defaulting to an all-empty AccountAddress.
 */
package com.garnorel.domain

import java.io.Serializable

class AccountAddresses (
    var mailingAddress: AccountAddress = AccountAddress(),
    var serviceAddress: AccountAddress = AccountAddress()
) : Serializable
