/*
 * Provides the two slots a rate-info bottom sheet needs, as ready-made composable lambdas: the
 * sheet body and the primary button's label. Holding them as vals means each lambda is built once
 * with the object, and the same instance is handed to every caller.
 */
package app.bridelia

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.di2.default
import app.message.resolve
import localization.LocalizableString

object FromToRateSheetComposables {
    val sheetContent: @Composable () -> Unit = {
        SheetContent.content()
    }
    /**
     * with(PrimaryButtonOkayContent) brings the RowScope extension into scope, so this lambda's
     * RowScope receiver passes straight through to content.
     */
    val primaryButtonContent: @Composable RowScope.() -> Unit = {
        with(PrimaryButtonOkayContent) { content() }
    }

    object SheetContent {
        @Composable
        fun content() {
            // onGotItClicked gets a no-op, so this sheet does nothing itself when that button is
            // tapped.
            FromToRateDirectInfoBottomSheet(
                modifier = Modifier.background(color = MaterialTheme.colorScheme.background),
                onGotItClicked = ::noOp,
            )
        }

        private fun noOp() = Unit
    }

    object PrimaryButtonOkayContent {
        @Composable
        fun RowScope.content() {
            // Looks up the OKAY key in the static tracker's category and resolves it on each
            // composition.
            Text(text = LocalizableString(default.staticTracker().category, "OKAY").resolve())
        }
    }
}
