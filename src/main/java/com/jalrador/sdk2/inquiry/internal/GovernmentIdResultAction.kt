/*
 * Handles a failed government ID step: the workflow decides whether the cause should be retried,
 * then either swaps in its retry state or emits an error output.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorker
import com.jalrador.sdk2.inquiry.internal.InquiryWorkflow.Output
import inquiry.support.ErrorMapper

internal class GovernmentIdResultAction(
    private val workflow: InquiryWorkflow,
    private val result: GovernmentIdWorker.Result,
    private val running: InquiryState.GovernmentIdStepRunning,
) {
    operator fun WorkflowAction<Props, InquiryState, Output>.Updater.invoke() {
        // The result must be a Failure, or the cast throws ClassCastException; after the cast,
        // result is smart-cast, so cause can be read directly.
        if (workflow.shouldRetry((result as GovernmentIdWorker.Result.Failure).cause)) {
            state = workflow.retryState(running)
        } else {
            // Unlike the document step, the message here comes from ErrorMapper and not from a
            // fixed text; the state is left unchanged.
            setOutput(
                    Output.Error(
                            message = ErrorMapper.toErrorMessage(result.cause),
                            code = ErrorMapper.toErrorCode(result.cause),
                            info = result.cause,
                            inquiryId = running.inquiryId
                    )
            )
        }
    }
}
