package com.torrerix.android.services.push

import java.util.Date

/**
 * Title, description and deep link of a CleverTap notification.
 */
data class ClevertapNotification(
    val title: String,
    val description: String,
    val deepLinkRedirection: String,
    /** When it was delivered, if known (the inbox shows it). */
    val date: Date? = null
)
