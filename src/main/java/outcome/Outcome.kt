package outcome

import com.jalrador.sdk2.inquiry.network.InternalErrorInfo

/** How a step's call ended: done, or failed (the provider refused it with a reason, or an error). */
sealed class Outcome {
    object Success : Outcome()

    sealed class Failure : Outcome() {
        data class Refused(val reason: String) : Failure()
        data class Error(val info: InternalErrorInfo) : Failure()
    }
}
