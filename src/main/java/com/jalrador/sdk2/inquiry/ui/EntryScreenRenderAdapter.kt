/*
 * Adapts the renderer to the show-rendering function type by passing each entry-screen rendering
 * and its environment to the renderer's showRendering.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.ui.ViewEnvironment

internal class EntryScreenRenderAdapter(
    private val receiver: InquiryUiRenderer,
) : (UiWorkflow.Screen.EntryScreen, ViewEnvironment) -> Unit {
    override fun invoke(rendering: UiWorkflow.Screen.EntryScreen, environment: ViewEnvironment) {
        receiver.showRendering(rendering, environment)
    }
}
