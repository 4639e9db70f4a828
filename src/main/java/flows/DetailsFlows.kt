/*
 * Flow helpers: run upstream work on the IO dispatcher, and copy a flow's values into a state
 * flow.
 */
package flows

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

/* Flow helpers TransactionDetailsViewModel calls. */

fun <T> Flow<T>.flowOnIo(): Flow<T> = flowOn(Dispatchers.IO)

/**
 * Suspends until the flow ends; each value replaces the state's current one.
 */
suspend fun <T> Flow<T>.emitLatestInto(state: MutableStateFlow<T>) = collectLatest { state.value = it }
