package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.ui.AddWithdrawNavigationScreenState.Event

/**
 * Sends a clear-errors event rather than editing state directly.
 */
internal object DismissErrorAction : (WorkflowAction.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction.Updater) {
    updater.setOutput(Event.ClearErrorsEvent)
  }
}
