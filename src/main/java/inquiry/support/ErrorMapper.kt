/*
 * Turns the SDK's internal error info into what the host sees: a readable message and one
 * ErrorCode. ErrorMapper holds both mappings, and the two extension functions only call into it,
 * so callers can write error.errorCodeOf() or error.messageOf().
 */
package inquiry.support

import com.jalrador.sdk2.inquiry.network.InternalErrorInfo

/** The code the host is told when an inquiry ends in an error. */
enum class ErrorCode { NetworkError, IntegrationError, PermissionError, CameraError, ConfigurationError, NoDiskSpace, WebRtcError, UnknownError }

/** The host's message and code for an inquiry's error. */
object ErrorMapper {
    /**
     * Falls back to a fixed server message when the error carries none, so the result is never
     * null.
     */
    fun toErrorMessage(error: InternalErrorInfo): String = error.message ?: "There was a problem reaching the server."

    /**
     * This when has no else branch, so it compiles only while its eight branches cover every
     * InternalErrorInfo subtype; a new subtype needs its own line here.
     */
    fun toErrorCode(error: InternalErrorInfo): ErrorCode = when (error) {
        is InternalErrorInfo.NetworkErrorInfo -> ErrorCode.NetworkError
        is InternalErrorInfo.IntegrationErrorInfo -> ErrorCode.IntegrationError
        is InternalErrorInfo.PermissionErrorInfo -> ErrorCode.PermissionError
        is InternalErrorInfo.CameraErrorInfo -> ErrorCode.CameraError
        is InternalErrorInfo.ConfigurationErrorInfo -> ErrorCode.ConfigurationError
        is InternalErrorInfo.NoDiskSpaceErrorInfo -> ErrorCode.NoDiskSpace
        is InternalErrorInfo.WebRtcIntegrationErrorInfo -> ErrorCode.WebRtcError
        is InternalErrorInfo.UnknownErrorInfo -> ErrorCode.UnknownError
    }
}

fun InternalErrorInfo.errorCodeOf(): ErrorCode = ErrorMapper.toErrorCode(this)

fun InternalErrorInfo.messageOf(): String = ErrorMapper.toErrorMessage(this)
