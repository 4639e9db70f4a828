/*
 * Maps one selfie capture event onto the Capture state it was created with, inside a workflow
 * action's updater. A completed event builds the next state from the captured image and the
 * existing selfies. A cancelled or progressed event copies that Capture state, and a failure is
 * reported through the workflow without assigning state.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.selfie.SelfieCapture.Event.Cancelled
import com.jalrador.sdk2.inquiry.selfie.SelfieCapture.Event.Completed
import com.jalrador.sdk2.inquiry.selfie.SelfieCapture.Event.Failed
import com.jalrador.sdk2.inquiry.selfie.SelfieCapture.Event.Progressed

internal class HandleCaptureEventAction constructor(
  private val event: SelfieCapture.Event,
  private val workflow: SelfieWorkflow,
  private val capture: SelfieState.Capture,
  private val input: SelfieWorkflow.SelfieInput,
  private val scope: StatefulWorkflow<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
) {
  fun WorkflowAction<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output>.Updater.applyAction() {
    // Binding event to e lets each branch read its subtype's fields through smart casts.
    when (val e = event) {
      is Completed -> state =
        workflow.buildCaptureState(
          capture,
          input,
          e.image,
          capture.selfies,
          scope,
        )
      is Cancelled -> state =
        capture.copy(
          isCapturing = false,
        )
      is Progressed -> state =
        capture.copy(
          progress = e.progress,
        )
      is Failed -> workflow.reportError(scope, e.error)
    }
  }
}
