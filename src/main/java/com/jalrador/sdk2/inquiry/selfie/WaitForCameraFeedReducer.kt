/*
 * Puts the flow into WaitForCameraFeed with the input's camera properties and replaces any current
 * state; selfieState is called with false.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.WorkflowAction

internal class WaitForCameraFeedReducer(
  private val input: SelfieWorkflow.SelfieInput,
) : (WorkflowAction<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
  override fun invoke(context: WorkflowAction<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output>.Updater) {
    context.state = SelfieState.WaitForCameraFeed(
        cameraProperties = input.cameraProperties,
        state = context.selfieState(false)
      )
  }
}
