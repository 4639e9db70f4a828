/*
 * Exposes the from-to rate info bottom sheet and its localized okay label as two composable
 * lambdas for a host to place.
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

object FromToRateInfoComposables {

    object FromToRateInfoContent {
        @Composable
        fun drawContent() {
            // The sheet's got-it callback does nothing here.
            FromToRateInfoBottomSheet(
                modifier = Modifier.background(MaterialTheme.colors.surface),
                onGotItClicked = {},
            )
        }
    }

    object FromToRateInfoButton {
        @Composable
        fun RowScope.drawButton() {
            // The label is looked up by the key OKAY in the default locale's static tracker
            // section.
            Text(
                StringResolver.resolve(
                    LocalizableString(Locale.default.staticTracker.section, "OKAY")
                )
            )
        }
    }

    val content: @Composable () -> Unit = { FromToRateInfoContent.drawContent() }
    /**
     * with brings the object into scope so its RowScope extension runs on this lambda's receiver.
     */
    val button: @Composable RowScope.() -> Unit = { with(FromToRateInfoButton) { drawButton() } }

}
