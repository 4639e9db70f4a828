/*
 * Expands one component into a list: a group yields itself followed by its direct children, one
 * level only, while any other component yields a single-element list.
 */
package com.jalrador.sdk2.inquiry.ui

import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponentGroup

internal object ComponentFlattener : (UiComponent) -> List<UiComponent> {
    override fun invoke(component: UiComponent): List<UiComponent> =
        if (component is UiComponentGroup) listOf(component) + component.children else listOf(component)
}
