/*
 * Renders the scaffold body: the home nav host inset by the scaffold padding, snackbar effects for
 * four message sources, and a full-screen loader while loading. It keeps State references instead
 * of values, so every getUiState call reads the current state during composition.
 */
package app.ui.home

import app.analytics.AnalyticsTracker
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavHostController
import app.ui.component2.FullScreenLoader
import com.torrerix.android.presentation.viewmodel.home.HomeMainViewModel
import app.bridelia.ContinueConversionState
import home.navigation.HomeNavHost
import app.home4.HomeScreenState
import snackbar.SnackbarMessageEffect

/**
 * This class holds no state of its own, and HomeMainScreen constructs it anew each time the
 * scaffold content composes.
 */
internal class ScaffoldContent(
	private val navController: NavHostController,
	private val model: HomeMainViewModel,
	private val fragmentManager: FragmentManager,
	private val scaffoldState: ScaffoldState,
	private val analytics: AnalyticsTracker,
	private val continueConversionState: ContinueConversionState,
	private val uiState: State<HomeScreenState>,
)
{
	@Composable
	fun renderScaffoldContent(paddingValues: PaddingValues)
	{
		// A Box stacks its children, so the loader, declared last, draws over the nav host.
		Box(modifier = Modifier.padding(paddingValues))
		{
			HomeNavHost(
				navController, model::setNavAction, fragmentManager, scaffoldState.snackbarHostState,
				getUiState(uiState).homeType, analytics,
			)
			// All four effects share one snackbar host. Only noticeMessage is passed false as the
			// third argument.
			SnackbarMessageEffect(getUiState(uiState).snackbarMessage, scaffoldState.snackbarHostState)
			SnackbarMessageEffect(getUiState(uiState).errorMessage, scaffoldState.snackbarHostState)
			SnackbarMessageEffect(continueConversionState.message, scaffoldState.snackbarHostState)
			SnackbarMessageEffect(getUiState(uiState).noticeMessage, scaffoldState.snackbarHostState, false)
			// The loader shows only while isLoading is true, and the nav host stays composed
			// beneath it.
			if (getUiState(uiState).isLoading)
			{
				FullScreenLoader()
			}
		}
	}
}
