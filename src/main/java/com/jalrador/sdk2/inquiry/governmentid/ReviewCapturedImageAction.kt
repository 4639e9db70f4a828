/*
 * Update function that clears the error on a ReviewCapturedImage state.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.ReviewCapturedImage
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class ReviewCapturedImageAction(
    private val state: GovernmentIdState,
) : (WorkflowAction<Input, GovernmentIdState, Output>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<Input, GovernmentIdState, Output>.Updater) {
        // Copies the state captured at construction, not updater.state; the cast throws
        // ClassCastException if that state is not ReviewCapturedImage.
        updater.state = (state as ReviewCapturedImage).copy(error = null)
    }
}
