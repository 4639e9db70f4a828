package app.repository

import app.bridge.mapping.toBridgeRetailUser
import app.bridge.model.BridgeRetailUser
import app.error2.ErrorListWithFirstMapper
import app.graphql.operations.GetBridgeRetailUserQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import network.ApolloClientProvider

/** The user's Bridge retail user (app.ui.callbacks.BridgeRetailUserProvider). */
interface BridgeRetailUserRepository {
    fun getBridgeRetailUser(): Flow<BridgeRetailUser>
}

/** [BridgeRetailUserRepository] over the signed-in client (GetBridgeRetailUser); fails while the user has no Bridge sign-up. */
class ApolloBridgeRetailUserRepository(private val clientProvider: ApolloClientProvider) : BridgeRetailUserRepository {
    override fun getBridgeRetailUser(): Flow<BridgeRetailUser> =
        clientProvider.apolloClient().query(GetBridgeRetailUserQuery()).fetchPolicy(FetchPolicy.NetworkOnly).toFlow()
            .map { response ->
                if (response.hasErrors()) throw ErrorListWithFirstMapper(response.errors.orEmpty())
                checkNotNull(response.data) { "GetBridgeRetailUserQuery returned null." }.toBridgeRetailUser()
            }
            .flowOn(Dispatchers.IO)
}
