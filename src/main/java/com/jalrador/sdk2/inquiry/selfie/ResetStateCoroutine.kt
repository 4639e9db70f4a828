/*
 * A coroutine body that sends a single workflow action, in which the workflow resets state through
 * that action's updater; it returns after sending and does not loop.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import kotlinx.coroutines.CoroutineScope

internal class ResetStateCoroutine constructor(
  private val scope: StatefulWorkflow<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
  private val workflow: SelfieWorkflow,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(
    scope: CoroutineScope,
  ) {
    this@ResetStateCoroutine.scope.actionSink.send(workflow.action {
      workflow.resetState(this)
    })
  }
}
