/*
 * Stops the camera first, then ends the selfie flow by calling finishSelfie with null on the
 * render context.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow

private class StopAndFinishOnErrorAction(
  private val scope: StatefulWorkflow<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
  private val workflow: SelfieWorkflow,
) : () -> Unit {
  override fun invoke() {
    workflow.stopCamera()
    scope.finishSelfie(null)
  }
}
