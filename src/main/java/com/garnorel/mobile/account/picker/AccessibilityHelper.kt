/*
 * Posts a spoken announcement through the system accessibility service by building a
 * TYPE_ANNOUNCEMENT event that carries the caller's class name, package and text, and it does
 * nothing when accessibility is off.
 */
package com.garnorel.mobile.account.picker

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

class AccessibilityHelper {
    companion object{
        @JvmStatic
        fun announceForAccessibility(context: Context, announcement: String){
            val systemService = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            // Sending an event while the manager is disabled throws, so this early return must
            // come before the send.
            if (!systemService.isEnabled) return
            val event = AccessibilityEvent.obtain()
            event.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            event.className = context.javaClass.name
            event.packageName = context.packageName
            event.text.add(announcement)
            systemService.sendAccessibilityEvent(event)
        }
    }
}
