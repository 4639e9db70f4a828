/*
 * Wraps one GraphQL mutation call behind the PaginatedOperationsRemote interface.
 * getOperationsPage builds an AcceptOperationMutation from its arguments, sends it through the
 * client the provider returns, and hands back the raw response as a Flow run on the IO dispatcher,
 * so error handling is left to the collector.
 */
package app.network.apollo

import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.ApolloResponse
import app.mutations.AcceptOperationMutation
import app.network.client.ApolloClientProvider
import app.schema.CaptchaClientResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class ApolloItemUpdaterImpl(
    private val apolloClientProvider: ApolloClientProvider,
) : PaginatedOperationsRemote {
    /**
     * Despite the name, this runs AcceptOperationMutation: the payment method's puri, the MFA code
     * and the captcha, each left out when null.
     */
    override fun getOperationsPage(id: String, cursor: String?, direction: String?, captcha: CaptchaClientResponse?): Flow<ApolloResponse<AcceptOperationMutation.Data>> {
        // A client is taken from the provider on every call instead of being held. Nothing is sent
        // until the returned flow is collected, and flowOn moves that upstream work onto
        // Dispatchers.IO while the collector keeps its own context.
        return apolloClientProvider
            .get()
            .mutation(
                AcceptOperationMutation(
                    id = id,
                    paymentMethodInstancePuri = Optional.presentIfNotNull(cursor),
                    mfaCode = Optional.presentIfNotNull(direction),
                    captcha = Optional.presentIfNotNull(captcha),
                )
            )
            .toFlow()
            .flowOn(Dispatchers.IO)
    }
}
