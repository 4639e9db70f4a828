package helpers

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import app.auth2.handleResult
import app.auth2.showResult
import app.state.UiState
import errors.Failure
import navigation.Navigator

/** Shows [resource] on [progress]; a result goes to [onSuccess], an error to a snackbar on [root]. */
fun <T> handleResourceWithSnackbar(resource: UiState<T>, root: View, progress: View, onSuccess: (T) -> Unit) =
    resource.showResult(root, progress as? FrameLayout, onSuccess)

/** Shows [resource] on [progress]; a result goes to [onSuccess], an error to [onError]. */
fun <T> handleResource(resource: UiState<T>, progress: View, onSuccess: (T) -> Unit, onError: (Failure) -> Unit) =
    resource.handleResult(progress as? FrameLayout, onSuccess, onError)

/** The navigator of the activity that shows [fragment], or null once it is detached. */
fun findNavigator(fragment: Fragment): Navigator? = fragment.activity?.let(::Navigator)
