/*
 * Holds the two renderings InquiryViewModel produces. EntryScreen carries the components, the
 * provider's errors and message, and callbacks that send actions back into the workflow. Loading
 * is shown while the answers are sent.
 */
package com.jalrador.sdk2.inquiry.ui

import com.jalrador.sdk2.inquiry.network.dto.UiComponentError
import com.jalrador.sdk2.inquiry.steps.ui.components.SheetComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent

/** The UI step's renderings. */
internal object UiWorkflow {
    /**
     * Only these two subclasses exist, so a `when` over Screen needs no else branch.
     */
    sealed class Screen {
        /** The step's components with the provider's [errors] and [message]; a tap on a component, the submit. */
        class EntryScreen(
            private val components: List<UiComponent>,
            val errors: List<UiComponentError>,
            val message: String?,
            private val onComponentTap: (UiComponent, Boolean, Map<String, String>) -> Unit,
            private val onSubmit: () -> Unit,
            val onCancel: () -> Unit,
            private val onSheetItemSelected: (SheetComponent, UiComponent) -> Unit = { _, _ -> },
        ) : Screen() {
            // The callbacks are private and reached through these functions. With no sheet handler
            // supplied, a selection does nothing.
            fun onSheetItemSelected(): (SheetComponent, UiComponent) -> Unit = onSheetItemSelected
            fun components(): List<UiComponent> = components
            fun onComponentTap(): (UiComponent, Boolean, Map<String, String>) -> Unit = onComponentTap
            fun onSubmit(): () -> Unit = onSubmit
        }

        /**
         * Carries no data; the workflow state keeps what it needs to return to EntryScreen.
         */
        object Loading : Screen()
    }
}
