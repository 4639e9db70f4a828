/*
 * Renders the get-started button label. It resolves the ANDROID.GET_STARTED key against the static
 * tracker section from localeProvider() and colors the text with the theme's onPrimary token.
 */
package signupui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.di2.localeProvider
import app.theme2.AppTypographyTokens
import localization.LocalizableString
import localized.resolve

object WelcomeGetStartedButtonLambda {
    @Composable
    fun renderContent(
        buttonScope: RowScope
    ) {

        Text(text = resolve(LocalizableString(localeProvider().staticTracker.section, "ANDROID.GET_STARTED")), color = AppTypographyTokens.onPrimary)

    }
}
