/*
 * Sends an inquiry session's error reports to InquiryService on background coroutines. Each public
 * method launches one IO coroutine in the shared supervisor scope and returns its Job, so callers
 * may join or cancel it but need not. flushErrors reads buffered Error-level log entries for the
 * NFC and network tags, sends each non-empty buffer as a separate request, then clears the logger.
 */
package inquiry.support

import com.squareup.moshi.Moshi
import com.jalrador.sdk2.inquiry.internal.NetworkErrorLog
import com.jalrador.sdk2.inquiry.internal.NfcErrorLog
import com.jalrador.sdk2.inquiry.internal.network.ErrorRequest
import com.jalrador.sdk2.inquiry.internal.network.toErrorRequestType
import com.jalrador.sdk2.inquiry.network.InternalErrorInfo
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import inquiry.logging.LogLevel
import inquiry.logging.Logger
import inquiry.service.InquiryService

internal class InquiryErrorReporter(
    private val inquiryService: InquiryService,
    private val moshi: Moshi,
    private val logger: Logger,
) {
    /**
     * A SupervisorJob rather than a plain Job: one failed send does not cancel the scope, and
     * later launches from it still run.
     */
    private val scope = CoroutineScope(
        Dispatchers.Default + SupervisorJob() + CoroutineExceptionHandler { _, _ -> }
    )

    fun reportError(
        sessionToken: String,
        error: InternalErrorInfo,
    ): Job {
        // The scope's empty exception handler absorbs any failure from the send, so nothing is
        // rethrown to the caller and the returned Job just completes as failed.
        return scope.launch(Dispatchers.IO) {
            // The request type and the JSON payload both come from the same error object, with
            // Moshi turning it into a JSON value tree.
            val request = ErrorRequest(
                error.toErrorRequestType(),
                moshi.adapter(InternalErrorInfo::class.java).toJsonValue(error),
            )
            inquiryService.sendError(sessionToken, request)
        }
    }

    fun flushErrors(sessionToken: String): Job {
        return scope.launch(Dispatchers.IO) {
            // NFC is sent before network, and each send suspends until it returns; if either
            // throws, the remaining steps, including clearLogs, are skipped and the logs stay.
            reportNfcError(sessionToken)
            reportNetworkError(sessionToken)
            // This runs only after both sends have returned.
            logger.clearLogs()
        }
    }

    /**
     * Only asks the service to clear the session; buffered logs are left untouched.
     */
    fun clearSession(sessionToken: String): Job {
        return scope.launch(Dispatchers.IO) {
            inquiryService.clearSession(sessionToken)
        }
    }

    private suspend fun reportNetworkError(sessionToken: String) {
        // A null result means there is nothing to report for this tag, so no request is sent.
        val buffer = logger.readLogs(
            "com.jalrador.sdk2.inquiry.network",
            LogLevel.Error
        ) ?: return

        val request = ErrorRequest(
            ErrorRequest.ErrorType.Network,
            moshi.adapter(NetworkErrorLog::class.java)
                .toJsonValue(NetworkErrorLog(buffer))
        )
        inquiryService.sendError(sessionToken, request)
    }

    private suspend fun reportNfcError(sessionToken: String) {
        val buffer = logger.readLogs(
            "com.jalrador.sdk2.inquiry.nfc",
            LogLevel.Error
        ) ?: return

        val request = ErrorRequest(
            ErrorRequest.ErrorType.Nfc,
            moshi.adapter(NfcErrorLog::class.java).toJsonValue(NfcErrorLog(buffer))
        )
        inquiryService.sendError(sessionToken, request)
    }
}
