/*
 * Sends a start event for a newly created inquiry, then moves on to creating its session.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.inline_inquiry.InquiryEvent
import com.jalrador.sdk2.inquiry.internal.InquiryWorkflow.Output

internal class StartEventAction(
    private val workflow: InquiryWorkflow,
    private val result: InquiryWorker.WorkerResult,
) {
    operator fun WorkflowAction<Props, InquiryState, Output>.Updater.invoke() {
        // The event is sent before the state changes. The result must be a Success, or the cast
        // throws ClassCastException.
        workflow.analytics.send(
            InquiryEvent.StartEvent(
                inquiryId = (result as InquiryWorker.WorkerResult.Success).inquiryId
            )
        )
        // The new state carries only the inquiry id from the worker result.
        state = (
            InquiryState.CreateInquirySession(
                inquiryId = (result as InquiryWorker.WorkerResult.Success).inquiryId
            )
        )
    }
}
