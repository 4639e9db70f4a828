/*
 * Reports a chosen sheet item to the entry screen's selection callback, pairing the item with the
 * sheet component that holds it.
 */
package com.jalrador.sdk2.inquiry.ui

import com.jalrador.sdk2.inquiry.steps.ui.components.SheetComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent

private class SheetItemSelectedHandler(
    private val rendering: UiWorkflow.Screen.EntryScreen,
    private val component: SheetComponent,
) : (UiComponent) -> Unit {
    override fun invoke(item: UiComponent) {
        rendering.onSheetItemSelected().invoke(component, item)
    }
}
