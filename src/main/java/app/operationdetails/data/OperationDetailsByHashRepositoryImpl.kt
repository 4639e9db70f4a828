/*
 * Fetches send-operation details for an id or hash as a Flow, using a fetch policy chosen from
 * useCache. Each Apollo response passes through mapResponse, which turns GraphQL errors into
 * WrappedException or HandledException and maps the operation with sendDetails. Then catch wraps
 * upstream failures that the error policy hides, and a last step rejects null. The error policy
 * applies only when the provider also implements ApolloErrorPolicy.
 */
package app.operationdetails.data

import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.fetchpolicy.FetchPolicyMapper
import app.flags9.BannerFlagLookup
import app.graphql.operations.GetSendOperationDetailsQuery
import app.mapper6.sendDetails
import app.operation.details.SendOperationDetails
import app.graphql.runtime.ApolloResponse
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class OperationDetailsByHashRepositoryImpl(
    private val apolloClientProvider: ApolloClientProvider
) : BannerFlagLookup {

    override fun resolve(
        idOrHash: String,
        useCache: Boolean,
    ): Flow<SendOperationDetails> {
        val query = GetSendOperationDetailsQuery(idOrHash)
        return apolloClientProvider
            .client()
            .query(query)
            .fetchPolicy(FetchPolicyMapper.policyFor(useCache))
            .toFlow()
            .mapResponse(allowPartialData = false)
            .flowOn(Dispatchers.IO)
            .catch { exception ->

                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldHideSnackbar(exception.message)
                ) {
                    throw WrappedException(exception)
                } else {
                    throw exception
                }

            }
            .map { details ->
                // a response without an operation fails the flow
                details ?: throw NullPointerException("${query.javaClass.simpleName} returned null.")
            }
    }

    private fun Flow<ApolloResponse<GetSendOperationDetailsQuery.Data>>.mapResponse(
        allowPartialData: Boolean
    ): Flow<SendOperationDetails?> {
        return map { response ->

            // data that came with errors is only accepted when partial data is allowed
            val isFiatWithdrawalWithErrors =
                allowPartialData && response.data != null

            // Checked before hasErrors, so a policy match throws WrappedException instead of
            // HandledException.
            val hideFromSnackbar = apolloClientProvider is ApolloErrorPolicy &&
                apolloClientProvider.shouldHideSnackbar(errorsToInfo(response.errors).message)

            if (hideFromSnackbar) throw WrappedException()

            if (response.hasErrors() && isFiatWithdrawalWithErrors.not())
                throw HandledException(errorsToInfo(response.errors ?: emptyList()))

            val details = response
                .data
                ?.operation
                ?.let(::sendDetails)

            details
        }
    }

}
