/*
 * Records a successful submit by setting the status to ReadyToSubmit and storing the response's
 * message on the state.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State
import com.jalrador.sdk2.inquiry.document.network.SubmitResponse

internal class UpdateSubmitStatusAction(
  private val result: SubmitResponse.Result
) : (WorkflowAction<*, State, Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<*, State, Output>.Updater) {
    // The result must be Success; any other subtype throws at the cast.
    updater.state = updater.state.copy(
      status = State.StateStatus.ReadyToSubmit,
      message = (result as SubmitResponse.Result.Success).message
    )
  }
}
