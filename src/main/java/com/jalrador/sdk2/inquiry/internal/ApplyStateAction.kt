/*
 * Captures a sink, workflow and state so applyState can run later through a call with no
 * arguments.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.Sink
import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.internal.InquiryWorkflow.Output

internal class ApplyStateAction(
    private val sink: Sink<WorkflowAction<Props, InquiryState, Output>>,
    private val workflow: InquiryWorkflow,
    private val state: InquiryState,
) {
    /**
     * Differs from ApplyStateSuspend only in passing false as the last argument.
     */
    operator fun invoke() = applyState(sink, workflow, state, false)
}
