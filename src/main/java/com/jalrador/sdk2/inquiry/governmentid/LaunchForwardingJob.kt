package com.jalrador.sdk2.inquiry.governmentid

import Tk.k_2
import Tk.w_2
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output
import kotlinx.coroutines.CoroutineScope

internal class LaunchForwardingJob(
    private val scope: k_2<Input, GovernmentIdState, Output, *>.a_2,
    private val workflow: GovernmentIdWorkflow,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The coroutine scope argument is unused; the action is sent through the render scope's sink
     * instead.
     */
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        scope.b().d(w_2.f(workflow, null, ActionForwarder(workflow), 1, null))
    }
}
