/*
 * Converts the update-preferences mutation result into AccountPreferences, and turns
 * AccountPreferences back into an update input.
 */
package app.userdata

import app.mutations.UpdatePreferencesMutation
import app.preferences.AccountPreferences
import app.schema.PreferencesUserInput
import app.schema.PreferencesUserProfileInput
import app.graphql.runtime.Optional

/**
 * A null receiver or any missing field falls back to a default: "NA" for id, currency and
 * timezone, "es" for language, false for hideBalances. A null Data therefore yields every default.
 */
fun UpdatePreferencesMutation.Data?.toUpdatePreferences(): AccountPreferences {
    return AccountPreferences(
        id = this?.updateUserPreferences?.profile?.id ?: "NA",
        language = this?.updateUserPreferences?.profile?.language ?: "es",
        localCurrencyId = this?.updateUserPreferences?.profile?.localCurrency?.id ?: "NA",
        timezone = this?.updateUserPreferences?.profile?.timezone ?: "NA",
        hideBalances = this?.updateUserPreferences?.profile?.hideBalances ?: false,

    )
}

/**
 * Only language and hideBalances go into the input; id, currency and timezone are not sent.
 */
fun AccountPreferences.toUserInput(): PreferencesUserInput {
    return PreferencesUserInput(
        profile = Optional.present(
            value = PreferencesUserProfileInput(
                language = Optional.presentIfNotNull(value = language),
                hideBalances = Optional.presentIfNotNull(value = hideBalances)
            )
        )
    )
}
