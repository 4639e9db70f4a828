/*
 * Marks the running government ID step as transitioning back and keeps every other field of the
 * step state as it was.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.internal.InquiryWorkflow.Output

internal class GovernmentIdBackAction(private val running: InquiryState.GovernmentIdStepRunning) {
    operator fun WorkflowAction<Props, InquiryState, Output>.Updater.invoke() {
        state = (
            running.copy(
                transition = TransitionStatus.TransitioningBack
            )
        )
    }
}
