/*
 * Forwards a file-level error to the parent as an Output.Error and leaves the state as it is.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State
import com.jalrador.sdk2.inquiry.document.network.FileResponse

internal class EmitRecoverableErrorAction(private val result: FileResponse.Result) :
  (WorkflowAction<*, State, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, State, Output>.Updater) {
    // The result must be FileResponse.Result.Error, otherwise the cast throws.
    updater.setOutput(Output.Error((result as FileResponse.Result.Error).error))
  }
}
