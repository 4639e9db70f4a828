package com.torrerix.android.data.repository.account

import app.apollo.AuthApolloClientManager
import app.mutations.UpdatePreferencesMutation
import app.preferences.AccountPreferences
import app.userdata.toUserInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/** The legacy settings' preferences update: the preferences mutation through the shared signed-in client. */
class UpdatePreferencesRepository {

    fun updatePreferences(accountPreferences: AccountPreferences) = AuthApolloClientManager
        .client()
        .mutation(UpdatePreferencesMutation(accountPreferences.toUserInput()))
        .toFlow()
        .flowOn(Dispatchers.IO)
}
