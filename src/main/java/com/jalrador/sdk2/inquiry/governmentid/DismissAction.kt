package com.jalrador.sdk2.inquiry.governmentid

import Tk.k_2
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class DismissAction(
    private val scope: k_2<Input, GovernmentIdState, Output, *>.a_2,
) : () -> Unit {
    override fun invoke() {
        // Shares the dismiss helper with the close and submit-close actions.
        ActionHelpers.dismiss(scope)
    }
}
