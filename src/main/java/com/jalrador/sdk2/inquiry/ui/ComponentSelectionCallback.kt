package com.jalrador.sdk2.inquiry.ui

import app.inquiry.ui.Toggleable
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent

/**
 * Updates the checked state of each toggleable component visited.
 */
internal class ComponentSelectionCallback(
    private val selected: Boolean,
    private val component: UiComponent,
) : (UiComponent) -> Unit {
    override fun invoke(it: UiComponent) {
        // When selecting, only the component with the matching name stays checked.
        if (it is Toggleable) {
            // Selecting checks only the matching name; deselecting checks every toggleable.
            it.setChecked(if (selected) it.name == component.name else true)
        }
    }
}
