/*
 * Handles a selfie ErrorEvent by retrying or by ending the workflow. If the workflow judges the
 * error retryable, the state becomes its retry state for the running selfie step; otherwise an
 * Error output carries the error's own message and code plus that step's session token.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflow
import inquiry.support.errorCodeOf
import inquiry.support.messageOf

internal class SelfieResultAction(
  private val workflow: InquiryWorkflow,
  private val event: SelfieWorkflow.SelfieEvent,
  private val running: InquiryState.SelfieStepRunning
) : (WorkflowAction<*, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, InquiryState, InquiryWorkflow.Output>.Updater) {
    // Any other selfie event throws ClassCastException.
    event as SelfieWorkflow.SelfieEvent.ErrorEvent
    if (workflow.shouldRetry(event.error)) {
      updater.state = workflow.retryState(running)
    } else {
      updater.setOutput(
        InquiryWorkflow.Output.Error(
          message = event.error.messageOf(),
          code = event.error.errorCodeOf(),
          info = event.error,
          inquirySessionToken = running.sessionToken
        )
      )
    }
  }
}
