package walletsource

import app.graphql.operations.GetCryptoWalletQuery
import graphql.GraphResponse
import kotlinx.coroutines.flow.Flow

/**
 * The wallet query's source as `WalletRepositoryImpl` reads it (written from its caller): the raw response of
 * `GetCryptoWalletQuery` for a currency.
 */
interface WalletDataSource {
    fun getWallet(currencyId: String): Flow<GraphResponse<GetCryptoWalletQuery.Data>>
}
