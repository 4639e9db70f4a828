/*
 * Builds the home header and an invisible status-bar guide inside a ConstraintLayout. It reads
 * screen and refresh state, wraps its dependencies in remembered callbacks and passes both to
 * showHeaderSection, so header events go back out: toggles to HomeViewModel, navigation and menu
 * picks to onNavigation, the FAB to sheetState, messages to a snackbar.
 */
package app.home

import android.content.Context
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.layoutId
import com.torrerix.android.presentation.viewmodel.menu.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

internal class HomeScreenContent(
    private val layoutHolder: ConstraintLayoutScope,
    private val changed: Int,
    private val model: HomeViewModel,
    private val onNavigation: (Any) -> Unit,
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
    private val screenState: State<*>,
    private val refreshState: State<Boolean>,
    private val sheetState: MutableState<Boolean>,
) {
    @Composable
    operator fun invoke() {
        // Reading these State values subscribes the composable, so any change recomposes it and
        // re-sends fresh values.
        val title = screenState.readScreenState().title
        val isVisible = screenState.readScreenState().isVisible
        val items = screenState.readScreenState().items
        val refreshing = refreshState.isRefreshing()

        // Keyed remember reuses each callback across recompositions and rebuilds it only when a
        // key changes, for example a new model.
        val onHideBalancesChange = remember(model) { HideBalancesCallback(model) }
        val onNavigationAction = remember(onNavigation) { NavigationActionCallback(onNavigation) }
        val onHeaderOptionClick = remember(onNavigation) { HeaderOptionCallback(onNavigation) }
        // Unkeyed, so it keeps the sheetState from the first composition.
        val onFabClick = remember { OpenBottomSheetCallback(sheetState) }
        val onHeaderUiEventCallback =
            remember(scope, snackbarHostState, context) {
                HeaderOptionClickHandler(scope, snackbarHostState, context)
            }

        showHeaderSection(
            title = title,
            isVisible = isVisible,
            items = items,
            hideRatesPay = refreshing,
            onHideBalancesChange = onHideBalancesChange,
            onNavigation = onNavigationAction,
            onHeaderOptionClick = onHeaderOptionClick,
            onFabClick = onFabClick,
            onHeaderUiEventCallback = onHeaderUiEventCallback,
        )
        // Its height equals the status bar inset, and layoutId lets constraints refer to it as
        // statusBarGuide.
        Spacer(
            modifier =
                Modifier
                    .layoutId("statusBarGuide")
                    .fillMaxWidth()
                    .alpha(0f)
                    .statusBarsPadding(),
        )
    }
}
