/*
 * Wraps one fixed Output in an action update function: when the workflow runtime applies it, the
 * Output goes to the workflow's notifyOutput with the captured render context, and the Updater is
 * left unused.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class ActionCallback(
    private val workflow: GovernmentIdWorkflow,
    private val scope: StatefulWorkflow<Input, GovernmentIdState, Output, *>.RenderContext,
    private val output: Output,
) : (WorkflowAction<Input, GovernmentIdState, Output>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<Input, GovernmentIdState, Output>.Updater) = workflow.notifyOutput(scope, output)
}
