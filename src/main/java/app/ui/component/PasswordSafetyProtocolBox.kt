package app.ui.component

import androidx.compose.runtime.Composable
import app.di2.getDefault
import app.ui.alertbox.AlertBannerScreen
import app.ui.alertbox.AlertBannerState
import app.ui.alertbox.AlertBannerType
import localization.LocalizableString
import strings.StringResolver

/**
 * The warning banner on protecting the account's password (title and body from the settings texts).
 * Stands in for PasswordSafetyProtocolBoxKt.java, the decompiled form of the same composable.
 */
@Composable
fun PasswordSafetyProtocolBox() {
    AlertBannerScreen(
        alertBannerState = AlertBannerState(
            AlertBannerType.WarningType(),
            StringResolver.resolve(LocalizableString(getDefault().settingsMessages.screen, "PASSWORD_PROTECT_ACCOUNT")),
            StringResolver.resolve(LocalizableString(getDefault().settingsMessages.screen, "PASSWORD_PROTECT_ACCOUNT_BODY")),
        ),
    )
}
