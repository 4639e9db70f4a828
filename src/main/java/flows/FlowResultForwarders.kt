package flows

import app.flowstate.asResultFlowAlt as asLoadResultsOfValues
import app.flowstate.collectResultIntoState
import app.flowstate.stateInWith
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import app.message.handler.LoadResult
import kotlinx.coroutines.flow.Flow

/* The flow-state helper (app.flowstate) under the package some view models import it from. */

fun <T> Flow<T>.asResultFlowAlt(): Flow<LoadResult<T>> = asLoadResultsOfValues()

/** [block]'s value as one load result; its coroutines run in their own scope, so one that fails fails the whole. */
fun <T> resultFlow(block: suspend CoroutineScope.() -> T): Flow<LoadResult<T>> = app.flowstate.resultFlowOf { coroutineScope(block) }

fun <T> Flow<T>.stateInResult(scope: CoroutineScope, started: SharingStarted, initialValue: LoadResult<T>): StateFlow<LoadResult<T>> =
    stateInWith(scope, started, initialValue)

suspend fun <T> Flow<T>.collectInto(state: MutableStateFlow<LoadResult<T>>) = collectResultIntoState(state)
