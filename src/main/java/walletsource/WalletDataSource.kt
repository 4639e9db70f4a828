package walletsource

import app.graphql.operations.GetCryptoWalletQuery
import graphql.GraphResponse
import kotlinx.coroutines.flow.Flow

/**
 * The crypto-wallet source `WalletRepositoryImpl` reads (absent from the tree; written from that caller): the
 * `GetCryptoWallet` query's answers for one currency id.
 */
interface WalletDataSource {
    fun getWallet(currencyId: String): Flow<GraphResponse<GetCryptoWalletQuery.Data>>
}
