/*
 * Logs the user out by sending a logout mutation through the provider's Apollo client and clearing
 * the provider whenever the resulting flow emits.
 */
package com.torrerix.android.domain.repository.auth

import app.mutations.LogoutMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import network.ApolloClientProvider

class ApolloLogOutRepository internal constructor(
    private val apolloClientProvider: ApolloClientProvider,
) : LogOutRepository {
    override fun logOut() =
        apolloClientProvider
            .client()
            .mutation(
                mutation = LogoutMutation(),
            ).toFlow()
            .flowOn(Dispatchers.IO)
            .onEach {
                // Runs in the collector's context, because the flowOn above moves only the
                // upstream mutation onto the IO dispatcher.
                apolloClientProvider.clear()
            }
}
