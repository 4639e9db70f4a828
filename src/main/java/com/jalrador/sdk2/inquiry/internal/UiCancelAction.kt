package com.jalrador.sdk2.inquiry.internal

import app.compose.tree.WorkflowAction

internal class UiCancelAction(
  private val running: InquiryState.UiStepRunning,
) : (WorkflowAction<*, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, InquiryState, InquiryWorkflow.Output>.Updater) {
    // Every alert field is null when cancelDialog is null.
    val cancelOutput = InquiryWorkflow.Output.Cancel(
      inquiryId = running.inquiryId,
      inquirySessionToken = running.sessionToken,
      styles = running.styles,
      alertTitle = running.cancelDialog?.title,
      alertBody = running.cancelDialog?.prompt,
      alertBtnYes = running.cancelDialog?.btnResume,
      alertBtnNo = running.cancelDialog?.btnSubmit
    )
    // Cancel always ends with output and never changes state, whatever the dialog holds.
    updater.setOutput(cancelOutput)
  }
}
