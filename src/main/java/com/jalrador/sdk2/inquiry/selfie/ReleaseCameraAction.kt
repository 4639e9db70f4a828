/*
 * A no-argument callback that stops the camera through the workflow and then resets the render
 * context's camera state to null, in that order.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow

internal class ReleaseCameraAction constructor(
  private val scope: StatefulWorkflow<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
  private val workflow: SelfieWorkflow,
) : () -> Unit {
  override fun invoke() {
    with(workflow) { stopCamera() }
    with(scope) { resetCameraState(null) }
  }
}
