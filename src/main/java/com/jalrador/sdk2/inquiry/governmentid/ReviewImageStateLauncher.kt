/*
 * No-argument callback that calls Input.reviewImage with the captured state, the render context
 * and the workflow's connectivity. A state other than ReviewImageState makes the cast throw
 * ClassCastException on invocation, not at construction.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.ReviewImageState
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class ReviewImageStateLauncher(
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
