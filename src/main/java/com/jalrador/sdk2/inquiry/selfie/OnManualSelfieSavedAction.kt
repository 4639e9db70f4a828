/*
 * Callback that receives the path of a manually captured image. It wraps the path in a SelfieImage
 * and dispatches SelfieImageSavedReducer to store the resulting state.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

private class OnManualSelfieSavedAction(
  private val scope: StatefulWorkflow<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
  private val workflow: SelfieWorkflow,
  private val capture: SelfieState.StartCapture,
  private val input: SelfieWorkflow.SelfieInput,
  private val settings: Selfie.Source,
) : (String) -> Unit {
  override fun invoke(imagePath: String) {
    // The capture type is always MANUAL, and the time stamped is when this callback runs.
    val image = Selfie.SelfieImage(
      imagePath,
      Selfie.CaptureType.MANUAL,
      settings,
      System.currentTimeMillis(),
    )
    // Action built with the default name
    scope.actionSink.send(
      workflow.action(update = SelfieImageSavedReducer(
          workflow = workflow,
          capture = capture,
          input = input,
          image = image,
          scope = scope,
        ))
    )
  }
}
