package com.torrerix.android.utils

import android.app.Activity
import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.NavDirections

/** Navigates unless the action is unknown from the current destination (a double tap). */
fun NavController.navigateSafe(direction: NavDirections) {
    val action = currentDestination?.getAction(direction.actionId) ?: graph.getAction(direction.actionId)
    if (action != null || findDestination(direction.actionId) != null) {
        navigate(direction)
    }
}

/**
 * Closes every activity opened on top of this one in its task (the feature screens), leaving
 * this one, which gets the intent as a new intent.
 */
fun Activity.clearActivitiesBackStack() {
    startActivity(
        Intent(this, this::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP),
    )
}

/**
 * Errors the screens don't show: an expired, missing or invalid session, which the session
 * handling already answers by signing out.
 */
fun String.isIgnorableError(): Boolean =
    contains("jwt expired") ||
        contains("jwt must be provided") ||
        contains("UNAUTHENTICATED") ||
        contains("JWT_SESSION_ERROR") ||
        contains("Invalid JWT session")
