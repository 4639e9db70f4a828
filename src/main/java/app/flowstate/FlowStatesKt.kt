package app.flowstate

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.MutableLiveData
import app.error2.ErrorMessageFormatter
import app.error2.throwableToInfo
import app.message.handler.LoadResult
import app.message.handler.MessageHandler
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

// ============================================================
// XML View Rendering
// ============================================================

inline fun <T> LoadResult<T>.renderState(
    contentView: View?,
    loadingView: FrameLayout?,
    whenSuccess: (T) -> Unit,
) {
    // Every branch except Loading hides progress, so the spinner never stays up after a final
    // result, including Empty.
    when (this) {
        is LoadResult.Loading -> {
            loadingView?.showProgress()
        }
        is LoadResult.Error -> {
            loadingView?.hideProgress()
            // The error text needs a Context, taken from contentView; if contentView is null,
            // nothing is shown beyond hiding progress.
            contentView?.showError(ErrorMessageFormatter.getDisplayText(error, contentView.context))
        }
        is LoadResult.Success -> {
            loadingView?.hideProgress()
            whenSuccess(data)
        }
        // Empty only hides progress; whenSuccess is not called, so content is left as it was.
        LoadResult.Empty -> {
            loadingView?.hideProgress()
        }
    }
}

inline fun <T> LoadResult<T>.renderStateWithError(
    loadingView: FrameLayout?,
    whenSuccess: (T) -> Unit,
    whenError: (MessageHandler) -> Unit,
) {
    // Unlike renderState, error display is left to whenError, which receives the raw
    // MessageHandler.
    when (this) {
        LoadResult.Loading -> {
            loadingView?.showProgress()
        }
        is LoadResult.Error -> {
            loadingView?.hideProgress()
            whenError(error)
        }
        is LoadResult.Success -> {
            loadingView?.hideProgress()
            whenSuccess(data)
        }
        // Empty calls neither callback.
        LoadResult.Empty -> {
            loadingView?.hideProgress()
        }
    }
}

// ============================================================
// Flow<Result<T>> → Flow<LoadResult<T>>
// ============================================================

/**
 * Converts Flow<Result<T>> to Flow<LoadResult<T>>.
 *
 * Emits Loading first, then maps Result to Success/Error.
 */
fun <T> Flow<Result<T>>.asResultFlow(): Flow<LoadResult<T>> =
    map<Result<T>, LoadResult<T>> { result ->
        result.mapCatching { LoadResult.Success(it) }
            .getOrElse { LoadResult.Error(it.throwableToInfo()) }
    }.onStart { emit(LoadResult.Loading) }
     .catch { emit(LoadResult.Error(it.throwableToInfo())) }

/**
 * Converts Flow<T> to Flow<LoadResult<T>>.
 *
 * Emits Loading first, then Success for values, and Error on failure.
 */
fun <T> Flow<T>.asResultFlowAlt(): Flow<LoadResult<T>> =
    map<T, LoadResult<T>> { LoadResult.Success(it) }
        .onStart { emit(LoadResult.Loading) }
        .catch { emit(LoadResult.Error(it.throwableToInfo())) }

/**
 * Creates a Flow<LoadResult<T>> from a suspend function.
 *
 * Emits Loading first, then Success with the result, or Error on failure.
 */
fun <T> resultFlowOf(block: suspend () -> T): Flow<LoadResult<T>> =
    flow { emit(block()) }
        .map<T, LoadResult<T>> { LoadResult.Success(it) }
        .onStart { emit(LoadResult.Loading) }
        .catch { emit(LoadResult.Error(it.throwableToInfo())) }

// ============================================================
// Flow<Result<T>> / Flow<T> → MutableStateFlow<LoadResult<T>>
// ============================================================

/**
 * Collects a Flow<Result<T>> directly into a MutableStateFlow<LoadResult<T>>.
 */
suspend fun <T> Flow<Result<T>>.collectIntoState(state: MutableStateFlow<LoadResult<T>>) {
    // Each emission replaces the state whole, so the last value always wins; the first one written
    // is Loading from asResultFlow.
    asResultFlow().collect { newState ->
        state.update { newState }
    }
}

/**
 * Collects a Flow<T> into a MutableStateFlow<LoadResult<T>>, converting:
 * - Upstream emissions to Success
 * - Exceptions to Error
 * - Start to Loading
 */
suspend fun <T> Flow<T>.collectResultIntoState(state: MutableStateFlow<LoadResult<T>>) {
    // onStart runs before upstream is collected, so Loading is set even if the upstream throws at
    // once. catch sits after onStart and before collect, so it turns upstream failures into Error
    // but lets exceptions from the collect lambda propagate.
    this
        .onStart { state.update { LoadResult.Loading } }
        .catch { e -> state.update { LoadResult.Error(e.throwableToInfo()) } }
        .collect { value -> state.update { LoadResult.Success(value) } }
}

// ============================================================
// Flow<T> → LiveData<LoadResult<T>>
// ============================================================

/**
 * Collects a Flow<T> into a MutableLiveData<LoadResult<T>>.
 */
suspend fun <T> Flow<T>.collectIntoLiveData(liveData: MutableLiveData<LoadResult<T>>) {
    // Same order as collectResultIntoState: Loading on start, Error for upstream failures only,
    // Success per value. After an Error, collection ends and no further values arrive.
    this
        .onStart { liveData.postValue(LoadResult.Loading) }
        .catch { liveData.postValue(LoadResult.Error(it.throwableToInfo())) }
        .collect { value -> liveData.postValue(LoadResult.Success(value)) }
}

// ============================================================
// Flow<T> → StateFlow<LoadResult<T>>
// ============================================================

/**
 * Collects a Flow<T> into a MutableStateFlow<LoadResult<T>>.
 *
 * Errors are caught and converted to LoadResult.Error states.
 */
suspend fun <T> Flow<T>.collectErrorsIntoState(state: MutableStateFlow<LoadResult<T>>) {
    // Same steps as collectResultIntoState; any change to one should keep the two in line.
    this
        .onStart { state.update { LoadResult.Loading } }
        .catch { e -> state.update { LoadResult.Error(e.throwableToInfo()) } }
        .collect { value -> state.update { LoadResult.Success(value) } }
}

/**
 * Converts Flow<T> to StateFlow<LoadResult<T>>.
 *
 * Combines asResultFlowAlt() with stateIn().
 */
fun <T> Flow<T>.stateInWith(
    scope: CoroutineScope,
    started: SharingStarted,
    initialValue: LoadResult<T>,
): StateFlow<LoadResult<T>> = this.asResultFlowAlt().stateIn(scope, started, initialValue)

// ============================================================
// Suspend Function Helpers
// ============================================================

/**
 * Updates MutableStateFlow<LoadResult<T>> state with proper Loading/Success/Error handling.
 */
suspend fun <T> MutableStateFlow<LoadResult<T>>.updateStateCatching(
    block: suspend () -> T
): Result<T> = runCatching {
    // Loading is published inside runCatching, so the state always passes through Loading before
    // block runs; if block throws, the also-step below still overwrites it with Error.
    update { LoadResult.Loading }
    block()
}.also { result ->
    result.exceptionOrNull()?.let { if (it is CancellationException) throw it }
    update {
        // The returned Result is the same one mirrored into the state, so callers see the value or
        // throwable that the state shows. A CancellationException caught by runCatching is
        // rethrown above, so it never lands in the state as Error.
        result.fold(
            onSuccess = { LoadResult.Success(it) },
            onFailure = { LoadResult.Error(it.throwableToInfo()) },
        )
    }
}
