/*
 * Wraps a flow so that any failure whose message reports an expired or missing JWT session clears
 * stored session keys and is rethrown as WrappedException. Every other failure is rethrown
 * unchanged.
 */
package app.common

import app.error.WrappedException
import app.preferences.SharedPreferencesContract
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

/**
 * Whether this error message reports an expired or missing JWT session.
 */
fun String.isSessionExpiredMessage(): Boolean =
    contains("jwt expired") ||
        contains("jwt must be provided") ||
        contains("UNAUTHENTICATED") ||
        contains("JWT_SESSION_ERROR") ||
        contains("Invalid JWT session")

fun <T> Flow<T>.catchSessionErrors(sharedPreferencesContract: SharedPreferencesContract): Flow<T> =
    this.catch { throwable ->
        val isExpired = throwable.message?.isSessionExpiredMessage() == true
        if (isExpired) {
            // The keys are removed before the rethrow, so downstream collectors already see the
            // cleared preferences. A null message never counts as expired.
            sharedPreferencesContract.remove(
                "JWT",
                "verification_email_sent",
                "dialog_verification_mail_shown",
            )
            throw WrappedException(throwable)
        } else {
            throw throwable
        }
    }
