/*
 * Builds a fixed ChargebackRiskModalScreenState and renders ChargebackRiskModalScreen with no-op
 * callbacks. The state has a localized title, the EMAIL contact type, a literal identity and a
 * 10.00 USD amount. The file also provides accept and decline button labels and a warning icon.
 * Both button labels come from the operationDetailsMessages namespace, while the title comes from
 * amountMessages.
 */
package app.chargeback.input

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Dangerous
import androidx.compose.runtime.Composable
import app.chargeback.screen.ChargebackRiskModalScreenState
import app.currency2.Currency
import app.currency2.Money
import app.di2.localisationKeys
import app.operations.ContactField
import java.math.BigDecimal
import localization.LocalizableString
import resolver.StringResolver

object ChargebackRiskModalComposables {
    val riskModalContentLambda: @Composable () -> Unit = {
        val title = StringResolver.resolve(LocalizableString(localisationKeys().amountMessages.namespace, "WITHDRAW_HEADER"))
        val type = ContactField.EMAIL
        val identity = "test@domain.com"
        val amount = BigDecimal("10.00")

        val state =
            ChargebackRiskModalScreenState(
                title = title,
                type = type,
                identityInput = identity,
                amount = Money(amount, Currency.usd),
            )

        ChargebackRiskModalScreen(state, {}, {}, {})
    }

    /**
     * The RowScope receiver means this lambda, like the decline label below, can only be invoked
     * inside a Row scope such as a button's content slot.
     */
    val riskModalPrimaryButtonLambda: @Composable RowScope.() -> Unit = {
        Text(StringResolver.resolve(LocalizableString(localisationKeys().operationDetailsMessages.namespace, "WARN_WRONG_PEER_EMAIL_ACCEPT")))
    }

    val riskModalSecondaryButtonLambda: @Composable RowScope.() -> Unit = {
        Text(StringResolver.resolve(LocalizableString(localisationKeys().operationDetailsMessages.namespace, "WARN_WRONG_PEER_EMAIL_DECLINE")))
    }

    val riskModalIconLambda: @Composable () -> Unit = {
        Icon(imageVector = Icons.Outlined.Dangerous, contentDescription = "")
    }
}
