package com.jalrador.sdk2.inquiry.governmentid

import Tk.k_2
import Tk.w_2
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class WaitForAutocaptureLaunchAction(
    private val scope: k_2<Input, GovernmentIdState, Output, *>.a_2,
    private val workflow: GovernmentIdWorkflow,
    private val state: GovernmentIdState,
    private val config: CaptureConfig,
    private val input: Input,
) : () -> Unit {
    /**
     * The captured state, config and input are passed on unchanged, so the action sees values from
     * construction time.
     */
    override fun invoke() {
        scope.b()
            .d(w_2.f(workflow, null, WaitForAutocaptureAction(state, config, input, scope, workflow), 1, null))
    }
}
