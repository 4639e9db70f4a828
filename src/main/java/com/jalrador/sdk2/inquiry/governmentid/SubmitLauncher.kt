/*
 * No-argument callback that calls ActionHelpers.applyConnectivity with the captured render context
 * and the workflow's connectivity, which is read each time it is invoked.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class SubmitLauncher(
    private val scope: StatefulWorkflow<Input, GovernmentIdState, Output, *>.RenderContext,
    private val workflow: GovernmentIdWorkflow,
) : () -> Unit {
    override fun invoke() {
        ActionHelpers.applyConnectivity(scope, workflow.connectivity)
    }
}
