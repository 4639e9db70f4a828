package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction
import inquiry.support.errorCodeOf

internal class NetworkFailureAction(
  private val workflow: InquiryWorkflow,
  private val event: InquirySession.Event,
  private val state: InquiryState,
  private val sessionToken: String
) : (WorkflowAction<*, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, InquiryState, InquiryWorkflow.Output>.Updater) {
    event as InquirySession.Event.Failure

    // Retry needs both a retryable error and a state that is a running step; failing either,
    // the workflow ends with a fixed-message Error.
    if (workflow.shouldRetry(event.error) && state is InquiryState.StepRunning) {
      updater.state = workflow.retryState(state)
    } else {
      updater.setOutput(
        InquiryWorkflow.Output.Error(
          message = "There was a problem reaching the server.",
          code = event.error.errorCodeOf(),
          info = event.error,
          inquirySessionToken = sessionToken,
        )
      )
    }
  }
}
