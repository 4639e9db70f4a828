package app.flowstate

import android.view.View
import android.widget.FrameLayout
import app.error2.ErrorMessageFormatter
import app.message.handler.LoadResult
import app.message.handler.MessageHandler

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
