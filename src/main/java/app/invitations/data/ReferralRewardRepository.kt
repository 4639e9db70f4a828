/*
 * Fetches the total invitees reward as a Flow of Double, network first, through the Apollo client.
 * Each response is checked against the client's error policy and for GraphQL errors before its
 * reward is emitted, and a missing reward field counts as 0.0. The catch step reruns the policy
 * check on upstream failures, and the final map rejects null.
 */
package app.invitations.data

import app.api2.FetchAllApi
import app.error.WrappedException
import app.error2.errorsToInfo
import app.graphql.operations.TotalInviteesRewardQuery
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import network.ApolloClientProvider
import network.ApolloErrorPolicy

internal class ReferralRewardRepository(
    private val apolloClientProvider: ApolloClientProvider,
) : FetchAllApi<Double> {

    override fun fetchAll(): Flow<Double> {
        val query = TotalInviteesRewardQuery()
        val fetchPolicy = com.apollographql.apollo3.cache.normalized.FetchPolicy.NetworkFirst
        return flow {
            apolloClientProvider.apolloClient().query(query).fetchPolicy(fetchPolicy).toFlow()
                .collect { response ->
                    if (apolloClientProvider is ApolloErrorPolicy &&
                        apolloClientProvider.shouldHandle(response.errors.errorsToInfo().message)
                    ) throw WrappedException()
                    if (response.hasErrors()) throw InviteeListMapper.map(response.errors ?: emptyList())
                    // A response without data is passed on as null
                    val result = response.data?.let { it.totalInviteesReward ?: 0.0 }
                    // A null emitted here is rejected only by the map after catch, so that
                    // NullPointerException bypasses the policy check.
                    emit(result)
                }
        }.flowOn(Dispatchers.IO).catch {
            // Providers without ApolloErrorPolicy rethrow the failure unchanged.
            if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldHandle(it.message))
                throw WrappedException(it)
            else
                throw it
        }.map { it ?: throw NullPointerException(query.javaClass.simpleName + " returned null.") }
    }
}
