package com.jalrador.sdk2.inquiry.governmentid

import Tk.h_2
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class DisplayStateAction(
    private val observer: h_2<Output>,
) : () -> Unit {
    override fun invoke() {
        // Always emits Close, whatever the state.
        observer.d(Output.Close)
    }
}
