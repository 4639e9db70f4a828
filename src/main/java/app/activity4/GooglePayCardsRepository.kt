package app.activity4

import app.account.state.PrepaidCard
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.flows2.BalanceFlowProvider
import app.graphql.operations.GetPrepaidCardQuery
import app.graphql.runtime.GraphQLError
import app.mapper5.DebitCardMapper
import d4.ApolloClientProvider
import d4.ApolloErrorPolicy
import gi.apolloFetch
import gi.FetchPolicy
import vn.Dispatchers
import yn.Flow
import yn.FlowKt2.catch
import yn.FlowKt2.flowOn
import yn.map

class GooglePayCardsRepository(
    private val clientProvider: ApolloClientProvider
) : BalanceFlowProvider {
    override fun getBalanceFlow(): Flow<PrepaidCard?> {
        val query = GetPrepaidCardQuery()
        return clientProvider.apolloClient()
            .query(query).apolloFetch(FetchPolicy.NetworkOnly)
            .toFlow()
            .map { response ->
                if (clientProvider is ApolloErrorPolicy &&
                    clientProvider.shouldRetry(response.errors.errorsToInfo().message)
                ) throw WrappedException()
                // Unlike the provisioning call, no error code is attached; only the aggregated
                // error info is carried.
                if (response.hasErrors()) throw PaymentCardMapper.mapToResult(response.errors.orEmpty())
                // Missing data yields null rather than an error, so collectors must handle a null
                // card.
                response.data
                    ?.let(DebitCardMapper::toDebitCard)
            }
            .flowOn(Dispatchers.IO)
            .catch { throwable ->
                throw if (clientProvider is ApolloErrorPolicy && clientProvider.shouldRetry(throwable.message)) {
                    // The original failure is kept as the cause so the retry layer can still
                    // inspect it.
                    WrappedException(throwable)
                } else throwable
            }
    }

    private object PaymentCardMapper {
        fun mapToResult(errors: List<GraphQLError>): Throwable {
            return HandledException(errors.errorsToInfo())
        }
    }
}
