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
     * Despite the name, this runs AcceptOperationMutation; a null cursor, direction or captcha is
     * still wrapped by T_2.b rather than dropped.
     */
    override fun getOperationsPage(id: String, cursor: String?, direction: String?, captcha: CaptchaClientResponse?): Flow<g_2<AcceptOperationMutation.Data>> {
        return apolloClientProvider
            .get()
            .I(
                AcceptOperationMutation(
                    id = id,
                    cursor = T_2.b(cursor),
                    direction = T_2.b(direction),
                    captchaClientResponse = T_2.b(captcha),
                )
            )
            .B()
            .flowOn(Dispatchers.IO)
    }
}
