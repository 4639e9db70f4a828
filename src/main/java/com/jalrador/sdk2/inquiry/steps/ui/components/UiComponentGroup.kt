/*
 * A component that holds child components and accepts a replacement child list.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

internal sealed interface UiComponentGroup : UiComponent {
    val children: List<UiComponent>

    fun withChildren(newChildren: List<UiComponent>): UiComponentGroup
}
