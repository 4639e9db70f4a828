package gi

import com.apollographql.apollo3.api.MutableExecutionOptions
import com.apollographql.apollo3.cache.normalized.fetchPolicy as apolloFetchPolicy

/* R8 and renamed names of Apollo Kotlin's normalized cache (com.apollographql.apollo3.cache.normalized). */

typealias e_2 = com.apollographql.apollo3.cache.normalized.FetchPolicy
typealias FetchPolicy = com.apollographql.apollo3.cache.normalized.FetchPolicy

/** The facade of the cache's client extensions: `g` = fetchPolicy. */
object d_2 {
  @JvmStatic fun <T> g(call: MutableExecutionOptions<T>, fetchPolicy: e_2): T = call.apolloFetchPolicy(fetchPolicy)
}

/** fetchPolicy() under its R8 name. */
fun <T> MutableExecutionOptions<T>.g(fetchPolicy: e_2): T = apolloFetchPolicy(fetchPolicy)

fun <T> MutableExecutionOptions<T>.fetchPolicy(fetchPolicy: e_2): T = apolloFetchPolicy(fetchPolicy)

fun <T> MutableExecutionOptions<T>.apolloFetch(fetchPolicy: e_2): T = apolloFetchPolicy(fetchPolicy)
