/*
 * Serializable installment plan fields, with two derived views: enrollment and a plan type parsed
 * from the raw type string.
 */
package com.garnorel.domain

import java.io.Serializable
import java.util.Date

class AccountInstallmentPlan (
    var eSspaEligible:Boolean = false,
    var eCurrentIpDueDate: Date? = null,
    var eCurrentIpOpenAmt: Double = 0.0,
    var eCurrentIpDocNo: String = "",
    var eCurrIpPlnType: String = ""
) : Serializable
{

    val isEnrolled:Boolean
    get() {
        // Any non-empty document number counts as enrolled.
        return eCurrentIpDocNo.length > 0
    }

    val planType:AccountInstallmentPlanType
    get()
    {
        // Matching ignores case, so "Daily" gives daily, while an empty or unknown string gives
        // other.
        return if(eCurrIpPlnType.equals("DAILY",true))
            AccountInstallmentPlanType.daily
        else if(eCurrIpPlnType.equals("MONTHLY",true))
            AccountInstallmentPlanType.monthly
        else
            AccountInstallmentPlanType.other
    }


    enum class AccountInstallmentPlanType
    {
        monthly,
        daily,
        other
    }
}
