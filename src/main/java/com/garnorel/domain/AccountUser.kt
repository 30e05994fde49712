/*
 * A user record with string fields, plus a List subtype of ArrayList whose overrides only delegate
 * to super, so it behaves like a plain ArrayList.
 */
package com.garnorel.domain

import java.util.ArrayList

class AccountUser (
    var id: String = "",
    var type: String = "",
    var eBusinessPartner: String = "",
    var eBusinessPartnerName: String = "",
    var eEmailAddress: String = ""
)
{
    /**
     * AccountUser does not override equals, so contains, indexOf and remove match by object
     * identity, not by id.
     */
    class List : ArrayList<AccountUser>() {
        override fun contains(element:AccountUser) : Boolean
        {
            return super.contains(element)
        }

        override val size: Int
            get() = super.size

        override fun indexOf(element:AccountUser) : Int
        {
            return super.indexOf(element)
        }

        override fun lastIndexOf(element:AccountUser) : Int
        {
            return super.lastIndexOf(element)
        }

        override fun remove(element:AccountUser): Boolean {
            return super.remove(element)
        }

        override fun removeAt(index: Int): AccountUser {
            return super.removeAt(index)
        }
    }
}
