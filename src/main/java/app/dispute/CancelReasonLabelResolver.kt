/*
 * Builds a display label for why an operation was cancelled. It prefers the operation's
 * cancellation data, then a metadata transition code, then a localized no-reason fallback.
 */
package app.dispute

import app.analytics.sources.OperationDetailsMessages
import app.common.getStringOrNull
import app.di2.getDefault
import app.di2.valueOrDefault
import app.operation.details.OperationDetails
import localization.LocalizableString
import localization.StringResolver

class CancelReasonLabelResolver : GetOperationCancellationReasonUseCase {

    /**
     * Turns dots into colons before valueOrDefault is applied, e.g. "REASONS.TIMEOUT" becomes
     * "REASONS:TIMEOUT".
     */
    private fun toReasonKey(code: String): String = code.replace(".", ":").valueOrDefault()

    override operator fun invoke(operationDetails: OperationDetails): String {
        val cancellationData = operationDetails.operation.cancelationData
        if (cancellationData != null) {
            // The result is the converted key, a space, then the message; trim removes the space
            // left over when the message is empty.
            return "${toReasonKey(cancellationData.code)} ${cancellationData.message}".trim()
        } else {
            val transitionCode = operationDetails.operation.metadata?.getStringOrNull("transitionCode")
            if (!transitionCode.isNullOrEmpty()) {
                // An empty transitionCode counts as absent and falls through to the localized
                // fallback.
                return toReasonKey(transitionCode)
            } else {
                val key = "COMMON_NO_REASON_LABEL"
                return StringResolver.resolve(LocalizableString(OperationDetailsMessages().category, key))
            }
        }
    }
}
