/*
 * Suspending job that sends a single action wrapping ActionForwarder to the render context's sink,
 * so the workflow's forwardAction runs when the runtime applies it. The coroutine scope argument
 * is unused.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output
import kotlinx.coroutines.CoroutineScope

internal class LaunchForwardingJob(
    private val scope: StatefulWorkflow<Input, GovernmentIdState, Output, *>.RenderContext,
    private val workflow: GovernmentIdWorkflow,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        scope.actionSink.send(workflow.action(update = ActionForwarder(workflow)))
    }
}
