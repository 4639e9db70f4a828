/*
 * Suspending job that may start capture without a selection step. It ignores its coroutine scope,
 * and only when Input.configs holds exactly one entry does it call startCapture with that entry
 * and defaultMethod false; zero or several entries do nothing.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.StatefulWorkflow
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Input
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow.Output
import kotlinx.coroutines.CoroutineScope

internal class ConfigSelectionJob(
    private val input: Input,
    private val workflow: GovernmentIdWorkflow,
    private val state: GovernmentIdState,
    private val scope: StatefulWorkflow<Input, GovernmentIdState, Output, *>.RenderContext,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // With a single configured id type, start capturing it right away
        if (input.configs.size == 1) {
            workflow.startCapture(state = state, scope = scope, input = input, selectedConfig = input.configs.first(), defaultMethod = false)
        }
    }
}
