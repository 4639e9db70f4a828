package drarera

import app.graphql.operations.DrareRaSignedUrlQuery
import app.network.apollo.ApolloClientProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/** The signed Drarera widget address for adding [amount] to the wallet through a payment-method category. */
interface GetDrareraAddUrlUseCase {
    fun execute(amount: String, walletAccountId: String): Flow<String>
}

/** The signed Drarera widget address for withdrawing [amount] through a payment-method category. */
interface GetDrareraWithdrawUrlUseCase {
    operator fun invoke(amount: String, walletAccountId: String, walletAddress: String?): Flow<String>
}

/** Both over DrareRaSignedUrlQuery; the widget comes back to the add / withdraw flow at [REDIRECT_URL]. */
class DrareraSignedUrlUseCase(private val apolloClientProvider: ApolloClientProvider) :
    GetDrareraAddUrlUseCase, GetDrareraWithdrawUrlUseCase {
    override fun execute(amount: String, walletAccountId: String): Flow<String> = signedUrl(amount, walletAccountId)

    override fun invoke(amount: String, walletAccountId: String, walletAddress: String?): Flow<String> =
        signedUrl(amount, walletAccountId)

    private fun signedUrl(amount: String, categoryId: String): Flow<String> =
        apolloClientProvider.apolloClient().query(DrareRaSignedUrlQuery(amount, categoryId, REDIRECT_URL)).toFlow()
            .map { checkNotNull(it.data) { it.errors?.firstOrNull()?.message ?: "drareraSignedUrl" }.drareraSignedUrl }
            .flowOn(Dispatchers.IO)

    companion object {
        const val REDIRECT_URL = "https://app.wallet.example/drarera-withdrawal"
    }
}
