/*
 * Registers the notifications destination in a navigation graph and lets a controller navigate to
 * it. A feature flag read when the graph is built picks either the Compose screen or a hosted
 * fragment for that route. In the Compose screen, a clicked notification opens a view intent for
 * the built address, and the screen is left if that fails.
 */
package app.notifications.navigation

import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import app.feature2.FeatureFlags
import app.ui.component.AndroidViewFragment
import com.torrerix.android.presentation.ui.fragment.notifications.NotificationsFragment
import app.routes.NavigationRoot
import app.notification.screen.NotificationsScreen
import kotlinx.coroutines.launch

/**
 * Navigation and registration share this value, so both resolve to the same destination.
 */
private val notificationsRoute = "${NavigationRoot.HOME}/notifications"

fun NavController.navigateToNotifications(navOptions: NavOptions? = null) {
    navigate(notificationsRoute, navOptions)
}

fun NavGraphBuilder.notificationsScreen(
    fragmentManager: FragmentManager,
    onBackPressed: () -> Unit
) {
    if (FeatureFlags.useComposeNotifications()) {
        composable(route = notificationsRoute) {
            NotificationsRoute(onBackPressed)
        }
    } else {
        composable(route = notificationsRoute) {
            AndroidViewFragment(fragmentManager, { NotificationsFragment() })
        }
    }
}

@Composable
private fun NotificationsRoute(onBackPressed: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    NotificationsScreen(
        onNotificationClicked = { url ->
            val fullUrl = "app.example$url"
            scope.launch {
                // This catches startActivity failures, such as no activity handling the URI,
                // inside the launched coroutine.
                runCatching {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(fullUrl)))
                }.onFailure {
                    // The link could not be opened, leave the screen
                    onBackPressed()
                }
            }
        },
        onBackPressed = onBackPressed
    )
}
