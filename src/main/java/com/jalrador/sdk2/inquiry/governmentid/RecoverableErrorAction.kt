package com.jalrador.sdk2.inquiry.governmentid

import Tk.k_2
import Tk.r_2
import capture.CaptureWorker.CaptureResult
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output
import resources.Strings

internal class RecoverableErrorAction(
    private val error: CaptureResult,
    private val workflow: GovernmentIdWorkflow,
    private val scope: k_2<Input, GovernmentIdState, Output, *>.a_2,
) : (r_2<Input, GovernmentIdState, Output>.c_2) -> Unit {
    override fun invoke(updater: r_2<Input, GovernmentIdState, Output>.c_2) {
        // Null when the current state cannot show a message.
        val curState = updater.c().messageCapableState()
        // Throws ClassCastException unless the error is Failed. A recoverable error is shown in
        // place; otherwise, or when no message-capable state exists, it is reported as
        // CaptureError.
        if ((error as CaptureResult.Failed).error.isRecoverable && curState != null) {
            updater.e(
                curState.withMessage(workflow.context.getString(Strings.recoverableCaptureError)),
            )
        } else {
            workflow.notifyOutput(scope, Output.CaptureError((error as CaptureResult.Failed).error))
        }
    }
}
