package com.garnorel.mobile.account.picker

import android.content.Context
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityManager

class AccessibilityHelper {
    companion object{
        @JvmStatic
        fun announceForAccessibility(context: Context, announcement: String){
            val systemService = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
            if (!systemService.isEnabled) return
            val vibrate = AccessibilityEvent.obtain()
            vibrate.eventType = AccessibilityEvent.TYPE_ANNOUNCEMENT
            vibrate.className = context.javaClass.name
            vibrate.packageName = context.packageName
            vibrate.text.add(announcement)
            systemService.sendAccessibilityEvent(vibrate)
        }
    }
}
