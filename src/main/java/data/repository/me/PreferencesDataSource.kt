package data.repository.me

import app.mutations.UpdatePreferencesMutation
import app.preferences.AccountPreferences
import graphql.GraphResponse
import kotlinx.coroutines.flow.Flow

/** Sends the user's preferences to the backend (the updateUserPreferences mutation). */
interface PreferencesDataSource {
    fun updatePreferences(accountPreferences: AccountPreferences): Flow<GraphResponse<UpdatePreferencesMutation.Data>>
}
