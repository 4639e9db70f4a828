// Stands in for `maxStale` of Apollo Kotlin's normalized cache (newer than the 3.8.5 served here,
// which has no record ages). The app's clients keep no normalized cache (their cache is the HTTP
// cache), so there is no cached record to age: the call goes out as it is.
package com.apollographql.apollo3.cache.normalized

import com.apollographql.apollo3.api.MutableExecutionOptions
import kotlin.time.Duration

@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun <T> MutableExecutionOptions<T>.maxStale(maxStale: Duration): T = this as T
