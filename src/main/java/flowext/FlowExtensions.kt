package flowext

import app.message.handler.LoadResult
import kotlinx.coroutines.flow.Flow
import app.flowstate.asResultFlowAlt as loadResults

/** app.flowstate's asResultFlowAlt (Loading, then Success per value, Error on failure) under the name the amount step uses. */
fun <T> Flow<T>.asLoadResult(): Flow<LoadResult<T>> = loadResults()
