/*
 * Exposes a fee lookup for an amount as a flow: it runs a network-only GraphQL query and maps each
 * response into a CalneTia, or null when the response has no data. Responses pass through
 * mapToResult, which turns GraphQL errors into exceptions. flowOn then moves the query and the
 * mapping onto the IO dispatcher, and catch sends any failure through handleError. Both stages
 * check ErrorFilteringClientProvider, so failures it calls ignorable come out as WrappedException.
 */
package app.data

import com.apollographql.apollo3.api.ApolloResponse
import app.domain.SendFeesDataSource
import app.error.HandledException
import app.error.WrappedException
import app.errorinfo.errorsToInfo
import app.graphql.client.ApolloClientProvider
import app.graphql.client.ErrorFilteringClientProvider
import app.graphql.operations.CalneTiaQuery
import app.graphql.operations.CalneTiaQuery.CalneTiaQueryData
import app.mapper.CalneTiaMapper
import app.send.model.CalneTia
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class AmountFlowSource(
    private val clientProvider: ApolloClientProvider
) : SendFeesDataSource {

    override fun observeAmount(amount: Double): Flow<CalneTia?> {
        // catch sits below flowOn, so it receives exceptions from the query and from mapToResult,
        // including those thrown on the IO dispatcher.
        return clientProvider.apolloClient()
            .query(CalneTiaQuery(amount))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
            .mapToResult(
                includeFeesIfDataExists = false,
                mapErrors = { errors -> HandledException(errorsToInfo(errors)) }
            )
            .flowOn(Dispatchers.IO)
            .catch { error -> handleError(error) }
    }

    private fun Flow<ApolloResponse<*>>.mapToResult(
        includeFeesIfDataExists: Boolean,
        mapErrors: (List<*>) -> Throwable
    ) = map<ApolloResponse<*>, CalneTia?> { response ->
        val hasCaptchaData = includeFeesIfDataExists && response.data != null
        // Errors the provider treats as ignorable are reported as a wrapped exception
        if (clientProvider is ErrorFilteringClientProvider &&
            clientProvider.isIgnorable(errorsToInfo(response.errors).message)
        ) {
            throw WrappedException()
        }
        // observeAmount passes includeFeesIfDataExists as false, which keeps hasCaptchaData false.
        // So any response with errors throws, even one that also carries data. With true and
        // non-null data, the errors would be skipped and the data mapped.
        if (response.hasErrors() && !hasCaptchaData) {
            throw mapErrors(response.errors.orEmpty())
        }
        (response.data as CalneTiaQueryData?)
            ?.let { CalneTiaMapper.toCalneTia(it) }
    }

    private suspend fun FlowCollector<CalneTia?>.handleError(error: Throwable) {
        // Errors are rethrown, never swallowed. Only the exception type changes, and only for
        // messages the filtering provider calls ignorable.
        if (clientProvider is ErrorFilteringClientProvider && clientProvider.isIgnorable(error.message)) {
            throw WrappedException(error)
        }
        throw error
    }

}
