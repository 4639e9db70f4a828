package flowstate

import app.message.handler.LoadResult
import kotlinx.coroutines.flow.Flow

/** app.flowstate's resultFlowOf (Loading, then the block's Success or Error), where the send / request flow imports it. */
fun <T> resultFlowOf(block: suspend () -> T): Flow<LoadResult<T>> = app.flowstate.resultFlowOf(block)
