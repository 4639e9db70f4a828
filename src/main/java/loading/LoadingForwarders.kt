package loading

import androidx.lifecycle.MutableLiveData
import app.auth2.runWithLoading as publishWithLoading
import app.state.UiState

/** app.auth2's request-state helper: Loading, then the block's Success or Error, into live data. */
suspend fun <T> MutableLiveData<UiState<T>>.runWithLoading(block: suspend () -> T): Result<T> = publishWithLoading(block)
