/*
 * Sends spoken announcements to accessibility services, but only when a spoken-feedback service
 * such as a screen reader is running, so nothing is sent otherwise.
 */
package com.garnorel.mobile.account

import android.accessibilityservice.AccessibilityServiceInfo
import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

class AccessibilityHelper {

    companion object {

        @JvmStatic
        fun announceForAccessibility(context: Context, announcement: String) {
            // Returning early avoids building and sending an event that no spoken service would
            // read.
            if (!context.isScreenReaderOn()) {
                return
            }
            val am = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            val event = AccessibilityEvent.obtain()
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            event.className = context.javaClass.name
            event.packageName = context.packageName
            event.text.add(announcement)
            am.sendAccessibilityEvent(event)
        }

        fun Context.isScreenReaderOn(): Boolean {
            val am = this.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            // True only when accessibility is enabled and at least one enabled service gives
            // spoken feedback.
            return am != null && am.isEnabled && am.getEnabledAccessibilityServiceList(AccessibilityServiceInfo.FEEDBACK_SPOKEN).isNotEmpty()
        }
    }
}
