package extensions

import app.flowstate.asResultFlow as asLoadResults
import app.flowstate.asResultFlowAlt as asLoadResultsOfValues
import app.flowstate.isValidEmail as validEmail
import app.flowstate.updateStateCatching as updateCatching
import app.message.handler.LoadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/* The flow-state helpers (app.flowstate) under the package some view models import them from. */

fun <T> Flow<Result<T>>.asResultFlow(): Flow<LoadResult<T>> = asLoadResults()

fun <T> Flow<T>.asResultFlowAlt(): Flow<LoadResult<T>> = asLoadResultsOfValues()

/** The same for a flow of plain values (the home's view model calls both by this name). */
@JvmName("asResultFlowOfValues")
fun <T> Flow<T>.asResultFlow(): Flow<LoadResult<T>> = asLoadResultsOfValues()

fun <T> resultFlowOf(block: suspend () -> T): Flow<LoadResult<T>> = app.flowstate.resultFlowOf(block)

suspend fun <T> MutableStateFlow<LoadResult<T>>.updateStateCatching(block: suspend () -> T): Result<T> =
    updateCatching(block)

fun String.isValidEmail(): Boolean = validEmail()
