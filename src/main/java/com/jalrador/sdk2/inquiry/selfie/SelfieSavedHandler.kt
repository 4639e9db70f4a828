/*
 * Receives the absolute path of a manually saved selfie and wraps it as a SelfieImage stamped with
 * the current time. It then sends a workflow action that builds the next state from the Capture
 * state, its existing selfies and that image.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

internal class SelfieSavedHandler(
    private val kind: Selfie.Kind,
    private val scope: StatefulWorkflow<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
    private val workflow: SelfieWorkflow,
    private val capture: SelfieState.Capture,
    private val input: SelfieWorkflow.SelfieInput,
) : (String) -> Unit {
  override fun invoke(
    absolutePath: String,
  ) {
    val selfieImage = Selfie.SelfieImage(
      filepath = absolutePath,
      source = Selfie.Source.MANUAL,
      kind = this@SelfieSavedHandler.kind,
      timestamp = System.currentTimeMillis(),
    )
    // with(workflow) brings the workflow's action builder and buildCaptureState into scope, and
    // the labelled this keeps this class's render context apart from any receiver of the same
    // name.
    this@SelfieSavedHandler.scope.actionSink.send(with(
      workflow,
    ) {
      action {
        state =
          buildCaptureState(
            capture,
            input,
            selfieImage,
            capture.selfies,
            this@SelfieSavedHandler.scope,
          )
      }
    })
  }
}
