/*
 * Holds two prebuilt composable lambdas: one shows the two-factor screen with three no-op
 * callbacks, the other renders the localized confirm label inside a button scope.
 */
package app.ui.dialog

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.di2.getDefault
import app.localization.StringResolver
import app.ui.component.ButtonScope
import localization.LocalizableString

internal object ComposableSingletons {
    val twoFactorContent: @Composable () -> Unit = {
        TwoFactorAuthenticationScreen({}, {}, {})
    }
    val primaryButtonContent: @Composable ButtonScope.() -> Unit = {
        Text(StringResolver.resolve(LocalizableString(getDefault().twoFactor().screen, "CONFIRM")))
    }
}
