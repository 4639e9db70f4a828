/*
 * This is the peer-to-peer counterpart of the rate info pair, exposing its bottom sheet and its
 * localized okay label as two composable lambdas.
 */
package app.bridelia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.di2.Locale
import localization.LocalizableString
import strings.StringResolver

object FromToRateP2PInfoComposables {
    object FromToRateP2PInfoContent {
        @Composable
        fun drawContent() {
            // The got-it callback is empty here.
            FromToRateP2PInfoBottomSheet(
                modifier = Modifier.background(MaterialTheme.colors.surface),
                onGotItClicked = {},
            )
        }
    }

    object FromToRateP2PInfoButton {
        @Composable
        fun RowScope.drawButton() {
            // The same OKAY key and default locale section are used as in the non-peer-to-peer
            // variant, so both labels resolve alike.
            Text(
                StringResolver.resolve(
                    LocalizableString(Locale.default.staticTracker.section, "OKAY")
                )
            )
        }
    }

    val content: @Composable () -> Unit = { FromToRateP2PInfoContent.drawContent() }
    /**
     * with puts the button object in scope so drawButton runs on the RowScope receiver of this
     * lambda.
     */
    val button: @Composable RowScope.() -> Unit = { with(FromToRateP2PInfoButton) { drawButton() } }
}
