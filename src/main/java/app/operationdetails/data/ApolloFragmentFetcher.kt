/*
 * Loads Dalrenix-style... no, loads Dlocal direct-withdraw operation details for an id or hash as
 * a Flow of DlocalDirectWithdrawOperationDetails. Each Apollo response goes through transform,
 * which throws on errors or emits the mapped operation. Upstream work runs on Dispatchers.IO, and
 * failures reach catch on the collector. When the client provider also implements
 * ApolloErrorPolicy, it decides which failures become WrappedException.
 */
package app.operationdetails.data

import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.fetchpolicy.FetchPolicyMapper
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.error2.errorsToInfo
import app.error.HandledException
import app.error.WrappedException
import app.graphql.operations.GetDlocalDirectWithdrawOperationDetailsQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.transform
import app.mapper6.DirectDlocalMapper
import app.operation.details.DlocalDirectWithdrawOperationDetails
import app.flags9.RegionFlagLookup

class ApolloFragmentFetcher(
    private val apolloClientProvider: ApolloClientProvider
) : RegionFlagLookup {

    override fun resolve(
        idOrHash: String,
        refresh: Boolean
    ): Flow<DlocalDirectWithdrawOperationDetails> {
        val query = GetDlocalDirectWithdrawOperationDetailsQuery(idOrHash)
        // Because this is false, partialDataAccepted is false for every result, so any response
        // with errors throws instead of emitting.
        val allowPartialData = false
        // The refresh flag only selects the fetch policy through FetchPolicyMapper; each response
        // from toFlow is handled in turn.
        return apolloClientProvider.client().query(query)
            .fetchPolicy(FetchPolicyMapper.policyFor(refresh))
            .toFlow()
            .transform { result ->
                val partialDataAccepted = allowPartialData && result.data != null
                // Checked before hasErrors so a provider that recognises the error message ends
                // the flow with WrappedException, not HandledException.
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.handlesError(errorsToInfo(result.errors).message)
                ) {
                    throw WrappedException()
                }
                if (result.hasErrors() && !partialDataAccepted) {
                    // Null errors become an empty list before conversion.
                    throw HandledException(errorsToInfo(result.errors ?: emptyList()))
                }
                // A response lacking data or operation emits null, which the final map turns into
                // a NullPointerException naming the query class.
                emit(result.data?.operation?.let { DirectDlocalMapper.toDirectDlocal(it) })
            }
            .flowOn(Dispatchers.IO)
            .catch { cause ->
                // The check is made on the client provider's error policy
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.handlesError(cause.message)
                ) {
                    // Runs on the collector after flowOn, so only failures whose message the
                    // provider handles are wrapped.
                    throw WrappedException(cause = cause)
                }
                // A failure whose message the provider does not handle, such as a
                // HandledException, reaches the collector unchanged.
                throw cause
            }
            .map { it ?: throw NullPointerException(query.javaClass.simpleName + " returned null.") }
    }

}
