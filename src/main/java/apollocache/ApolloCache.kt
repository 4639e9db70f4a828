package apollocache

import com.apollographql.apollo3.api.MutableExecutionOptions
import com.apollographql.apollo3.cache.normalized.fetchPolicy

/* Apollo Kotlin's normalized cache fetch policy (com.apollographql.apollo3.cache.normalized) under the names the card activity repository imports. */

typealias FetchPolicy = com.apollographql.apollo3.cache.normalized.FetchPolicy

fun <T> MutableExecutionOptions<T>.fetch(policy: FetchPolicy): T = fetchPolicy(policy)
