package com.jalrador.sdk2.inquiry.steps.ui.components

import app.inquiry.ui.UiComponentHelper
import com.jalrador.sdk2.inquiry.shared.ui.ButtonWithLoadingIndicator

/** Makes the views of the UI step's buttons. */
internal object ButtonComponents {
    /** The verify-persona button, labelled with its text (else its name). */
    fun create(component: VerifyPersonaButtonComponent, uiComponentHelper: UiComponentHelper): ButtonWithLoadingIndicator =
        ButtonWithLoadingIndicator(uiComponentHelper.context).apply {
            button.text = component.config.attributes?.text ?: component.name
        }
}
