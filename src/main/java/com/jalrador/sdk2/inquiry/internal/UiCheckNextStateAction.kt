/*
 * Marks the running UI step as checking for its next state by copying it with a new transition
 * status.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal class UiCheckNextStateAction(
  private val running: InquiryState.UiStepRunning,
) : (WorkflowAction<*, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, InquiryState, InquiryWorkflow.Output>.Updater) {
    // The copy keeps every other field of the step.
    updater.state = running.copy(
      transitionStatus = TransitionStatus.CheckingForNextState()
    )
  }
}
