/*
 * Builds a preferences update input carrying the profile language and timezone from language
 * preferences.
 */
package app.userdata

import app.preferences.LanguagePreferences
import app.schema.PreferencesUserInput
import app.schema.PreferencesUserProfileInput
import app.graphql.runtime.Optional

fun LanguagePreferences.toApolloPreferencesUserInput(): PreferencesUserInput {
    // Other profile fields, such as hideBalances, are not passed here and take the constructor's
    // defaults.
    return PreferencesUserInput(
        profile = Optional.present(
            PreferencesUserProfileInput(
                language = Optional.present(language),
                timezone = Optional.present(timezone),
            )
        )
    )
}
