/*
 * Update function that turns a failed capture into either an on-screen message or an error output.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import capture.CaptureWorker.CaptureResult
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output
import resources.Strings

internal class RecoverableErrorAction(
    private val error: CaptureResult,
    private val workflow: GovernmentIdWorkflow,
    private val scope: StatefulWorkflow<Input, GovernmentIdState, Output, *>.RenderContext,
) : (WorkflowAction<Input, GovernmentIdState, Output>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<Input, GovernmentIdState, Output>.Updater) {
        // Null when the current state cannot carry a message, which sends control to the output
        // branch.
        val curState = updater.state.messageCapableState()
        // The cast throws ClassCastException unless error is CaptureResult.Failed. Only a
        // recoverable error on a message-capable state keeps the user on screen with the localized
        // recoverable-capture text; every other case reports Output.CaptureError with the
        // underlying error.
        if ((error as CaptureResult.Failed).error.isRecoverable && curState != null) {
            updater.state = curState.withMessage(workflow.context.getString(Strings.recoverableCaptureError))
        } else {
            workflow.notifyOutput(scope, Output.CaptureError((error as CaptureResult.Failed).error))
        }
    }
}
