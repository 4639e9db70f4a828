/*
 * Replaces the workflow state with the state carried by a StateChanged event, as is.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal class NextStepAction(
  private val event: InquirySession.Event
) : (WorkflowAction<*, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, InquiryState, InquiryWorkflow.Output>.Updater) {
    // Any other event type makes this cast throw.
    event as InquirySession.Event.StateChanged
    updater.state = event.state
  }
}
