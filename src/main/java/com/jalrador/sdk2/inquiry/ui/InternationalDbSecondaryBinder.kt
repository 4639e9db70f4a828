/*
 * Subscribes the renderer to a component's secondary options source, using a listener that
 * replaces the secondary options and clears the typed text on each new list.
 */
package com.jalrador.sdk2.inquiry.ui

import com.jalrador.sdk2.inquiry.steps.ui.components.InputInternationalDbComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent

/** When values for a IDs secondary component change, update child components accordingly. */
internal class InternationalDbSecondaryBinder(
    private val component: UiComponent,
    private val renderer: InquiryUiRenderer,
) : () -> Unit {
    /**
     * The component must be an InputInternationalDbComponent; any other type throws a
     * ClassCastException here.
     */
    override fun invoke(): Unit = with(renderer) {
        bindList(
            values = (component as InputInternationalDbComponent).secondaryOptionsSource(),
            listener = InternationalDbSecondaryListener(component),
        )
    }
}
