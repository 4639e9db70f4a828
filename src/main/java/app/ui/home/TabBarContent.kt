/*
 * Drives the bottom navigation: it reads the selected tab and the menu items from states, then
 * turns a tab tap into either a view-model action or a direct route change.
 */
package app.ui.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import app.home.navigation.HomeNavItem as HomeTab
import app.home.navigation.NavigationEvent2 as MenuNavAction
import com.torrerix.android.presentation.viewmodel.home.HomeMainViewModel
import app.home4.HomeScreenState

internal class TabBarContent(
	private val model: HomeMainViewModel,
	private val navController: NavHostController,
	private val selectedTab: State<HomeTab?>,
	private val uiState: State<HomeScreenState>,
)
{
	@Composable
	fun renderTabBar()
	{
		val tab = getSelectedTab(selectedTab)
		// The handler is remembered per model and navController, so recompositions reuse one
		// lambda instance.
		val onTabSelected: (HomeTab) -> Unit = remember(model, navController)
			{{ selected: HomeTab ->
				when (selected) {
					HomeTab.ACTIVITY -> model.setNavAction(MenuNavAction.LaunchActivityHistoryFlow())
					// The prepaid card tab passes null to navigateToPrepaidCardIfAvailable.
					HomeTab.PREPAID_CARD -> model.navigateToPrepaidCardIfAvailable(null)
					HomeTab.EARN -> model.setNavAction(MenuNavAction.LaunchEarnFlow)
					else -> {
						// The enum name serves as the route. Everything above the start
						// destination is popped, and launchSingleTop avoids a second copy when the
						// route is already on top.
						navController.navigate(selected.name) {
							popUpTo(navController.graph.startDestinationId)
							launchSingleTop = true
						}
					}
				}
			}}
		// The tab is null when the current route maps to no HomeTab.
		HomeMainBottomNavigation(tab, onTabSelected, getUiState(uiState).menuItemList)
	}
}
