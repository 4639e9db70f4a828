package util

import app.flowstate.asResultFlowAlt as asLoadResultsOfValues
import app.message.handler.LoadResult
import kotlinx.coroutines.flow.Flow

/* The flow-state helper (app.flowstate) under the package some view models import it from. */

fun <T> Flow<T>.asResultFlowAlt(): Flow<LoadResult<T>> = asLoadResultsOfValues()
