package flowresult

import app.flowstate.asResultFlow as asLoadResults
import app.flowstate.asResultFlowAlt as asLoadResultsOfValues
import app.message.handler.LoadResult
import kotlinx.coroutines.flow.Flow

/* The flow-state helpers (app.flowstate) under the package some view models import them from. */

fun <T> Flow<Result<T>>.asResultFlow(): Flow<LoadResult<T>> = asLoadResults()

fun <T> Flow<T>.asResultFlowAlt(): Flow<LoadResult<T>> = asLoadResultsOfValues()
