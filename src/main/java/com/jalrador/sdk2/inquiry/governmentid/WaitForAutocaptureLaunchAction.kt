/*
 * No-argument callback that sends one action wrapping a WaitForAutocaptureAction built from its
 * captured state, config, input, render context and workflow, so the move to WaitForAutocapture
 * happens when the runtime applies that action.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class WaitForAutocaptureLaunchAction(
    private val scope: StatefulWorkflow<Input, GovernmentIdState, Output, *>.RenderContext,
    private val workflow: GovernmentIdWorkflow,
    private val state: GovernmentIdState,
    private val config: CaptureConfig,
    private val input: Input,
) : () -> Unit {
    override fun invoke() {
        scope.actionSink.send(workflow.action(update = WaitForAutocaptureAction(state, config, input, scope, workflow)))
    }
}
