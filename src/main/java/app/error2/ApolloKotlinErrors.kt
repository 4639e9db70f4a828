package app.error2

import com.apollographql.apollo3.api.Error
import app.message.handler.MessageHandler

/*
 * The error helpers that the repositories over Apollo Kotlin (send, request, find user) call, for
 * Apollo Kotlin's error type; the Apollo 2 forms stand in ErrorMapper.kt, errorsToInfo(list) in
 * Apollo3ErrorInfo.kt, getErrorCode() in ErrorTexts.kt.
 */

/** [errorsToInfo] for an error list read untyped. */
@JvmName("untypedErrorsToInfo")
fun List<*>?.errorsToInfo(): MessageHandler = errorsToInfo(this?.filterIsInstance<Error>())

/** Whether any of [errors] carries [errorCode]. */
internal fun ErrorMessageFormatter.containsErrorCode(errors: List<*>, errorCode: String): Boolean =
    errors.filterIsInstance<Error>().any { it.getErrorCode() == errorCode }

/** Whether the server asks for the MFA code (a send with MFA on for operations). */
internal fun ErrorMessageFormatter.containsMfaRequired(errors: List<Error>): Boolean =
    errors.any { it.message == "MFA code is required" || it.getErrorCode() == "MFA_REQUIRED" }

internal fun ErrorMessageFormatter.getErrorCode(error: Error): String? = error.getErrorCode()
