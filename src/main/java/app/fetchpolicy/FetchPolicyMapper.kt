package app.fetchpolicy

import com.apollographql.apollo3.cache.normalized.FetchPolicy

/**
 * The fetch policy of a details or status read: one that may use the cache reads it first, any other goes to the
 * network.
 */
object FetchPolicyMapper {
    fun policyFor(useCache: Boolean): FetchPolicy = if (useCache) FetchPolicy.CacheFirst else FetchPolicy.NetworkOnly

    fun toFetchPolicy(shouldCache: Boolean): FetchPolicy = policyFor(shouldCache)

    fun map(useCache: Boolean): FetchPolicy = policyFor(useCache)
}
