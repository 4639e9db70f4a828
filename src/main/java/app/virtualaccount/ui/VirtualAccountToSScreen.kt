/*
 * Shows a virtual account Terms of Service page in a web view fragment and tells the caller when
 * the terms are approved. VirtualAccountToSScreen takes its state from a Hilt view model and
 * starts status polling. ToSContent accepts state from outside instead. Both pass the state to
 * renderToSContent.
 */
package app.virtualaccount.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import app.flags4.ToSUiState
import app.theme2.AppTheme
import app.ui.component.AndroidViewFragment
import app.webview2.GenericWebViewArgs
import com.torrerix.android.presentation.ui.fragment.web.GenericWebViewFragment
import com.torrerix.android.features.virtualaccount.presentation.viewmodel.VirtualAccountToSViewModel
import modifiers.orDefault

/**
 * Terms of Service screen for the virtual account.
 * Shows the ToS content in a web view fragment.
 */
@Composable
fun VirtualAccountToSScreen(
    fragmentManager: FragmentManager,
    onToSApproved: () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // In inspection mode the function returns before hiltViewModel is reached and draws themed
    // preview content instead.
    if (LocalInspectionMode.current) {
        showPreview(modifier)
        return
    }

    val viewModel: VirtualAccountToSViewModel = hiltViewModel()
    val screenStateState = viewModel.screenState.collectAsState()
    // Keyed on Unit, so polling starts once when the screen enters composition and recomposition
    // does not restart it.
    LaunchedEffect(Unit) {
        viewModel.pollBridgeToSStatus()
    }
    // Reading value during composition subscribes this screen to each new state that the view
    // model emits.
    val screenState = getToSState(screenStateState)

    renderToSContent(
        state = screenState,
        fragmentManager = fragmentManager,
        onToSApproved = onToSApproved,
        onBackPressed = onBackPressed,
        modifier = modifier
    )
}

/**
 * Takes the state directly and a nullable FragmentManager, with no view model or polling.
 */
@Composable
fun ToSContent(
    state: ToSUiState,
    fragmentManager: FragmentManager?,
    onToSApproved: () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    renderToSContent(state, fragmentManager, onToSApproved, onBackPressed, modifier)
}

@Composable
private fun showPreview(modifier: Modifier = Modifier) {
    AppTheme(content = VirtualAccountToSComposables.previewContent)
}

private fun getToSState(state: State<ToSUiState>): ToSUiState {
    return state.value
}

private fun createWebViewFragment(
    state: ToSUiState,
    onBackPressed: () -> Unit
): Fragment {
    return GenericWebViewFragment().apply {
        // Packs the title and URL into the fragment's arguments bundle and attaches the back
        // callback, so the web view can hand control back to the caller.
        arguments = GenericWebViewArgs(
            title = state.title,
            url = state.url,
        ).toBundle()
        setOnBackPressed(onBackPressed)
    }
}

@Composable
private fun renderToSContent(
    state: ToSUiState,
    fragmentManager: FragmentManager?,
    onToSApproved: () -> Unit,
    onBackPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    val toSApproved = state.approved
    // The effect restarts only when approved changes, so onToSApproved runs once each time the
    // flag becomes true, not on every recomposition.
    LaunchedEffect(toSApproved) {
        if (state.approved) {
            onToSApproved()
        }
    }

    // When there is no FragmentManager nothing is drawn, but the approval effect above still runs.
    if (fragmentManager != null) {
        AndroidViewFragment(
            fragmentManager = fragmentManager,
            fragmentFactory = { createWebViewFragment(state, onBackPressed) },
            modifier = modifier.orDefault()
        )
    }
}
