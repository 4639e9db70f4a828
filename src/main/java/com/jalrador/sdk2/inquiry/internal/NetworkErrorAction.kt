/*
 * Turns a Failure event into a terminal Error output with a fixed server-reach message, the
 * error's code, the error itself and the session token.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction
import inquiry.support.errorCodeOf

internal class NetworkErrorAction(
  private val event: InquirySession.Event,
  private val sessionToken: String
) : (WorkflowAction<*, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, InquiryState, InquiryWorkflow.Output>.Updater) {
    // Unchecked cast: any event other than Failure throws ClassCastException.
    event as InquirySession.Event.Failure

    updater.setOutput(
      InquiryWorkflow.Output.Error(
        message = "There was a problem reaching the server.",
        code = event.error.errorCodeOf(),
        info = event.error,
        inquirySessionToken = sessionToken
      )
    )
  }
}
