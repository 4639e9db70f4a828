/*
 * Inside a workflow action's updater, stops the workflow's camera and reads the optional camera
 * info's size and sensor orientation.
 */
package com.jalrador.sdk2.inquiry.selfie

import camera.CameraInfo
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import webrtc.WebRtc

internal class LogCameraSizeAction constructor(
  private val workflow: SelfieWorkflow,
  private val cameraInfo: CameraInfo?,
  private val track: WebRtc.Track,
  private val setup: SelfieState.WaitForWebRtcSetup,
  private val input: SelfieWorkflow.SelfieInput,
  private val scope: StatefulWorkflow<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
) {
  fun WorkflowAction<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output>.Updater.applyAction() {
    workflow.stopCamera()
    workflow.stopCamera()
    // Each size value is null when cameraInfo, its details or its size is null.
    val width = cameraInfo?.details?.size?.width
    val height = cameraInfo?.details?.size?.height
    // This is true only when the sensor orientation is exactly 90, so a null camera info gives
    // false.
    val imageFlipped = cameraInfo?.details?.sensorOrientation == 90
    val sensorOrientation = cameraInfo?.details?.sensorOrientation
    workflow.stopCamera()
  }
}
