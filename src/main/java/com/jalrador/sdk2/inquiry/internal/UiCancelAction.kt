/*
 * Ends the workflow with a Cancel output built from the running UI step's inquiry id, session
 * token, styles and cancel-dialog text.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

internal class UiCancelAction(
  private val running: InquiryState.UiStepRunning,
) : (WorkflowAction<*, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, InquiryState, InquiryWorkflow.Output>.Updater) {
    // When cancelDialog is null, all four dialog text fields of the output become null.
    val cancelOutput = InquiryWorkflow.Output.Cancel(
      inquiryId = running.inquiryId,
      sessionToken = running.sessionToken,
      styles = running.styles,
      dialogText = running.cancelDialog?.title,
      dialogPromptText = running.cancelDialog?.prompt,
      dialogCancelButtonText = running.cancelDialog?.btnResume,
      dialogConfirmButtonText = running.cancelDialog?.btnSubmit
    )
    updater.setOutput(cancelOutput)
  }
}
