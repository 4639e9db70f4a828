/*
 * Fetches dLocal funding limits and submits a dLocal operation through the Apollo client,
 * returning each result as a Flow. Both paths use the same order. If the provider implements
 * ApolloErrorPolicy and wants the error message wrapped, a WrappedException is thrown. Otherwise
 * GraphQL errors become exceptions and the data is mapped, with this mapping moved to
 * Dispatchers.IO. A null result becomes a NullPointerException, and upstream exceptions pass the
 * same wrap policy in catch.
 */
package payment2

import client.ApolloClientProvider
import client.ApolloErrorPolicy
import com.apollographql.apollo3.api.Error
import app.graphql.runtime.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.currency.LimitMessages
import app.error2.ErrorMessageFormatter
import errormapping.errorsToInfo
import app.error.HandledException
import app.error.WrappedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.payment.limits.DLocalLimits
import app.mapping6.toDirectSellOperationRef
import app.mapping6.toLimits
import app.message.CodedMessage
import app.mutations.MakeDLocalOperationAsyncMutation
import app.graphql.operations.FundsDlocalLimitsQuery
import org.json.JSONObject
import payment.PaymentRepository
import app.payment3.RequestOperationResponse

class ApolloPaymentRepository(private val apolloClientProvider: ApolloClientProvider) : PaymentRepository {

    override fun queryLimits(amount: Double, paymentMethodId: String): Flow<DLocalLimits> {
        val fundsDlocalLimitsQuery = FundsDlocalLimitsQuery(amount, paymentMethodId)
        val errorMapper: (List<Error>) -> Exception = { errors -> createException(errors) }
        // NetworkOnly skips the normalized cache, so limits are fetched fresh each time. The null
        // check sits after catch, so a missing-limits NullPointerException is never put through
        // the wrap policy.
        return apolloClientProvider.client.query(fundsDlocalLimitsQuery)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
            .map { response ->
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldWrapError(errorsToInfo(response.errors).message)
                ) {
                    // The wrap policy is checked before hasErrors, so a matching message wins over
                    // the mapped exception.
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    // A null error list is passed on as empty.
                    throw errorMapper(response.errors ?: emptyList())
                }
                // Yields null when either data or limits is absent, which the null check further
                // down turns into an exception.
                response.data?.limits?.toLimits()
            }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                throw if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldWrapError(e.message)) WrappedException(e) else e
            }
            .map { it ?: throw NullPointerException(fundsDlocalLimitsQuery.javaClass.simpleName + " returned null.") }
    }

    override fun submitPayment(amount: String, paymentMethodInstancePuri: String, field: String?, isExtras: JSONObject?): Flow<RequestOperationResponse> {
        val makeDLocalOperationAsyncMutation = MakeDLocalOperationAsyncMutation(
            amount,
            paymentMethodInstancePuri,
            Optional.presentIfNotNull(field),
            Optional.presentIfNotNull(isExtras)
        )
        // Unlike createException, only the first error's code is used here, and the result is
        // always a HandledException.
        val errorMapper: (List<Error>) -> Exception = { errors ->
            HandledException(errorsToInfo(errors), errors.firstOrNull()?.let { ErrorMessageFormatter.getErrorCode(it) })
        }
        val responseFlow = apolloClientProvider.client.mutation(makeDLocalOperationAsyncMutation).toFlow()
        val operationName = makeDLocalOperationAsyncMutation.javaClass.simpleName
        // Here the null check comes before catch, so its NullPointerException is also offered to
        // the wrap policy.
        return responseFlow
            .map { response ->
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldWrapError(errorsToInfo(response.errors).message)
                ) {
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    // A null error list is passed on as empty, as in queryLimits.
                    throw errorMapper(response.errors ?: emptyList())
                }
                response.data?.toDirectSellOperationRef()
            }
            .flowOn(Dispatchers.IO)
            .map { it ?: throw NullPointerException("$operationName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                throw if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldWrapError(e.message)) WrappedException(e) else e
            }
    }

    private fun createException(list: List<Error>): Exception {
        // Takes the first error that yields a code, skipping errors without one.
        val errorCode = list.firstNotNullOfOrNull { ErrorMessageFormatter.getErrorCode(it) }
        // Limit error codes are matched without their "DLOCAL_" prefix.
        return if (errorCode == null || !LimitMessages.limitErrorCodes.contains(errorCode.replace("DLOCAL_", ""))) {
            // A limit code such as "DLOCAL_ABC" is compared as "ABC". Codes outside the limit set,
            // or no code at all, give a HandledException, and limit codes give a CodedMessage.
            HandledException(errorsToInfo(list), errorCode)
        } else {
            CodedMessage(errorsToInfo(list), errorCode)
        }
    }
}
