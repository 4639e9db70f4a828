/*
 * No-argument callback that delegates to ActionHelpers.dismiss with the render context captured at
 * construction; nothing else happens.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output

internal class SubmitCloseAction(
    private val scope: StatefulWorkflow<Input, GovernmentIdState, Output, *>.RenderContext,
) : () -> Unit {
    override fun invoke() {
        ActionHelpers.dismiss(scope)
    }
}
