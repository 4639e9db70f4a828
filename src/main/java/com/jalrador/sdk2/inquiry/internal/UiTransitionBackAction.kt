/*
 * Copies the running UI step with its transition status set to TransitioningBack, leaving every
 * other field as it was.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal class UiTransitionBackAction(
  private val running: InquiryState.UiStepRunning,
) : (WorkflowAction<*, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, InquiryState, InquiryWorkflow.Output>.Updater) {
    updater.state = running.copy(
      transitionStatus = TransitionStatus.TransitioningBack
    )
  }
}
