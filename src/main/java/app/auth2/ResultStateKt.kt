/*
 * Translates UiState values into progress-view and callback actions, and wraps flows and suspend
 * blocks so they publish Loading, then Success or Error, into a Flow, a LiveData or a StateFlow.
 * Every Throwable is converted with throwableToInfo before it is stored in an Error. The two
 * view-side handlers differ only in what happens on Error.
 */
package app.auth2

import app.state.UiState
import androidx.lifecycle.MutableLiveData
import android.view.View
import android.widget.FrameLayout
import app.base.hideLayout
import app.base.showErrorSnackbar
import app.base.showLayout
import app.error2.getDisplayText
import app.error2.throwableToInfo
import app.message.handler.MessageHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update

/**
 * Idle changes nothing. Both Success and Error hide the progress view. On Error the snackbar text
 * is resolved with contentContainer's context, so nothing is shown when that container is null.
 */
fun <T> UiState<T>.showResult(
    contentContainer: View?,
    progressContainer: FrameLayout?,
    whenSuccess: (T) -> Unit,
) {
    when (this) {
        is UiState.Idle -> Unit

        is UiState.Loading -> {
            progressContainer?.showLayout()
        }

        is UiState.Success -> {
            progressContainer?.hideLayout()
            whenSuccess(this.data)
        }

        is UiState.Error -> {
            progressContainer?.hideLayout()
            contentContainer?.showErrorSnackbar(this.error.getDisplayText(contentContainer.context))
        }
    }
}

/**
 * Unlike showResult, no snackbar is shown here. On Error the MessageHandler is passed to the
 * caller, which decides how to present it.
 */
fun <T> UiState<T>.handleResult(
    progressContainer: FrameLayout?,
    whenSuccess: (T) -> Unit,
    whenError: (MessageHandler) -> Unit,
) {
    when (this) {
        is UiState.Idle -> Unit

        is UiState.Loading -> {
            progressContainer?.showLayout()
        }

        is UiState.Success -> {
            progressContainer?.hideLayout()
            whenSuccess(this.data)
        }

        is UiState.Error -> {
            progressContainer?.hideLayout()
            whenError(this.error)
        }
    }
}

// Extension to convert Flow<T> to Flow<UiState<T>>
fun <T> Flow<T>.toResultFlow(): Flow<UiState<T>> = this
    .map { UiState.Success(it) as UiState<T> }
    .onStart { emit(UiState.Loading()) }
    .catch { e -> emit(UiState.Error(e.throwableToInfo())) }

/**
 * Publishes Loading, then Success or Error, and still returns the Result so the caller can branch
 * on it. A CancellationException caught by runCatching is rethrown, so a cancelled block is not
 * published as Error.
 */
suspend fun <T> MutableLiveData<UiState<T>>.runWithLoading(
    block: suspend () -> T
): Result<T> {
    // postValue may be called from any thread, but it delivers asynchronously. If several posts
    // happen in quick succession, observers may only see the last one.
    postValue(UiState.Loading())
    val result = runCatching { block() }
    result.onFailure { if (it is CancellationException) throw it }
    result
        .onSuccess { postValue(UiState.Success(it)) }
        .onFailure { postValue(UiState.Error(it.throwableToInfo())) }
    return result
}

/**
 * catch only intercepts failures from upstream. After it posts Error the flow completes, so no
 * further Success values arrive.
 */
suspend fun <T> Flow<T>.collectIntoLiveData(liveData: MutableLiveData<UiState<T>>) {
    this
        .onStart { liveData.postValue(UiState.Loading()) }
        .catch { e -> liveData.postValue(UiState.Error(e.throwableToInfo())) }
        .collect { value -> liveData.postValue(UiState.Success(value)) }
}

/**
 * Unlike the LiveData variant, update sets the state synchronously within the collecting
 * coroutine. Each new UiState replaces the previous one outright.
 */
suspend fun <T> Flow<T>.collectIntoStateFlow(state: MutableStateFlow<UiState<T>>) {
    this
        .onStart { state.update { UiState.Loading() } }
        .catch { e -> state.update { UiState.Error(e.throwableToInfo()) } }
        .collect { value -> state.update { UiState.Success(value) } }
}
