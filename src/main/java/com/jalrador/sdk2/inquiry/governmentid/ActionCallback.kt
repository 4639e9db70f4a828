package com.jalrador.sdk2.inquiry.governmentid

import Tk.k_2
import Tk.r_2
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class ActionCallback(
    private val workflow: GovernmentIdWorkflow,
    private val scope: k_2<Input, GovernmentIdState, Output, *>.a_2,
    private val output: Output,
) : (r_2<Input, GovernmentIdState, Output>.c_2) -> Unit {
    /**
     * Ignores the updater it is given and emits the fixed output captured at construction through
     * the workflow for this scope.
     */
    override fun invoke(updater: r_2<Input, GovernmentIdState, Output>.c_2) = workflow.notifyOutput(scope, output)
}
