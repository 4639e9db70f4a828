package com.jalrador.sdk2.inquiry.governmentid

import Tk.k_2
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class SubmitCloseAction(
    private val scope: k_2<Input, GovernmentIdState, Output, *>.a_2,
) : () -> Unit {
    /**
     * Dismisses like CloseAction.
     */
    override fun invoke() {
        ActionHelpers.dismiss(scope)
    }
}
