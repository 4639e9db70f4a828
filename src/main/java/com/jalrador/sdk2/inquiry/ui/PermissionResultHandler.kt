/*
 * Workflow update that inspects a permission request result and, instead of changing state itself,
 * sends a follow-up action through the action sink. Granted leads to resolve; rejected leads to
 * resolve when isFinal is set, or to a retry otherwise; a launched settings screen clears the
 * pending flag.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.Event
import com.jalrador.sdk2.inquiry.ui.InquiryViewModel.PermissionState
import permission.PermissionStatus as PermissionResult

internal class PermissionResultHandler(
  private val props: PermissionRequestWorkflow.PermissionProps,
  private val host: StatefulWorkflow<InquiryViewModel.Input, UiState, Event, *>.RenderContext,
  private val viewModel: InquiryViewModel,
  private val isFinal: Boolean,
  private val state: UiState,
) : (WorkflowAction<InquiryViewModel.Input, UiState, Event>.Updater) -> Unit {
  /**
   * This action changes no state and sets no output itself; each outcome is a separate action sent
   * to the sink.
   */
  override fun invoke(action: WorkflowAction<InquiryViewModel.Input, UiState, Event>.Updater) {
    // Statuses other than the three matched below send no action.
    when (props.result.status) {
      PermissionResult.PermissionGranted -> {
        host.actionSink.send(viewModel.action(update = PermissionGrantedHandler))
      }

      PermissionResult.PermissionRejected -> {
        if (isFinal) {
          host.actionSink.send(viewModel.action(update = PermissionRejectedFinalHandler))
        } else {
          host.actionSink.send(viewModel.action(update = PermissionRetryHandler(state)))
        }
      }

      PermissionResult.SettingsLaunched -> {
        host.actionSink.send(
          viewModel.action(update = PermissionSettingsHandler(state))
        )
      }

      else -> Unit
    }
  }
}
