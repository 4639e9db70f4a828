package com.jalrador.sdk2.inquiry.governmentid

import Tk.k_2
import Tk.w_2
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class WaitForAutocaptureLauncher(
    private val scope: k_2<Input, GovernmentIdState, Output, *>.a_2,
    private val workflow: GovernmentIdWorkflow,
) : () -> Unit {
    /**
     * Sends a connectivity refresh through the render scope's sink each time it is invoked.
     */
    override fun invoke() = scope.b().d(w_2.f(workflow, null, ConnectionStateUpdater(workflow), 1, null))
}
