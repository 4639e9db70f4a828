package app.payment.quote

import app.error.HandledException
import app.error2.errorsToInfo
import app.error2.getErrorCode
import app.graphql.client.ApolloClientProvider
import app.graphql.runtime.Optional
import app.mapping6.DirectOperationMapper
import app.mutations.CreateDALLABEXDirectOperationMutation
import app.payment.quote.datasource.PaymentQuoteDataSource
import app.payment3.RequestOperationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import org.json.JSONObject

/**
 * Builds a direct operation quote from a payment method instance through a GraphQL mutation.
 */
class InstanceQuoteRepository(
    private val apolloClientProvider: ApolloClientProvider
) : PaymentQuoteDataSource {

    override fun observeInstanceQuote(
        sourceAmount: String,
        destCurrency: String,
        paymentMethodInstancePuri: String,
        extra: String?,
        details: JSONObject?
    ): Flow<RequestOperationResponse?> {
        // Null extra or details become absent optionals, so the fields are left out of the request
        // instead of being sent as null.
        val mutation = CreateDALLABEXDirectOperationMutation(
            amount = sourceAmount,
            destCurrency = destCurrency,
            paymentMethodInstancePuri = paymentMethodInstancePuri,
            extra = Optional.presentIfNotNull(extra),
            details = Optional.presentIfNotNull(details)
        )
        // The first error's code is carried on the HandledException; that first() call assumes the
        // error list is non-empty whenever this mapper runs.
        return apolloClientProvider
            .apolloClient()
            .mutate(mutation)
            .toFlow()
            .mapToQuote(
                apolloClientProvider,
                { HandledException(errorsToInfo(it), errorCode = it.first().getErrorCode()) }
            ) { data ->
                DirectOperationMapper.map(data)
            }
            .flowOn(Dispatchers.IO)
            .checkNotNullResponse(mutation)
            .flowOn(Dispatchers.IO)
            .handleApolloErrors(apolloClientProvider)
    }
}
