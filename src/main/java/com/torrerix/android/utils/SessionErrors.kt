package com.torrerix.android.utils

import app.home.navigation.NavigationEvent2
import app.prefs.SharedPreferencesStore
import errors.throwableToInfo
import events.EventHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import session.SessionExpiredException

// ------------------------------------------------------------------------
// Error utils
// ------------------------------------------------------------------------

/**
 * Handle some scenarios when the session got expired
 *
 * @param eventHandler receives the logout event when the session expired
 * @return true if the message reports an expired, missing or invalid session
 */
fun String.handleSessionExpiredError(eventHandler: EventHandler? = null) = when {
    // Plain substring matches are used, so any message that contains one of these markers counts,
    // wherever the marker appears.
    contains("jwt expired") ||
            contains("jwt must be provided") ||
            contains("UNAUTHENTICATED") ||
            contains("JWT_SESSION_ERROR") ||
            contains("Invalid JWT session") -> {
        SharedPreferencesStore.getInstance()
            .remove(
                "JWT",
                "verification_email_sent",
                "dialog_verification_mail_shown"
            )
        // Without a handler, the event is still logged and true is returned, but no logout
        // navigation happens.
        eventHandler?.onEvent(NavigationEvent2.LogoutToWelcome)
        true
    }
    else -> false
}


// ------------------------------------------------------------------------
// Flow Utils
// ------------------------------------------------------------------------
fun <T> Flow<T>.handleJwtErrors() =
    catch { throwable ->
        throwableToInfo(throwable)
            .message?.run {
                // A session error is wrapped in SessionExpiredException, so collectors can tell it
                // apart. Every other error is rethrown unchanged.
                if (this.handleSessionExpiredError()) throw SessionExpiredException(throwable)
            }
        throw throwable
    }
