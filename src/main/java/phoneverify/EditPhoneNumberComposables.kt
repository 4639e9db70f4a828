/*
 * Holds Compose content for editing a phone number: a continue button label, a phone field label,
 * and a render of the edit screen with default state and no-op callbacks. Both labels resolve
 * their localized text at composition time.
 */
package phoneverify

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.di2.getDefault
import app.phoneverify.EditPhoneNumberScreenState
import app.theme2.AppTypographyTokens
import localization.LocalizableString
import localization.resolver.StringResolver

object EditPhoneNumberComposables {

    /**
     * This label resolves under the static tracker's section, while the phone label below uses the
     * settings-messages screen namespace.
     */
    val continueButtonContent: @Composable (RowScope.() -> Unit) = {
        Text(
            text = StringResolver.resolve(
                LocalizableString(
                    namespace = getDefault().staticTracker().section,
                    key = "CONTINUE"
                )
            )
        )
    }

    /**
     * Typed as a plain composable rather than a RowScope lambda, so it fits a non-row slot; the
     * text uses the shared label color.
     */
    val phoneLabelContent = @Composable {
        Text(
            text = StringResolver.resolve(
                LocalizableString(
                    namespace = getDefault().settingsMessages().screen,
                    key = "PROFILE_LABEL_PHONE"
                )
            ), color = AppTypographyTokens.labelColor
        )
    }


    @Composable
    fun editPhoneNumberPreview() {
        // Every callback ignores its input, so nothing done in this render changes the default
        // state.
        EditYourPhoneNumberScreen(
            state = EditPhoneNumberScreenState(),
            onBack = { },
            onContinue = { },
            onCountryChange = {},
            onPhoneChange = {}
        )
    }
}
