package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.ui.AddWithdrawNavigationScreenState.Event

/**
 * Emits ExitEvent without touching state.
 */
internal object ExitEventUpdate : (WorkflowAction.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction.Updater) {
    updater.setOutput(Event.ExitEvent)
  }
}
