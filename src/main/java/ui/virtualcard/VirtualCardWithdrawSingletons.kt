/*
 * Holds two prebuilt composable lambdas, a localized confirmation label and a sheet with an empty
 * callback, kept in an object so each is created once.
 */
package ui.virtualcard

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.di2.Messages
import app.ui.component.StringResolver
import localization.LocalizableString

internal object VirtualCardWithdrawSingletons {
    /**
     * Row-scoped content fits a button or row slot; the text is resolved from the home messages on
     * each composition.
     */
    val lambda1: @Composable RowScope.() -> Unit = {
        Text(
            text = StringResolver.resolve(
                LocalizableString(
                    Messages.default().homeMessages.screen,
                    "US_USER_CONFIRM_PM",
                ),
            ),
        )
    }
    /**
     * Passes a no-op trailing lambda to SelectVirtualCardSheet.
     */
    val lambda2: @Composable (() -> Unit) = { SelectVirtualCardSheet {} }
}
