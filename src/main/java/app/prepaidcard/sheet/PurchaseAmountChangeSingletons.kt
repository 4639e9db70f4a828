/*
 * Holds Compose lambdas as object properties, so each is created once: an OKAY button label, the
 * purchase amount change information sheet, and that sheet wrapped in a Surface in the theme's
 * surface colour.
 */
package app.prepaidcard.sheet

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.di2.default
import app.ui.component.ButtonScope
import localization.LocalizableString
import localization.defaultResolver

internal object PurchaseAmountChangeSingletons {
    val okayButtonLambda: @Composable ButtonScope.() -> Unit = {
        Text(defaultResolver(LocalizableString(default.staticTracker.section, "OKAY")))
    }

    val informationLambda: @Composable () -> Unit = {
        PurchaseAmountChangeInformationSheet.renderPurchaseAmountChangeInformationSheet(onDismiss = ::noOpInformation)
    }

    val infoTextLambda: @Composable () -> Unit = {
        Surface(color = MaterialTheme.colors.surface, content = informationLambda)
    }

    /**
     * Passed as onDismiss, so dismissing the sheet shown by these lambdas has no effect.
     */
    private fun noOpInformation() {}
}
