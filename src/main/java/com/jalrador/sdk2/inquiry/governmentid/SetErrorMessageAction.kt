package com.jalrador.sdk2.inquiry.governmentid

import Tk.r_2
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class SetErrorMessageAction(
    private val message: String,
) : (r_2<Input, GovernmentIdState, Output>.c_2) -> Unit {
    override fun invoke(updater: r_2<Input, GovernmentIdState, Output>.c_2) {
        // No state change when the current state cannot carry a message.
        updater.c().messageCapableState()?.let {
            updater.e(it.withMessage(message))
        }
    }
}
