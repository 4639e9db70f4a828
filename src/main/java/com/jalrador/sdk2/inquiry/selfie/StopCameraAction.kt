/*
 * A callback with no arguments that stops the workflow's camera first and then clears camera state
 * with resetCameraState(null).
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow

internal class StopCameraAction constructor(
  private val scope: StatefulWorkflow<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
  private val workflow: SelfieWorkflow,
) : () -> Unit {
  override fun invoke() {
    workflow.stopCamera()
    scope.resetCameraState(null)
  }
}
