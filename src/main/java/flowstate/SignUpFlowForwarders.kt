package flowstate

import app.flowstate.asResultFlowAlt
import app.message.handler.LoadResult
import kotlinx.coroutines.flow.Flow

/** The values of a flow as load results (Loading, then Success each, or Error), under the name the sign-up view models use. */
@JvmName("asResultFlowOfValues")
fun <T> Flow<T>.asResultFlow(): Flow<LoadResult<T>> = asResultFlowAlt()
