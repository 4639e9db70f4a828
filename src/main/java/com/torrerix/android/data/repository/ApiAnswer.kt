package com.torrerix.android.data.repository

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * A legacy repository's answer as its view models read it (`SendRequestViewModel`): an error when the server sent
 * errors or no data ([error] the server's errors), else [data], the part of the response the caller asked for.
 */
class ApiAnswer<T>(val error: List<com.apollographql.apollo3.api.Error>?, private val value: T?) {
    val isError: Boolean get() = !error.isNullOrEmpty() || value == null

    val data: T get() = value!!
}

/** Each response of an operation's flow as an [ApiAnswer] of the part [pick] takes from its data, off the main thread. */
fun <D : Operation.Data, T> Flow<ApolloResponse<D>>.answers(pick: (D) -> T?): Flow<ApiAnswer<T>> =
    map { response -> ApiAnswer(response.errors, response.data?.let(pick)) }.flowOn(Dispatchers.IO)
