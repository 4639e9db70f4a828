/*
 * No-argument callback that passes the render context and the workflow's connectivity to
 * ActionHelpers.applyConnectivity; connectivity is read each time it is invoked, not at
 * construction.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class NotifyStateAction(
    private val scope: StatefulWorkflow<Input, GovernmentIdState, Output, *>.RenderContext,
    private val workflow: GovernmentIdWorkflow,
) : () -> Unit {
    override fun invoke() {
        ActionHelpers.applyConnectivity(scope, workflow.connectivity)
    }
}
