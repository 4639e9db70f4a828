/*
 * A suspending helper that sends SetReadyToSubmitAction, wrapped by action for the given workflow,
 * through the render context's action sink, so the runtime sets the status to ReadyToSubmit.
 */
package com.jalrador.sdk2.inquiry.document

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.CaptureConfig
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.Output
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow.State

internal suspend fun StatefulWorkflow<CaptureConfig, State, Output, *>.RenderContext.ReadyToSubmitEffect(workflow: DocumentWorkflow) {
  actionSink.send(workflow.action(update = SetReadyToSubmitAction))
}
