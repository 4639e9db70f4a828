/*
 * No-argument callback that sends a PermissionStateSelector action for the permission state given
 * at construction, so the workflow emits Dismiss when granted and Cancelled otherwise.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.Event
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.PermissionState

internal class PermissionStateDispatcher(
  private val host: StatefulWorkflow<InquiryViewModel.Input, UiState, Event, *>.RenderContext,
  private val viewModel: InquiryViewModel,
  private val permissionState: PermissionState
) : () -> Unit {
  override fun invoke() {
    host.actionSink.send(viewModel.action(update = PermissionStateSelector(permissionState)))
  }
}
