/*
 * Ignores every component and visibility flag it receives, so toggling has no effect.
 */
package com.jalrador.sdk2.inquiry.ui

import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent

internal object ComponentToggleHandler : (UiComponent, Boolean) -> Unit {
    override fun invoke(component: UiComponent, isVisible: Boolean) {
        // no-op
    }
}
