/*
 * Implements StateSource, declaring getFlow as a Flow of nullable values and holding the injected
 * ApolloClientProvider privately.
 */
package app.stubs

import network.ApolloClientProvider
import app.flows.StateSource
import kotlinx.coroutines.flow.Flow

class StubPaymentFlowSource(
    private val apolloClientProvider: ApolloClientProvider
) : StateSource {
    override fun getFlow(): Flow<Any?> =
        TODO("This will be replaced by a real implementation")
}
