package paymentmethod.screen

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.di2.default
import app.ui.component.ButtonScope
import localization.LocalizableString
import localization.StringResolver

/**
 * Button content and preview lambdas for the delete payment method screen; both labels resolve
 * from the settings screen category.
 */
internal object DeletePaymentMethodSingletons {
    /**
     * This builder is intended for the default slot of your primary button.
     */
    internal val cancelActionLambda: @Composable (ButtonScope.() -> Unit) = {
        Text(StringResolver.resolve(LocalizableString(default().settingsMessages.screen, "PAYMENT_METHOD_CANCEL_ACTION")))
    }
    /**
     * This builder is intended for the default slot of your destructive outline button.
     */
    internal val deletePopupLambda: @Composable (ButtonScope.() -> Unit) = {
        Text(StringResolver.resolve(LocalizableString(default().settingsMessages.screen, "PAYMENT_METHOD_DELETE_POPUP_PRIMARY_BUTTON")))
    }

    /**
     * Renders the delete payment method screen with no-op callbacks.
     */
    internal val deletePaymentMethodPreviewLambda: @Composable () -> Unit = {
        DeletePaymentMethodScreen(
            modifier = Modifier.background(MaterialTheme.colorScheme.surface),
            onCancel = {},
            onDelete = {},
        )
    }

}
