package flowstate

import app.flowstate.updateStateCatching as updateCatching
import app.message.handler.LoadResult
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The state-update helper (app.flowstate) in the form the biometrics view model calls: [state]
 * goes through Loading to the block's value or its error; the outcome is returned as well.
 */
suspend fun <T> updateStateCatching(
    state: MutableStateFlow<LoadResult<T>>,
    block: suspend () -> T,
): Result<T> = state.updateCatching(block)
