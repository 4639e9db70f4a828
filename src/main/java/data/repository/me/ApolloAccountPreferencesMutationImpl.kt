/*
 * Data source that sends account preferences to the server as an Apollo GraphQL mutation. Each
 * call gets a client from the provider and converts the preferences to the mutation's input. It
 * exposes the response as a flow whose upstream work runs on Dispatchers.IO.
 */
package data.repository.me

import app.mutations.UpdatePreferencesMutation
import app.preferences.AccountPreferences
import app.userdata.toUserInput
import kotlinx.coroutines.flow.flowOn
import network.ApolloClientProvider
import kotlinx.coroutines.Dispatchers

class ApolloAccountPreferencesMutationImpl(
    private val apolloClientProvider: ApolloClientProvider
) : PreferencesDataSource {

    override fun updatePreferences(accountPreferences: AccountPreferences) =
        apolloClientProvider
            .get()
            .mutation(UpdatePreferencesMutation(accountPreferences.toUserInput()))
            .toFlow()
            .flowOn(Dispatchers.IO)
}
