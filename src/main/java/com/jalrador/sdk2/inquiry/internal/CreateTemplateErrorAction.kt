/*
 * Reports a failed inquiry creation from a template as an error output, without changing state.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.internal.InquiryWorkflow.Output
import inquiry.support.ErrorMapper

internal class CreateTemplateErrorAction(
    private val template: InquiryState.CreateInquiryFromTemplate,
    private val result: InquiryWorker.WorkerResult,
) {
    operator fun WorkflowAction<Props, InquiryState, Output>.Updater.invoke() {
        // Uses the server's debug message when there is one and falls back to a fixed text when it
        // is null. The result must be an Error, or the cast throws ClassCastException.
        setOutput(
            Output.Error(
                message = (result as InquiryWorker.WorkerResult.Error).debugMessage
                    ?: "There was a problem reaching the server.",
                code = ErrorMapper.toErrorCode(result.cause),
                info = result.cause,
                inquiryId = template.inquiryId,
            )
        )
    }
}
