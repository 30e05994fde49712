/*
 * Lists the states of guest outage reporting; errors carry a message, ReportOutage carries located
 * account details, and UnableToReportOutage holds no data.
 */
package com.garnorel.mobile.guest

import com.garnorel.domain.GuestAccountDetails

/**
 * States of the guest report outage workflow
 */
internal sealed class GuestReportOutageStep {
    class InlineError(val message: String) : GuestReportOutageStep()
    class MaintenanceError(val message: String) : GuestReportOutageStep()
    object UnableToReportOutage : GuestReportOutageStep()
    class ReportOutage(val details: GuestAccountDetails) : GuestReportOutageStep()
}
