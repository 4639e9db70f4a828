package com.jalrador.sdk2.inquiry.ui

import com.jalrador.sdk2.inquiry.steps.ui.components.InputInternationalDbComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent

/** When values for a IDs secondary component change, update other components accordingly. */
internal class InternationalDbSecondaryListener(
    private val component: UiComponent,
) : (List<Any>) -> Unit {
    /**
     * Primary options stay as they are; only the secondary list and the typed text are reset.
     */
    override fun invoke(values: List<Any>): Unit = with(component as InputInternationalDbComponent) {
        secondaryOptions().setValue(values)
        inputText().setValue("")
    }
}
