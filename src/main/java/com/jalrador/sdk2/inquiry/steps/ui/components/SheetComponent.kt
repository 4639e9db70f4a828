package com.jalrador.sdk2.inquiry.steps.ui.components

import com.jalrador.sdk2.inquiry.steps.ui.UiComponentScreen

/**
 * isDismissible and isExpanded can be set so the sheet state can change in place, while isDraggable
 * stays fixed.
 */
internal sealed interface SheetComponent: UiComponent {
    fun isDraggable(): Boolean
    fun isDismissible(): Boolean
    fun setDismissible(dismissible: Boolean)
    fun isExpanded(): Boolean
    fun setExpanded(expanded: Boolean)
    val screen: UiComponentScreen
}
