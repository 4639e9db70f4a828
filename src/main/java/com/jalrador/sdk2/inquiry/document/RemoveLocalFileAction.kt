/*
 * Drops a local file whose upload failed and shows the failure's message, moving to ReviewCaptures
 * with step None.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.document.DocumentFile.Local
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State
import com.jalrador.sdk2.inquiry.document.network.FileResponse

internal class RemoveLocalFileAction(
  private val local: Local,
  private val state: State,
  private val result: FileResponse.Result,
  private val workflow: DocumentWorkflow
) : (WorkflowAction<*, State, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, State, Output>.Updater) {
    // minus removes only the first equal entry, so a duplicate of the file stays.
    val updatedFiles: List<DocumentFile> = updater.state.files - local

    // Removing the local file from [remote, local] leaves no local files, so the status becomes
    // ReadyToSubmit. If any local file remains, the status stays UploadFiles.
    val status = if (updatedFiles.any { it is Local }) {
      State.StateStatus.UploadFiles
    } else {
      State.StateStatus.ReadyToSubmit
    }

    // The session id comes from the state passed at construction, while the files come from
    // updater.state. A result other than Failure throws at the cast.
    updater.state = State.ReviewCaptures(
      files = updatedFiles,
      sessionId = state.sessionId,
      step = State.StateStep.None,
      status = status,
      errorMessage = (result as FileResponse.Result.Failure).error.errorMessage(workflow.resources)
    )
  }
}
