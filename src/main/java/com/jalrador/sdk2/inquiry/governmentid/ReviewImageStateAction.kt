/*
 * No-argument callback that hands the captured state, render context and the workflow's
 * connectivity to Input.reviewImage. The state must be ReviewImageState, or the cast throws
 * ClassCastException when it is invoked, not when it is built.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.ReviewImageState
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class ReviewImageStateAction(
    private val input: Input,
    private val state: GovernmentIdState,
    private val scope: StatefulWorkflow<Input, GovernmentIdState, Output, *>.RenderContext,
    private val workflow: GovernmentIdWorkflow,
) : () -> Unit {
    override fun invoke() = input.reviewImage(
        state = state as ReviewImageState,
        scope = scope,
        connectivity = workflow.connectivity
    )
}
