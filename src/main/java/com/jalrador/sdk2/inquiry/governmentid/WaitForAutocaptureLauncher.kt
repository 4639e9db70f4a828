/*
 * No-argument callback that sends one action wrapping ConnectionStateUpdater to the render
 * context's sink; it refreshes connectivity only while the state is WaitForAutocapture and does
 * nothing otherwise.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class WaitForAutocaptureLauncher(
    private val scope: StatefulWorkflow<Input, GovernmentIdState, Output, *>.RenderContext,
    private val workflow: GovernmentIdWorkflow,
) : () -> Unit {
    override fun invoke() = scope.actionSink.send(workflow.action(update = ConnectionStateUpdater(workflow)))
}
