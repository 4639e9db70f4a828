/*
 * Renders the NEXT label as a button's row content. localeProvider() supplies the
 * settings-messages screen table, LocalizableString pairs that table with the key, and resolve
 * turns the pair into display text during composition.
 */
package signupui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.di2.localeProvider
import localization.LocalizableString
import localized.resolve

object SignUpUserNextButtonLambda {
    @Composable
    fun renderContent(
        buttonScope: RowScope
    ) {

        Text(
            text = resolve(
                LocalizableString(
                    localeProvider().settingsMessages.screen,
                    "NEXT"
                )
            )
        )

    }
}
