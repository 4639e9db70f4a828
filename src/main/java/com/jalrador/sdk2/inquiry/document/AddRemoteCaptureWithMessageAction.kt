/*
 * Appends the files from a Single accept-sheet result to the current files, trimmed to the file
 * limit, and moves to ReviewCaptures with UploadFiles status, the same session id and a selection
 * error message read from the workflow's resources.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.CaptureConfig
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State
import filepicker.AcceptSheetState
import resources.Strings

internal class AddRemoteCaptureWithMessageAction(
  private val result: AcceptSheetState.Result,
  private val captureConfig: CaptureConfig,
  private val workflow: DocumentWorkflow
) : (WorkflowAction<*, State, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, State, Output>.Updater) {
    // Any result other than Result.Single makes the cast throw. The message string is looked up
    // again on every invoke.
    updater.state = State.ReviewCaptures(
      files = (updater.state.files + (result as AcceptSheetState.Result.Single)
        .files
        .toDocumentFiles()).take(captureConfig.fileLimit),
      sessionId = updater.state.sessionId,
      status = State.StateStatus.UploadFiles,
      errorMessage = workflow.resources.getString(Strings.selectionErrorMessage)
    )
  }
}
