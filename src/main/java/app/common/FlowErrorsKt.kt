/*
 * Wraps each value in Result.success. An upstream exception becomes one final Result.failure and
 * ends the flow.
 */
package app.common

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

fun <T> Flow<T>.materializeErrors(): Flow<Result<T>> =
    this
        .map { emittedValue ->
            Result.success(emittedValue)
        }
        .catch { emittedError ->
            emit(Result.failure(emittedError))
        }
