/*
 * Marks the running document step as checking for its next state and keeps every other field as it
 * was.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.internal.InquiryWorkflow.Output

internal class DocumentCheckAction(private val running: InquiryState.DocumentStepRunning) {
    operator fun WorkflowAction<Props, InquiryState, Output>.Updater.invoke() {
        // Each call builds a new CheckingForNextState instance.
        state = (
            running.copy(
                transition = TransitionStatus.CheckingForNextState()
            )
        )
    }
}
