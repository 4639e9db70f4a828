package data.repository.me

import app.mutations.UpdatePreferencesMutation
import app.preferences.AccountPreferences
import app.userdata.toUserInput
import kotlinx.coroutines.flow.flowOn
import network.ApolloClientProvider
import vn.a0_2

class ApolloAccountPreferencesMutationImpl(
    private val apolloClientProvider: ApolloClientProvider
) : PreferencesDataSource {

    /**
     * Nothing runs until the flow is collected; every collection sends the mutation again.
     */
    override fun updateAccountPreferences(accountPreferences: AccountPreferences) =
        apolloClientProvider
            .get()
            .I(UpdatePreferencesMutation(accountPreferences.toUserInput()))
            .B()
            .flowOn(a0_2.b())
}
