package com.jalrador.sdk2.inquiry.governmentid

import Tk.r_2
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.ChooseCaptureMethod
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class ChooseCaptureMethodAction(
    private val state: GovernmentIdState,
) : (r_2<Input, GovernmentIdState, Output>.c_2) -> Unit {
    /**
     * Throws ClassCastException unless the captured state is ChooseCaptureMethod; only the error
     * is cleared, other fields stay.
     */
    override fun invoke(updater: r_2<Input, GovernmentIdState, Output>.c_2) = updater.e(
        (state as ChooseCaptureMethod).copy(error = null)
    )
}
