/*
 * Renders the login button label. It resolves the LOGIN key against the signup-messages screen
 * table and draws the text in a fixed white that does not follow the theme.
 */
package signupui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.di2.localeProvider
import localization.LocalizableString
import localized.resolve

object WelcomeLoginButtonLambda {
    @Composable
    fun renderContent(
        buttonScope: RowScope
    ) {

        Text(text = resolve(LocalizableString(localeProvider().signupMessages.screen, "LOGIN")), color = Color.White)

    }
}
