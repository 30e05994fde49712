/*
 * Holds a single notification portal URL as a mutable, Serializable value object.
 */
package com.garnorel.domain

import java.io.Serializable

class NotificationsLink (
    var notificationPortalUrl: String
) : Serializable
