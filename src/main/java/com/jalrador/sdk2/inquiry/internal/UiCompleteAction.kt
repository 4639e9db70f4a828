/*
 * Ends the workflow with a Complete output taken from the running UI step's id, status, fields and
 * session token.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal class UiCompleteAction(
  private val running: InquiryState.UiStepRunning,
) : (WorkflowAction<*, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, InquiryState, InquiryWorkflow.Output>.Updater) {
    // Status must be set by this point; a null status throws NullPointerException through !!.
    updater.setOutput(
      InquiryWorkflow.Output.Complete(
        inquiryId = running.inquiryId,
        status = running.status!!,
        fields = running.fields,
        inquirySessionToken = running.sessionToken
      )
    )
  }
}
