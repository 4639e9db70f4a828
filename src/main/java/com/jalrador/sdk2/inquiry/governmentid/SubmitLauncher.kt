package com.jalrador.sdk2.inquiry.governmentid

import Tk.k_2
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class SubmitLauncher(
    private val scope: k_2<Input, GovernmentIdState, Output, *>.a_2,
    private val workflow: GovernmentIdWorkflow,
) : () -> Unit {
    /**
     * Refreshes connectivity on submit.
     */
    override fun invoke() {
        ActionHelpers.applyConnectivity(scope, workflow.connectivity)
    }
}
