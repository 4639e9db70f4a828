/*
 * Handles a failed document step: the workflow decides whether the cause should be retried, then
 * either swaps in its retry state or emits an error output.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow
import com.jalrador.sdk2.inquiry.internal.InquiryWorkflow.Output
import inquiry.support.ErrorMapper

internal class DocumentResultAction(
    private val workflow: InquiryWorkflow,
    private val output: DocumentWorkflow.Output,
    private val running: InquiryState.DocumentStepRunning
) {
    operator fun WorkflowAction<Props, InquiryState, Output>.Updater.invoke() {
        // The output must be a Failure, or the cast throws ClassCastException; after the cast,
        // output is smart-cast, so cause can be read directly.
        if (workflow.shouldRetry((output as DocumentWorkflow.Output.Failure).cause)) {
            state = workflow.retryState(running)
        } else {
            // Without a retry, the state stays as it is.
            setOutput(
                Output.Error(
                    message = "There was a problem reaching the server.",
                    code = ErrorMapper.toErrorCode(output.cause),
                    info = output.cause,
                    inquiryId = running.inquiryId
                )
            )
        }
    }
}
