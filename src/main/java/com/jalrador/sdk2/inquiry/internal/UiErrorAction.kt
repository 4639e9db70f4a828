/*
 * Handles a ShowErrorEvent from the view model: a retryable error moves to the workflow's retry
 * state for the running UI step, and any other error ends the workflow with an Error output.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel
import inquiry.support.errorCodeOf

internal class UiErrorAction(
  private val workflow: InquiryWorkflow,
  private val event: InquiryViewModel.Event,
  private val running: InquiryState.UiStepRunning
) : (WorkflowAction<*, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, InquiryState, InquiryWorkflow.Output>.Updater) {
    // Other view-model events throw ClassCastException.
    event as InquiryViewModel.Event.ShowErrorEvent
    if (workflow.shouldRetry(event.error)) {
      updater.state = workflow.retryState(running)
    } else {
      // The event's message is used when present, otherwise a fixed server-reach message.
      updater.setOutput(
        InquiryWorkflow.Output.Error(
          message = event.message ?: "There was a problem reaching the server.",
          code = event.error.errorCodeOf(),
          info = event.error,
          inquirySessionToken = running.sessionToken
        )
      )
    }
  }
}
