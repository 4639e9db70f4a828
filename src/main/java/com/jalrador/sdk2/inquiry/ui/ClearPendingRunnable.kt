/*
 * No-argument callback that, when invoked, wraps ClearPendingHandler in a workflow action and
 * sends it through the render context's action sink, so the workflow emits Event.Dismiss.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.Event
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.PermissionState

internal class ClearPendingRunnable(
  private val host: StatefulWorkflow<InquiryViewModel.Input, UiState, Event, *>.RenderContext,
  private val viewModel: InquiryViewModel,
) : () -> Unit {
  override fun invoke() {
    host.actionSink
      .send(viewModel.action(update = ClearPendingHandler))
  }
}
