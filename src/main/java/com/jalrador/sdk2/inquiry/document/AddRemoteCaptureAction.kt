package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.CaptureConfig
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State
import filepicker.AcceptSheetState

internal class AddRemoteCaptureAction(
  private val result: AcceptSheetState.Result,
  private val captureConfig: CaptureConfig
) : (WorkflowAction<*, State, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, State, Output>.Updater) {
    // The result must be Result.Files or the cast throws. Picked files past the configured limit
    // are cut from the end, so files already present always win.
    updater.state = State.ReviewCaptures(
      files = (updater.state.files + (result as AcceptSheetState.Result.Files)
        .files
        .toDocumentFiles()).take(captureConfig.fileLimit),
      sessionId = updater.state.sessionId,
      status = State.StateStatus.UploadFiles,
    )
  }
}
