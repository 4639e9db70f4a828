/*
 * No-argument callback that sends one action wrapping ChooseCaptureMethodAction to the render
 * context's sink, so clearing the error happens when the workflow runtime applies the action
 * rather than inside this call.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class ChooseCaptureMethodLauncher(
    private val scope: StatefulWorkflow<Input, GovernmentIdState, Output, *>.RenderContext,
    private val workflow: GovernmentIdWorkflow,
    private val state: GovernmentIdState,
) : () -> Unit {
    override fun invoke() {
        scope.actionSink.send(workflow.action(update = ChooseCaptureMethodAction(state)))
    }
}
