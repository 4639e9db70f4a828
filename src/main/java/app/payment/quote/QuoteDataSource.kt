/*
 * Sends a quote request as a GraphQL mutation and exposes the outcome as a Flow of
 * RequestOperationResponse. fetchQuote builds the mutation from the transfer details and maps each
 * response on Dispatchers.IO. Any GraphQL error becomes a HandledException carrying the first
 * error's code. Messages that the provider's ApolloErrorPolicy marks as ignorable become
 * WrappedException instead.
 */
package app.payment.quote

import app.domain.enums.TransactionType
import app.error.HandledException
import app.error.WrappedException
import app.error2.ErrorMessageFormatter
import app.error2.errorsToInfo
import com.apollographql.apollo3.api.Error
import app.graphql.runtime.Optional
import app.mapper2.TransactionTypeMapper
import app.mapping6.RequestOperationResponseMapper
import app.mutations.RequestOperationMutation
import app.network.apollo.ApolloClientProvider
import app.network.apollo.ApolloErrorPolicy
import app.payment.transfer.TransferQuoteDataSource
import app.payment3.RequestOperationResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Data source for requesting a transaction quote from the backend.
 *
 * Executes the [RequestOperationMutation] via Apollo and maps the response
 * to a domain [RequestOperationResponse].
 */
class QuoteDataSource(
    private val apolloProvider: ApolloClientProvider,
) : TransferQuoteDataSource {
    internal object ListMapper {
        /**
         * This is reached only after hasErrors() is true, so the list is non-empty and first() has
         * an error to read the code from.
         */
        fun map(errors: List<Error>): HandledException = HandledException(
            errorsToInfo(errors),
            ErrorMessageFormatter.getErrorCode(errors.first()),
        )
    }

    override fun fetchQuote(
        operationType: TransactionType,
        amount: String,
        walletCurrencyId: String,
        localCurrencyId: String,
        paymentMethodInstancePuri: String,
        recipientId: String?,
        localCurrencyAmount: String,
        quoteHash: String,
        metadata: org.json.JSONObject?,
    ): Flow<RequestOperationResponse> {
        val buySellType = TransactionTypeMapper.toModelType(operationType)

        // localCurrencyAmount and quoteHash are always sent. recipientId and metadata are left out
        // when null.
        val mutation = RequestOperationMutation(
            buySellType = buySellType,
            amount = amount,
            currencyId = walletCurrencyId,
            amountOut = Optional.present(localCurrencyAmount),
            paymentCurrencyId = localCurrencyId,
            paymentMethodInstanceId = paymentMethodInstancePuri,
            recipientId = Optional.presentIfNotNull(recipientId),
            transactionExecutionHash = Optional.present(quoteHash),
            metadata = Optional.presentIfNotNull(metadata),
        )

        // Partial data does not suppress GraphQL errors for this mutation
        val allowPartialData = false
        // Read once here so that the missing-data message below names the mutation class.
        val simpleName = mutation.javaClass.simpleName

        val responseFlow = apolloProvider.apolloClient().mutation(mutation).toFlow().map { apolloResponse ->
            if (apolloProvider is ApolloErrorPolicy && apolloProvider.shouldIgnore(errorsToInfo(apolloResponse.errors).message)) {
                throw WrappedException()
            }
            // With allowPartialData false, any GraphQL error throws even when data came back. A
            // mutation therefore never yields a partly failed response.
            if (apolloResponse.hasErrors() && !(allowPartialData && apolloResponse.data != null)) {
                throw ListMapper.map(apolloResponse.errors ?: emptyList())
            }
            // A response with no data and no errors passes through as null, and the next stage
            // rejects it.
            apolloResponse.data?.let { RequestOperationResponseMapper.map(it) }
        }.flowOn(
            context = Dispatchers.IO,
        )

        // This null check runs before catch, so a missing-data NullPointerException is also tested
        // against the ignore policy, unlike in LimitsDataSource.
        return responseFlow.map { response ->
            response ?: throw NullPointerException("$simpleName returned null.")
        }.flowOn(
            context = Dispatchers.IO,
        ).catch { ex ->
            if (apolloProvider is ApolloErrorPolicy && apolloProvider.shouldIgnore(ex.message)) {
                // The original exception is kept as the cause, while the error-time check in map
                // throws WrappedException without one.
                throw WrappedException(ex)
            }

            throw ex
        }
    }
}
