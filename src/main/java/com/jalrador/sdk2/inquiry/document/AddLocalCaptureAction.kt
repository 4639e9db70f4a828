/*
 * Appends a captured path as a manually captured local file to the current files, and moves to
 * ReviewCaptures with UploadFiles status and the same session id.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.document.DocumentFile.Local
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.CaptureConfig
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State

internal class AddLocalCaptureAction(
  private val event: CaptureValidator.CaptureEvent,
  private val captureConfig: CaptureConfig
) : (WorkflowAction<*, State, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, State, Output>.Updater) {
    // Since take keeps the first entries, a full list drops the new capture: with a limit of 2 and
    // two files present, those two remain. An event other than Captured makes the cast throw.
    val updatedState = State.ReviewCaptures(
      // Keeps at most the configured number of files.
      files = (updater.state.files + Local(
        path = (event as CaptureValidator.CaptureEvent.Captured).path,
        captureMethod = CaptureMethod.MANUAL
      )).take(captureConfig.fileLimit),
      sessionId = updater.state.sessionId,
      status = State.StateStatus.UploadFiles,
    )

    updater.state = updatedState
  }
}
