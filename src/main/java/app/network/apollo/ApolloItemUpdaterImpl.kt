package app.network.apollo

import app.graphql.runtime.T_2
import app.graphql.runtime.g_2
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
    override fun getOperationsPage(id: String, cursor: String?, direction: String?, captcha: CaptchaClientResponse?): Flow<g_2<AcceptOperationMutation.Data>> {
        return apolloClientProvider
            .get()
            .mutation(
                AcceptOperationMutation(
                    id = id,
                    paymentMethodInstancePuri = T_2.presentIfNotNull(cursor),
                    mfaCode = T_2.presentIfNotNull(direction),
                    captcha = T_2.presentIfNotNull(captcha),
                )
            )
            .toFlow()
            .flowOn(Dispatchers.IO)
    }
}
