/*
 * Sends a direct-operation GraphQL mutation for a payment method instance and turns the reply into
 * a flow of RequestOperationResponse. Each response is checked for GraphQL errors first, and any
 * errors become a HandledException; otherwise the operation id is read from the payload. The
 * mutation and mapping run on Dispatchers.IO.
 */
package app.payment.quote

import app.error.HandledException
import app.error2.errorsToInfo
import app.error2.ErrorMessageFormatter
import app.graphql.client.ApolloClientProvider
import app.graphql.runtime.Optional
import app.mutations.CreateDALLABEXDirectOperationMutation
import app.payment.quote.datasource.PaymentQuoteDataSource
import app.payment3.RequestOperationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.json.JSONObject

class InstanceQuoteRepository(
    private val apolloClientProvider: ApolloClientProvider
) : PaymentQuoteDataSource {

    override fun observeInstanceQuote(
        sourceAmount: String,
        destCurrency: String,
        paymentMethodInstancePuri: String,
        extra: String?,
        details: JSONObject?
    ): Flow<RequestOperationResponse> {
        // extra is sent as mfaCode and details as metadata, and a null for either is not sent as a
        // present value.
        val mutation = CreateDALLABEXDirectOperationMutation(
            sourceAmount = sourceAmount,
            destCurrency = destCurrency,
            paymentMethodInstancePuri = paymentMethodInstancePuri,
            mfaCode = Optional.presentIfNotNull(extra),
            metadata = Optional.presentIfNotNull(details)
        )
        // The first error's code is carried on the HandledException.
        return apolloClientProvider
            .apolloClient()
            .mutation(mutation)
            .toFlow()
            .map { response ->
                val errors = response.errors
                // Errors are checked before data, so a response carrying both still throws, and
                // the flow ends with that exception.
                if (!errors.isNullOrEmpty()) {
                    throw HandledException(errorsToInfo(errors), ErrorMessageFormatter.getErrorCode(errors.first()))
                }
                // A missing data payload or operationId throws, with a message such as
                // "CreateDALLABEXDirectOperationMutation returned null."
                val operationId = response.data?.makeStellarDirectWithdraw?.operationId
                    ?: throw NullPointerException("${mutation.javaClass.simpleName} returned null.")
                RequestOperationResponse(operationId, null)
            }
            .flowOn(Dispatchers.IO)
    }
}
