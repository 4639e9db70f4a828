package app.graphql.fetch

import com.apollographql.apollo3.api.MutableExecutionOptions
import com.apollographql.apollo3.cache.normalized.fetchPolicy as apolloFetchPolicy

/* The normalized cache's fetch policy under the package name its callers import (app.graphql.runtime holds the real names). */

typealias FetchPolicy = app.graphql.runtime.FetchPolicy

fun <T> MutableExecutionOptions<T>.fetch(fetchPolicy: FetchPolicy): T = apolloFetchPolicy(fetchPolicy)
