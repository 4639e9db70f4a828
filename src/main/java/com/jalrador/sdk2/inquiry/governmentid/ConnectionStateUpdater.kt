/*
 * Update function that refreshes the connectivity field of a WaitForAutocapture state from the
 * workflow's connectivity.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState.WaitForAutocapture
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output
import connection.ConnectionState.Connected
import connection.ConnectionState.Disconnected

internal class ConnectionStateUpdater(
    private val workflow: GovernmentIdWorkflow,
) : (WorkflowAction<Input, GovernmentIdState, Output>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<Input, GovernmentIdState, Output>.Updater) {
        // Any other state makes this a no-op, and the state stays as it is.
        val curState = updater.state as? WaitForAutocapture ?: return
        // isConnected true writes Connected and false writes Disconnected, read when the update
        // runs.
        updater.state = curState.copy(connectivityState = Connected.takeIf { workflow.connectivity.isConnected } ?: Disconnected)
    }
}
