package flowutil

import app.flowstate.asResultFlowAlt as asLoadResultsOfValues
import app.flowstate.collectErrorsIntoState as collectErrorsInto
import app.message.handler.LoadResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/* The flow-state helpers (app.flowstate) under the package some view models import them from. */

fun <T> Flow<T>.asResultFlowAlt(): Flow<LoadResult<T>> = asLoadResultsOfValues()

suspend fun <T> Flow<T>.collectErrorsIntoState(state: MutableStateFlow<LoadResult<T>>) = collectErrorsInto(state)
