package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.Sink
import com.squareup.workflow1.WorkflowAction

/**
 * Applies [state] to the inquiry through its action sink; a [final] state's step is in, and the provider is asked for
 * the next.
 */
internal fun applyState(
    sink: Sink<WorkflowAction<Props, InquiryState, InquiryWorkflow.Output>>,
    workflow: InquiryWorkflow,
    state: InquiryState,
    final: Boolean,
) = sink.send(workflow.applyStateAction(state, final))
