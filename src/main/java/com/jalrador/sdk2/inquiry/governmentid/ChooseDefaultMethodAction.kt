/*
 * Update function that ignores its Updater and reports Output.Fallback through the workflow's
 * notifyOutput, using the render context captured at construction.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class ChooseDefaultMethodAction(
    private val workflow: GovernmentIdWorkflow,
    private val scope: StatefulWorkflow<Input, GovernmentIdState, Output, *>.RenderContext,
) : (WorkflowAction<Input, GovernmentIdState, Output>.Updater) -> Unit {
    /**
     * No state is written here; only the output is emitted.
     */
    override fun invoke(updater: WorkflowAction<Input, GovernmentIdState, Output>.Updater) {
        workflow.notifyOutput(scope, Output.Fallback)
    }
}
