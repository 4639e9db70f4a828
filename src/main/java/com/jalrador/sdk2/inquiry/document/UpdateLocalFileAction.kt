/*
 * Applies an upload progress report to the matching local file and keeps the other files and the
 * status unchanged.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.document.DocumentFile.Local
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State
import com.jalrador.sdk2.inquiry.document.network.FileResponse

internal class UpdateLocalFileAction(
  private val local: Local,
  private val result: FileResponse.Result
) : (WorkflowAction<*, State, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, State, Output>.Updater) {
    val state = updater.state
    // A result other than Progress makes the cast throw.
    val progress = result as FileResponse.Result.Progress
    updater.state = state.copy(
      status = state.status,
      files = state.files.map { docFile ->
        if (docFile is Local && docFile == local) {
          docFile.copy(progress = progress.progress)
        } else {
          docFile
        }
      }
    )
  }
}
