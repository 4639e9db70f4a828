/*
 * Accepts a verify button component and performs no action.
 */
package com.jalrador.sdk2.inquiry.ui

import com.jalrador.sdk2.inquiry.steps.ui.components.VerifyPersonaButtonComponent

internal object VerifyButtonClickHandler : (VerifyPersonaButtonComponent) -> Unit {
    override fun invoke(component: VerifyPersonaButtonComponent) {
        // no-op
    }
}
