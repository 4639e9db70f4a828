/*
 * Update function that shows the given message on the current state when that state can carry one.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class SetErrorMessageAction(
    private val message: String,
) : (WorkflowAction<Input, GovernmentIdState, Output>.Updater) -> Unit {
    override fun invoke(updater: WorkflowAction<Input, GovernmentIdState, Output>.Updater) {
        // A null result leaves the state unchanged, and the message is dropped.
        updater.state.messageCapableState()?.let {
            updater.state = it.withMessage(message)
        }
    }
}
