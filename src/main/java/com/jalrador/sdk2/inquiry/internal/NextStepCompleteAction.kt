/*
 * Ends the workflow with a Complete output built from the response held by a Complete event.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal class NextStepCompleteAction(
  private val event: InquirySession.Event
) : (WorkflowAction<*, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, InquiryState, InquiryWorkflow.Output>.Updater) {
    // Cast throws for any other event.
    event as InquirySession.Event.Complete
    // The response's status must be non-null here; a null status throws NullPointerException
    // through !!.
    updater.setOutput(
      InquiryWorkflow.Output.Complete(
        inquiryId = event.response.inquiryId(),
        inquirySessionToken = event.response.sessionToken(),
        status = event.response.status()!!,
        fields = event.response.fields()
      )
    )
  }
}
