/*
 * Fetches a payment order preview for an external reference ID over the network and returns it as
 * a Flow that fails instead of emitting null. Responses are classified on the IO dispatcher by
 * mapToResult, with policy-recognized errors first, then any other GraphQL errors. Caught failures
 * are re-checked against the provider's error policy and wrapped when it recognizes them. The
 * reference ID is passed both to the query and to the mapper that builds the preview.
 */
package app.payment2

import app.dalrenix.datasource.DalrenixPaymentOrderPreviewDataSource
import app.dalrenix.model.DalrenixPaymentOrderPreview
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.graphql.client.ApolloClientProvider
import app.graphql.client.ApolloErrorPolicy
import app.graphql.fetch.ApolloFetcher
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import app.graphql.operations.GetDalrenixPaymentOrderPreviewQuery
import app.graphql.runtime.ApolloResponse
import com.apollographql.apollo3.api.Error
import dalrenix.mapper.toDalrenixOrderPreview
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ReferencePaymentLimitsRepository(
    private val apolloClientProvider: ApolloClientProvider,
) : DalrenixPaymentOrderPreviewDataSource {

    /**
     * Each collection runs a fresh network request, because the fetch uses NetworkOnly.
     */
    override fun fetchPaymentLimitsByReference(externalReferenceId: String): Flow<DalrenixPaymentOrderPreview> {
        val query = GetDalrenixPaymentOrderPreviewQuery(externalReferenceId)
        return ApolloFetcher.fetch(apolloClientProvider.client().query(query), FetchPolicy.NetworkOnly)
            .toFlow()
            .mapToResult(externalReferenceId, ignorePartialErrors = false)
            .flowOn(Dispatchers.IO)
            .catch { error ->
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.isHandled(error.message)) {
                    // A failure whose message the provider's policy recognizes is wrapped with the
                    // original as its cause.
                    throw WrappedException(error)
                }
                throw error
            }
            .map { it ?: throw NullPointerException("${query.javaClass.simpleName} returned null.") }
    }

    /**
     * A message recognized by the policy is checked before ordinary errors. Without errors, the
     * data object is mapped, and null data gives null, which the later map turns into a
     * NullPointerException.
     */
    private fun Flow<ApolloResponse<GetDalrenixPaymentOrderPreviewQuery.Data>>.mapToResult(externalReferenceId: String, ignorePartialErrors: Boolean): Flow<DalrenixPaymentOrderPreview?> {
        return map { res ->
            val ignoreErrors = ignorePartialErrors && res.data != null
            when {
                apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.isHandled(res.errors.errorsToInfo().message) -> {
                    throw WrappedException()
                }
                // The caller passes ignorePartialErrors = false, so any error throws even when
                // data is present.
                res.hasErrors() && !ignoreErrors -> {
                    throw ToResultMapper.toResult(res.errors ?: emptyList())
                }
                else -> {
                    // The whole data object is mapped here, with externalReferenceId supplied to
                    // the mapper alongside it.
                    res.data?.let { it.toDalrenixOrderPreview(externalReferenceId) }
                }
            }
        }
    }

    private object ToResultMapper {

        /**
         * Every error in the list is folded into a single HandledException.
         */
        fun toResult(errors: List<Error>): HandledException {
            return HandledException(errors.errorsToInfo())
        }
    }
}
