/*
 * Implements FlowSource, declaring getFlow as a Flow of nullable values and holding the injected
 * ApolloClientProvider privately.
 */
package app.stubs

import network.ApolloClientProvider
import app.flows.FlowSource
import kotlinx.coroutines.flow.Flow

class StubPaymentFlowProvider(
    private val apolloClientProvider: ApolloClientProvider
) : FlowSource {
    override fun getFlow(): Flow<Any?> =
        TODO("This will be replaced by a real implementation")
}
