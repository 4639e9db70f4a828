/*
 * No-argument callback that sends DismissErrorAction through the render context's sink; it
 * captures no state because that updater only emits an output.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.action
import com.squareup.workflow1.StatefulWorkflow

internal class DismissErrorDispatch(
  private val scope: StatefulWorkflow<InquiryViewModel.Input, UiState, InquiryViewModel.Event, *>.RenderContext,
  private val screen: InquiryViewModel,
) : () -> Unit {
  override fun invoke() {
    scope.actionSink.send(
      screen.action(update = DismissErrorAction)
    )
  }
}
