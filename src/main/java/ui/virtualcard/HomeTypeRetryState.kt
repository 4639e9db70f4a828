/*
 * Pairs collected home-type state with a retry action that reloads it from the view model.
 */
package ui.virtualcard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.home2.HomeState
import com.torrerix.android.features.home.presentation.viewmodel.HomeTypeViewModel

class HomeTypeRetryState(
    val homeType: State<HomeState>,
    private val onRetryLoadHomeType: () -> Unit = {},
) {
    // Only starts the reload; the new result reaches callers through homeType, not through a
    // return value.
    fun retry() {
        onRetryLoadHomeType()
    }
}

/** The home type as [HomeTypeViewModel] loads it, with its reload as the retry. */
@Composable
fun rememberHomeTypeRetryState(viewModel: HomeTypeViewModel = hiltViewModel()): HomeTypeRetryState {
    val homeType = viewModel.homeTypeStateFlow.collectAsStateWithLifecycle()
    // Remembered per view model so recompositions reuse one holder instead of building a new one
    // each time.
    return remember(viewModel) { HomeTypeRetryState(homeType, viewModel::loadHomeType) }
}
