package app.auth

import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.cache.normalized.maxStale
import kotlin.time.Duration.Companion.hours
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import network.ApolloClientProvider
import app.graphql.operations.IsAppSupportedQuery

/**
 * Repository for the app configuration details.
 */
class AppConfigRepository(private val apolloClientProvider: ApolloClientProvider) :
    PhoneDataSource {

    /**
     * Checks if the version of the app is supported. Cached response so not always it will
     * return the actual value. Caches for four hours.
     */
    override fun getPhoneDataSource(build: String): Flow<ApolloResponse<IsAppSupportedQuery.Data>> {
        // CacheFirst with a four hour maxStale means a cached answer for this build is reused for
        // up to four hours before the network is hit again.
        return apolloClientProvider.getClient()
            .query(IsAppSupportedQuery(Optional.present(build)))
            .fetchPolicy(FetchPolicy.CacheFirst)
            .maxStale(4.hours).toFlow().flowOn(Dispatchers.IO)
    }
}
