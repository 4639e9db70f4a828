/*
 * Replaces the state with the saved-image state that is built from the StartCapture held at
 * construction, the input and the image.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction

internal class SelfieImageSavedReducer(
  private val workflow: SelfieWorkflow,
  private val capture: SelfieState.StartCapture,
  private val input: SelfieWorkflow.SelfieInput,
  private val image: Selfie.SelfieImage,
  private val scope: StatefulWorkflow<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
) : (WorkflowAction<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
  override fun invoke(context: WorkflowAction<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output>.Updater) {
    // workflow.run makes the workflow the receiver while buildSavedState runs on the capture, and
    // the camera properties come from that same capture.
    context.state = workflow.run {
        capture.buildSavedState(
          selfieImage = image,
          props = input,
          properties = capture.cameraProperties,
          scope = scope
        )
      }
  }
}
