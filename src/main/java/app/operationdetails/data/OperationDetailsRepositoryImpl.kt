/*
 * Fetches sell-operation details for an id or hash as a Flow by running BenefitsQuery, with a
 * fetch policy chosen from useCache. mapResponse checks each Apollo response for errors and
 * converts its operation with toSellOperation. Then catch re-examines upstream failures against
 * the error policy, and a final map rejects a null result. The provider's error policy is used
 * only when it also implements ApolloErrorPolicy.
 */
package app.operationdetails.data

import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.fetchpolicy.FetchPolicyMapper
import app.flags9.PromoFlagLookup
import app.graphql.operations.BenefitsQuery
import app.operation.details.SellOperationDetails
import com.torrerix.android.features.operationdetails.data.mapper.toSellOperation
import app.graphql.runtime.ApolloResponse
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class OperationDetailsRepositoryImpl(
    private val apolloClientProvider: ApolloClientProvider
) : PromoFlagLookup {

    override fun resolve(
        idOrHash: String,
        useCache: Boolean
    ): Flow<SellOperationDetails> {
        val query = BenefitsQuery(idOrHash)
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
                    // The original exception is kept as the cause; failures the policy does not
                    // hide are rethrown unchanged.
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

    private fun Flow<ApolloResponse<BenefitsQuery.Data>>.mapResponse(
        allowPartialData: Boolean
    ): Flow<SellOperationDetails?> {
        return map { response ->

            // data that came with errors is only accepted when partial data is allowed
            val isFiatWithdrawalWithErrors =
                allowPartialData && response.data != null

            val hideFromSnackbar = apolloClientProvider is ApolloErrorPolicy &&
                apolloClientProvider.shouldHideSnackbar(errorsToInfo(response.errors).message)

            // Thrown without a cause, ahead of the hasErrors check, whenever the policy hides the
            // combined error message.
            if (hideFromSnackbar) throw WrappedException()

            if (response.hasErrors() && isFiatWithdrawalWithErrors.not())
                throw HandledException(errorsToInfo(response.errors ?: emptyList()))

            val details = response
                .data
                ?.operation
                ?.toSellOperation()

            details
        }
    }

}
