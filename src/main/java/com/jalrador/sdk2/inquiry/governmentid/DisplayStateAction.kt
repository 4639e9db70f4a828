/*
 * No-argument callback that sends Output.Close straight to the given sink, without touching the
 * render context or the state.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.Sink
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class DisplayStateAction(
    private val observer: Sink<Output>,
) : () -> Unit {
    override fun invoke() {
        observer.send(Output.Close)
    }
}
