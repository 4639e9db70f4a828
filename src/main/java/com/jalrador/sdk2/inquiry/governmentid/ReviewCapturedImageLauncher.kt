package com.jalrador.sdk2.inquiry.governmentid

import Tk.k_2
import Tk.w_2
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class ReviewCapturedImageLauncher(
    private val scope: k_2<Input, GovernmentIdState, Output, *>.a_2,
    private val workflow: GovernmentIdWorkflow,
    private val state: GovernmentIdState,
) : () -> Unit {
    /**
     * Uses the state captured at construction when the action is built.
     */
    override fun invoke() {
        scope.b().d(w_2.f(workflow, null, ReviewCapturedImageAction(state), 1, null))
    }
}
