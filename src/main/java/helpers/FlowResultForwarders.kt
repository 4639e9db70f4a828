package helpers

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import app.auth2.showResult as show
import app.auth2.toAbsoluteUrl as absoluteUrl
import app.flowstate.asResultFlowAlt as asLoadResultsOfValues
import app.message.handler.LoadResult
import app.state.UiState
import kotlinx.coroutines.flow.Flow

/* The flow-state and result helpers (app.flowstate, app.auth2) under the package some screens import them from. */

fun <T> Flow<T>.asResultFlowAlt(): Flow<LoadResult<T>> = asLoadResultsOfValues()

fun <T> UiState<T>.showResult(contentContainer: View?, progressContainer: FrameLayout?, whenSuccess: (T) -> Unit) =
    show(contentContainer, progressContainer, whenSuccess)

fun Context.toAbsoluteUrl(path: String?): String? = absoluteUrl(path)
