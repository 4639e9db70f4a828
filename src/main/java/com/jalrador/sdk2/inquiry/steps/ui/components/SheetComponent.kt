package com.jalrador.sdk2.inquiry.steps.ui.components

import com.jalrador.sdk2.inquiry.steps.ui.UiComponentScreen

/**
 * isDismissible and isExpanded are var so the sheet state can change in place, while isDraggable
 * stays fixed.
 */
internal sealed interface SheetComponent: UiComponent {
    val isDraggable: Boolean
    var isDismissible: Boolean
    var isExpanded: Boolean
    val screen: UiComponentScreen
}
