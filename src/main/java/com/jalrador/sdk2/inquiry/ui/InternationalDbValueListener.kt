/*
 * Resets a component's dependent state whenever a new primary options list arrives.
 */
package com.jalrador.sdk2.inquiry.ui

import com.jalrador.sdk2.inquiry.steps.ui.components.InputInternationalDbComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent

/** When values for a IDs component change, update child components accordingly. */
internal class InternationalDbValueListener(
    private val component: UiComponent,
) : (List<Any>) -> Unit {
    /**
     * The cast throws a ClassCastException if the component is not an
     * InputInternationalDbComponent.
     */
    override fun invoke(values: List<Any>): Unit = with(component as InputInternationalDbComponent) {
        primaryOptions().setValue(values)
        // Clearing the secondary options and then the text drops choices and input that belonged
        // to the previous primary list.
        secondaryOptions().setValue(emptyList<Any>())
        inputText().setValue("")
    }
}
