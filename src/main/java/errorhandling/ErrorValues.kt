package errorhandling

import app.common.materializeErrors as asResults
import kotlinx.coroutines.flow.Flow

/** app.common's materializeErrors: a flow's failures as values, so that collecting goes on. */
fun <T> Flow<T>.materializeErrors(): Flow<Result<T>> = asResults()
