/*
 * Reports a failed upload to the parent as an Output.Error carrying the failure's error, and
 * leaves the state untouched.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State
import com.jalrador.sdk2.inquiry.document.network.UploadResponse

internal class EmitNetworkErrorAction(private val result: UploadResponse.Result) : (WorkflowAction<*, State, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, State, Output>.Updater) {
    // Only a Result.Failure is accepted; any other result makes the cast throw.
    updater.setOutput(Output.Error((result as UploadResponse.Result.Failure).error))
  }
}
