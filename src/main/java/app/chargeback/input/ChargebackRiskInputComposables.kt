/*
 * Holds composable lambdas stored as values: a header that resolves a localized title and renders
 * ChargebackRiskInputScreen with it, a continue button label, and a warning icon. Each label is
 * looked up through StringResolver by namespace and key whenever the lambda composes.
 */
package app.chargeback.input

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Dangerous
import androidx.compose.runtime.Composable
import app.chargeback.screen.ChargebackRiskInputScreenState
import app.di2.localisationKeys
import localization.LocalizableString
import resolver.StringResolver

object ChargebackRiskInputComposables {
    /**
     * Only the title is set on the state. The other three screen arguments are empty lambdas, so
     * any callback the screen invokes does nothing.
     */
    val riskInputHeaderLambda: @Composable () -> Unit = {
        val resolve = StringResolver.resolve(LocalizableString(localisationKeys().amountMessages.namespace, "WITHDRAW_HEADER"))
        val state =
            ChargebackRiskInputScreenState(
                title = resolve,
            )

        ChargebackRiskInputScreen(state, {}, {}, {})
    }

    val riskInputButtonLambda: @Composable RowScope.() -> Unit = {
        Text(StringResolver.resolve(LocalizableString(localisationKeys().staticMessages.namespace, "CONTINUE")))
    }

    val riskInputIconLambda: @Composable () -> Unit = {
        Icon(imageVector = Icons.Outlined.Dangerous, contentDescription = "")
    }
}
