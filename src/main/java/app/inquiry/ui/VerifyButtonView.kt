/*
 * Creates the verify button through ButtonComponents only when the config attributes carry a
 * non-null URL; if the attributes or the URL are missing, it returns null.
 */
package app.inquiry.ui

import com.jalrador.sdk2.inquiry.shared.ui.ButtonWithLoadingIndicator
import com.jalrador.sdk2.inquiry.steps.ui.components.ButtonComponents
import com.jalrador.sdk2.inquiry.steps.ui.components.VerifyPersonaButtonComponent

internal fun VerifyPersonaButtonComponent.createVerifyButton(uiComponentHelper: UiComponentHelper): ButtonWithLoadingIndicator? {
    return when {
        config.attributes?.url != null -> ButtonComponents.create(this, uiComponentHelper)
        else -> null
    }
}
