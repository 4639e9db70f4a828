package livedata

import androidx.lifecycle.MutableLiveData
import app.auth2.collectIntoLiveData as collectInto
import app.auth2.runWithLoading as publishWithLoading
import app.state.UiState
import kotlinx.coroutines.flow.Flow

/* The request-state helpers of app.auth2 (a request's Loading, Success or Error into live data), as the view models import them. */

suspend fun <T> Flow<T>.collectIntoLiveData(liveData: MutableLiveData<UiState<T>>) = collectInto(liveData)

suspend fun <T> MutableLiveData<UiState<T>>.runWithLoading(block: suspend () -> T): Result<T> = publishWithLoading(block)

/** The live data given as the first argument (the profile settings' form). */
@JvmName("runWithLoadingOf")
suspend fun <T> runWithLoading(liveData: MutableLiveData<UiState<T>>, block: suspend () -> T): Result<T> =
    liveData.publishWithLoading(block)
