package com.jalrador.sdk2.inquiry.governmentid

import Tk.r_2
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class ActionForwarder(
    private val workflow: GovernmentIdWorkflow,
) : (r_2<Input, GovernmentIdState, Output>.c_2) -> Unit {
    /**
     * Hands the updater straight to the workflow so the workflow decides the state change, not
     * this class.
     */
    override fun invoke(updater: r_2<Input, GovernmentIdState, Output>.c_2) = workflow.forwardAction(updater)
}
