/*
 * Holds ready-made composable lambdas for the help bottom sheet: one draws the sheet body on the
 * surface color, the other supplies a localized label.
 */
package app.paymentmethod.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.di2.localeSections
import localization.LocalizableString
import localization.resolve

object HelpBottomSheetSingletons {
    val `helpBottomSheetContent`: @Composable () -> Unit = {
        val modifier: Modifier = Modifier.background(MaterialTheme.colorScheme.surface)
        HelpBottomSheetComponent(modifier, {})
    }

    /**
     * Needs a RowScope receiver, so it can only be invoked inside a row-shaped content block.
     */
    val `understoodContent`: @Composable RowScope.() -> Unit = {
        Text(
            text = LocalizableString(
                section = localeSections().helpBottomSheet.actions,
                key = "UNDERSTOOD"
            ).resolve()
        )
    }
}
