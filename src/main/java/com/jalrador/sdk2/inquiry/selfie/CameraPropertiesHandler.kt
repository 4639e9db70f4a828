/*
 * Turns the camera properties reported while waiting for a camera feed into the next selfie state
 * by sending one workflow action through the render context's sink. The capture mode taken from
 * the input picks the branch, and both branches carry over the feed's selfies and keep the current
 * state as the back state.
 */
package com.jalrador.sdk2.inquiry.selfie

import capture.CaptureMode
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.camera.CameraProperties

internal class CameraPropertiesHandler constructor(
  private val scope: StatefulWorkflow<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
  private val workflow: SelfieWorkflow,
  private val input: SelfieWorkflow.SelfieInput,
  private val feed: SelfieState.WaitForCameraFeed,
  private val time: Long,
) {
  fun onCameraProperties(cameraProperties: CameraProperties) {
    scope.actionSink.send(
      workflow.action {
        val newState =
          if (workflow.captureMode(input) == CaptureMode.Stream) {
            SelfieState.WaitForWebRtcSetup(
              input.webRtcConfig.url,
              cameraProperties,
              time,
              currentState(false),
              feed.selfies,
            )
          } else {
            // This state has two timestamps: time marks when the selfie step began, and the other
            // is taken now, when capture starts.
            SelfieState.StartCapture(
              selfies = feed.selfies,
              startCaptureTimestamp = System.currentTimeMillis(),
              startSelfieTimestamp = time,
              cameraProperties = cameraProperties,
              backState = currentState(false),
            )
          }
        state = newState
      }
    )
  }
}
