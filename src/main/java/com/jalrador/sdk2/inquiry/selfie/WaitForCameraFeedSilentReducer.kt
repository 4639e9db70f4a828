/*
 * Makes the same transition as WaitForCameraFeedReducer, except that selfieState is called with
 * its default argument instead of false.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.WorkflowAction

internal class WaitForCameraFeedSilentReducer(
  private val input: SelfieWorkflow.SelfieInput,
) : (WorkflowAction<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output>.Updater) -> Unit {
  override fun invoke(context: WorkflowAction<SelfieWorkflow.SelfieInput, SelfieState, SelfieWorkflow.Output>.Updater) {
    // The current state is replaced without any check of its type.
    context.state = SelfieState.WaitForCameraFeed(
        cameraProperties = input.cameraProperties,
        state = context.selfieState(),
      )
  }
}
