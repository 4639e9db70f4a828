/*
 * Registers a composable destination under settingsRoute that takes an optional, nullable string
 * argument named route, and hosts MainNavSettingsFragment inside it through AndroidViewFragment;
 * navigateToSettings builds the matching URL.
 */
package settings

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.analytics.AnalyticsTracker
import app.ui.component.AndroidViewFragment
import com.torrerix.android.presentation.ui.fragment.settings.MainNavSettingsFragment


/** Registers the settings tab: MainNavSettingsFragment opened on the entry that the route names. */
fun NavGraphBuilder.addAddWithdrawIntroScreen(fragmentManager: FragmentManager, analytics: AnalyticsTracker) {
    // The argument is a query parameter, so a plain "SETTINGS" route also matches, and route is
    // then null.
    composable(
        route = "$settingsRoute?route={route}",
        arguments = listOf(navArgument("route") { type = NavType.StringType; nullable = true }),
    ) { entry ->
        val route = entry.arguments?.getString("route")
        // The factory hands the fragment the route exactly as read, null included, together with
        // the analytics tracker.
        AndroidViewFragment(fragmentManager, { MainNavSettingsFragment.newInstance(route, analytics) })
    }
}
