package com.jalrador.sdk2.inquiry.governmentid

import Tk.k_2
import Tk.r_2
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class ChooseDefaultMethodAction(
    private val workflow: GovernmentIdWorkflow,
    private val scope: k_2<Input, GovernmentIdState, Output, *>.a_2,
) : (r_2<Input, GovernmentIdState, Output>.c_2) -> Unit {
    override fun invoke(updater: r_2<Input, GovernmentIdState, Output>.c_2) {
        // Emits Fallback regardless of the current state.
        workflow.notifyOutput(scope, Output.Fallback)
    }
}
