/*
 * Makes a StateChanged event's state the workflow state after setting its isTransitioning flag in
 * place.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal class ConfirmAction(private val event: InquirySession.Event) : (WorkflowAction<*, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  /**
   * Other event types throw ClassCastException.
   */
  override fun invoke(updater: WorkflowAction<*, InquiryState, InquiryWorkflow.Output>.Updater) {
    (event as InquirySession.Event.StateChanged).state.isTransitioning = true
    updater.state = event.state
  }
}
