package com.jalrador.sdk2.inquiry.governmentid

import Tk.k_2
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.ReviewImageState
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class ReviewImageStateLauncher(
    private val input: Input,
    private val state: GovernmentIdState,
    private val scope: k_2<Input, GovernmentIdState, Output, *>.a_2,
    private val workflow: GovernmentIdWorkflow,
) : () -> Unit {
    /**
     * Same call as ReviewImageStateAction; throws ClassCastException unless the state is
     * ReviewImageState.
     */
    override fun invoke() = input.reviewImage(
        state = state as ReviewImageState,
        scope = scope,
        connectivity = workflow.connectivity
    )
}
