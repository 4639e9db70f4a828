package app.paymentmethod.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.checkout.PaymentMethodConfigurationStateProperty
import app.checkout.PaymentMethodConfigurationState.DetailState
import catalog.textCatalog
import localization.LocalizableString
import strings.StringResolver

/**
 * Holds composable lambdas in mutable properties, so any caller can swap one at runtime and every
 * later composition uses the replacement. The button labels resolve their text at each
 * composition, so they follow the current catalog and locale rather than a value fixed once. The
 * sample sheet passes no icon and no-op callbacks, so selecting or editing does nothing.
 */
object PaymentMethodDetailSheetComposables {
    /**
     * Label of the primary continue button.
     */
    var primaryButtonLambda1: @Composable RowScope.() -> Unit =
        {
            Text(
                text = StringResolver.resolve(LocalizableString(textCatalog().common.namespace, "CONTINUE")),
            )
        }


    /**
     * Label of the edit action button.
     */
    var editButtonLambda2: @Composable RowScope.() -> Unit =
        {
            Text(
                text = StringResolver.resolve(LocalizableString(textCatalog().paymentMethod.namespace, "PAYMENT_METHOD_EDIT_ACTION")),
            )
        }


    /**
     * Payment method sheet filled with sample data.
     */
    var formLambda3: @Composable () -> Unit =
        {
            ConfigurationSheet(
                state = DetailState(
                    id = "ID",
                    puri = "puri",
                    alias = "Name Alias",
                    name = "Bank Name",
                    paymentMethodPropertiesMap = mapOf("Title" to PaymentMethodConfigurationStateProperty(key = "key", translationTag = "Translation Tag", localizedValue = "Localized Value")),
                ),
                currencyIcon = "",
                showPrimaryButton = true,
                showSecondaryButton = true,
                showMoneyLaunderingNotice = false,
                onItemClicked = remember { { _ -> } },
                onError = remember { { _ -> } },
            )
        }
}
