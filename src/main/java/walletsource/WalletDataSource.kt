package walletsource

import app.graphql.operations.GetCryptoWalletQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import graphql.GraphResponse
import kotlinx.coroutines.flow.Flow

/**
 * The wallet query's source as `WalletRepositoryImpl` reads it: the raw response of
 * `GetCryptoWalletQuery` for a currency.
 */
interface WalletDataSource {
    fun getWallet(currencyId: String): Flow<GraphResponse<GetCryptoWalletQuery.Data>>
}

/** [WalletDataSource] over the signed-in client: the wallet query of a currency, from the network. */
class ApolloWalletDataSource(private val clientProvider: network.ApolloClientProvider) : WalletDataSource {
    override fun getWallet(currencyId: String): Flow<GraphResponse<GetCryptoWalletQuery.Data>> =
        clientProvider.apolloClient().query(GetCryptoWalletQuery(currencyId)).fetchPolicy(FetchPolicy.NetworkOnly).toFlow()
}
