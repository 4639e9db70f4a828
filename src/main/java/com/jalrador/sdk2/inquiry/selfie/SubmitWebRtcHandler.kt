/*
 * Sends one workflow action that replaces state with Submit. Submit is built from the finished
 * WebRTC state's selfies, camera properties, start timestamp and object id, and the current state
 * is kept as the back state.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

/** A lambda to transition to the submit state of web rtc . */
internal class SubmitWebRtcHandler constructor(
  private val scope: StatefulWorkflow<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
  private val workflow: SelfieWorkflow,
  private val finished: SelfieState.WebRtcFinished,
) : () -> Unit {
  override fun invoke() = scope.actionSink.send(
    workflow.action {
      state =
        SelfieState.Submit(
          finished.selfies,
          finished.cameraProperties,
          finished.startTimestamp,
          finished.webRtcObjectId,
          currentState(false),
        )
    }
  )
}
