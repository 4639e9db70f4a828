/*
 * Forwards a tap on a component to the entry screen's tap callback, together with its enabled flag
 * and the renderer's collected values for the captured component list.
 */
package com.jalrador.sdk2.inquiry.ui

import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent

internal class ComponentTapHandler(
    private val rendering: UiWorkflow.Screen.EntryScreen,
    private val renderer: InquiryUiRenderer,
    private val components: List<UiComponent>,
) : (UiComponent, Boolean) -> Unit {
    /**
     * The values are collected at tap time, so the callback sees the current state of every
     * component, not the state at construction.
     */
    override fun invoke(component: UiComponent, isEnabled: Boolean) = with(renderer) {
        rendering.onComponentTap().invoke(
            component,
            isEnabled,
            collectValues(components),
        )
    }
}
