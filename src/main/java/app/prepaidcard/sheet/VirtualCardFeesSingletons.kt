/*
 * Stores Compose lambdas as object properties for the virtual card fees sheet: an UNDERSTOOD
 * button label, the fees sheet with an empty got-it handler, and that sheet in a surface-coloured
 * Surface.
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

internal object VirtualCardFeesSingletons {
    val understoodButtonLambda: @Composable ButtonScope.() -> Unit = {
        Text(defaultResolver(LocalizableString(default.staticTracker.section, "UNDERSTOOD")))
    }

    val feesSheetLambda: @Composable () -> Unit = {
        VirtualCardFeesSheet(onGotIt = ::noOpFees)
    }

    /**
     * feesSheetLambda is read only when this runs.
     */
    val feesTextLambda: @Composable () -> Unit = {
        Surface(color = MaterialTheme.colors.surface, content = feesSheetLambda)
    }

    private fun noOpFees() {}
}
