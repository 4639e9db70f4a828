/*
 * Reports a failed session creation to the parent as an error output and leaves the current state
 * unchanged.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.internal.InquiryWorkflow.Output
import inquiry.support.ErrorMapper

internal class CreateSessionErrorAction(
    private val session: InquiryState.CreateInquirySession,
    private val result: CreateSessionWorker.Result,
) {
    operator fun WorkflowAction<Props, InquiryState, Output>.Updater.invoke() {
        // The message is fixed, and the code is mapped from the cause, which is also passed
        // unchanged as info. The result must be an Error, or the cast throws ClassCastException.
        setOutput(
            Output.Error(
                message = "There was a problem reaching the server.",
                code = ErrorMapper.toErrorCode((result as CreateSessionWorker.Result.Error).cause),
                info = result.cause,
                inquiryId = session.inquiryId,
            )
        )
    }
}
