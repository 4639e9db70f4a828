/*
 * Applies a face detection event to a selfie countdown by copying a tick's completed validations
 * into the CountdownToCapture state.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.WorkflowAction

/** Updates the current state to the next countdown state. */
internal class CountdownUpdateAction constructor(
  private val event: FaceDetectionWorker.Event,
) {
  fun WorkflowAction<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output>.Updater.applyAction() {
    // Nothing changes unless the current state is CountdownToCapture, and any event other than
    // Tick also leaves state as it is.
    val countdown = state as? SelfieState.CountdownToCapture ?: return
    when (event) {
      is FaceDetectionWorker.Event.Tick -> {
        val countdownState = countdown.copy(
          validationsCompleted = event.validationsCompleted,
        )
        state = countdownState
      }
      else -> {}
    }
  }
}
