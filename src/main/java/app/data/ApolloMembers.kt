@file:Suppress("unused", "NOTHING_TO_INLINE")

package app.data

import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Query

/* Apollo Kotlin members under the R8 names the repositories of this package call (as in app/schema/ApolloMembers.kt). */

internal inline fun <D : Query.Data> ApolloClient.O(query: Query<D>): ApolloCall<D> = query(query)
internal inline fun <D : Operation.Data> ApolloCall<D>.B() = toFlow()
internal inline val <D : Operation.Data> ApolloResponse<D>.c get() = data
internal inline val <D : Operation.Data> ApolloResponse<D>.d get() = errors
internal inline fun <D : Operation.Data> ApolloResponse<D>.a() = hasErrors()
