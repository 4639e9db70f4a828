/*
 * Collects signals from a flow and, on a Finished signal only, calls applyState with the captured
 * sink, workflow and state plus the signal's result; every other signal is dropped.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.Sink
import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.internal.InquiryWorkflow.Output
import inquiry.signal.Signal
import kotlinx.coroutines.flow.FlowCollector

internal class EventCollector(
    private val sink: Sink<WorkflowAction<Props, InquiryState, Output>>,
    private val workflow: InquiryWorkflow,
    private val state: InquiryState,
) : FlowCollector<Signal> {
    override suspend fun emit(value: Signal) {
        handleEvent(value)
    }

    private fun handleEvent(value: Signal) {
        when (value) {
            is Signal.Finished -> applyState(sink, workflow, state, value.result)
            else -> Unit
        }
    }
}
