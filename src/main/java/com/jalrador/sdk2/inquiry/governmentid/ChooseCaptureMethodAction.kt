/*
 * Update function that clears the error on a ChooseCaptureMethod state.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.ChooseCaptureMethod
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class ChooseCaptureMethodAction(
    private val state: GovernmentIdState,
) : (WorkflowAction<Input, GovernmentIdState, Output>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<Input, GovernmentIdState, Output>.Updater) {
        // The new state is copied from the state captured at construction, not from updater.state;
        // the cast throws ClassCastException if that state is not ChooseCaptureMethod.
        updater.state = (state as ChooseCaptureMethod).copy(error = null)
    }
}
