package com.torrerix.android.services.push

/**
 * Title, description and deep link of a CleverTap notification.
 */
data class ClevertapNotification(
    val title: String,
    val description: String,
    val deepLinkRedirection: String
)
