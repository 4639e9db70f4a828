package capture

import com.jalrador.sdk2.inquiry.network.InternalErrorInfo

/** The camera's capture of one side: what it gave back. */
object CaptureWorker {
    sealed class CaptureResult {
        /** The camera gave no image; a recoverable failure is shown on the capture screen, another ends the step. */
        data class Failed(val error: CaptureError) : CaptureResult()
    }

    data class CaptureError(val info: InternalErrorInfo, val isRecoverable: Boolean)
}
