/*
 * Polls once a second from a coroutine, sending a workflow action that checks whether the WebRTC
 * setup state is ready.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class PollCaptureLoop constructor(
  private val running: Ref.BooleanRef,
  private val scope: StatefulWorkflow<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
  private val workflow: SelfieWorkflow,
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // The shared flag is the only exit: the sent action clears it once the state is a ready
    // WaitForWebRtcSetup, and it is checked again after each one-second delay.
    while (running.element) {
      delay(1000L)
      this@PollCaptureLoop.scope.actionSink.send(workflow.action {
          val current = this.state
          if (current is SelfieState.WaitForWebRtcSetup && current.isReady) {
            state = current
            running.element = false
          }
        })
    }
  }
}
