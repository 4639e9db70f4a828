/*
 * Swaps the uploaded file in for its original and works out the status again from the files that
 * are still local.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.document.DocumentFile.Local
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State
import com.jalrador.sdk2.inquiry.document.network.FileResponse

/** Replaces the original [DocumentFile] with its uploaded equivalent. */
internal class ReplaceFilesAction(
  private val result: FileResponse.Result
) : (WorkflowAction<*, State, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, State, Output>.Updater) {
    val state = updater.state
    // Only a Replaced result is valid; any other subtype makes the cast throw.
    val uploadResult = (result as FileResponse.Result.Replaced)
    val updatedDocFiles: MutableList<DocumentFile> =
      state.files.map { if (it == uploadResult.original) uploadResult.replacement else it }.toMutableList()
    // Once no Local entries remain, for example after the last local file is swapped for its
    // uploaded copy, the status becomes ReadyToSubmit; otherwise it stays UploadFiles.
    if (updatedDocFiles.any { it is Local }) {
      updater.state = state.copy(status = State.StateStatus.UploadFiles, files = updatedDocFiles)
    } else {
      updater.state =
        state.copy(status = State.StateStatus.ReadyToSubmit, files = updatedDocFiles)
    }
  }
}
