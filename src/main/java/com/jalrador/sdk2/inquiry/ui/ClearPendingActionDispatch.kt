/*
 * No-argument callback that, when invoked, sends an action through the render context's sink
 * applying ClearPendingActionUpdate to the state captured at construction.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.action
import com.squareup.workflow1.StatefulWorkflow

internal class ClearPendingActionDispatch(
    private val scope: StatefulWorkflow<InquiryViewModel.Input, UiState, InquiryViewModel.Event, *>.RenderContext,
    private val screen: InquiryViewModel,
    private val state: UiState,
) : () -> Unit {
    override fun invoke() {
        scope.actionSink.send(
            screen.action(update = ClearPendingActionUpdate(state))
        )
    }
}
