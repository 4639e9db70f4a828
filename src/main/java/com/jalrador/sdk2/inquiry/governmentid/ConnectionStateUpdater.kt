package com.jalrador.sdk2.inquiry.governmentid

import Tk.r_2
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.WaitForAutocapture
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output
import connection.ConnectionState.Connected
import connection.ConnectionState.Disconnected

internal class ConnectionStateUpdater(
    private val workflow: GovernmentIdWorkflow,
) : (r_2<Input, GovernmentIdState, Output>.c_2) -> Unit {
    override fun invoke(updater: r_2<Input, GovernmentIdState, Output>.c_2) {
        // Skips the update unless the current state is WaitForAutocapture, so a refresh arriving
        // after leaving that state is dropped.
        val curState = updater.c() as? WaitForAutocapture ?: return
        // Connected when the workflow reports connectivity, otherwise Disconnected.
        updater.e(curState.copy(connectivityState = Connected.takeIf { workflow.connectivity.isConnected } ?: Disconnected))
    }
}
