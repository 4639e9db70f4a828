/*
 * Emits Output.Error for a submit error only when that error is not recoverable. A recoverable
 * error produces no output and no state change.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State
import com.jalrador.sdk2.inquiry.document.network.SubmitResponse

internal class EmitUnrecoverableErrorAction(private val result: SubmitResponse.Result) :
  (WorkflowAction<*, State, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, State, Output>.Updater) {
    // A non-Error result throws here. After the cast, result is smart-cast, so result.error below
    // needs no second cast.
    if (!(result as SubmitResponse.Result.Error).error.isRecoverable()) {
      updater.setOutput(Output.Error(result.error))
    }
  }
}
