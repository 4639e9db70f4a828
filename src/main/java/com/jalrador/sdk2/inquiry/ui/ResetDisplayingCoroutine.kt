/*
 * Suspending body that sends one action applying ResetDisplayingUpdate; that updater reads the
 * live state, so no snapshot is captured here, and the CoroutineScope argument is unused.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.action
import com.squareup.workflow1.StatefulWorkflow
import kotlinx.coroutines.CoroutineScope

internal class ResetDisplayingCoroutine(
  private val scope: StatefulWorkflow<InquiryViewModel.Input, UiState, InquiryViewModel.Event, *>.RenderContext,
  private val screen: InquiryViewModel
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(coroutineScope: CoroutineScope) {
    scope.actionSink.send(
      screen.action(update = ResetDisplayingUpdate)
    )
  }
}
