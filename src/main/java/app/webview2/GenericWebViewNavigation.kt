/*
 * Registers a compose destination that hosts the web view fragment, and builds routes that reach
 * it. The destination declares the route pattern and its typed arguments, and
 * navigateToGenericWebView fills that same pattern with encoded values, so the two strings must
 * stay identical. The parsed arguments go to the fragment under the keys GenericWebViewArgs reads.
 */
package app.webview2

import android.net.Uri
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.composable
import app.ui.component.AndroidViewFragment
import com.torrerix.android.presentation.ui.fragment.web.GenericWebViewFragment
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

fun NavGraphBuilder.addGenericWebViewDestination(
    fragmentManager: FragmentManager,
    onBackPressed: () -> Unit,
) {
    composable(
        route = "genericWebView/{title}/{url}?customBackPressed={customBackPressed}",
        arguments = listOf(
            navArgument("title") { type = NavType.StringType },
            navArgument("url") { type = NavType.StringType },
            navArgument("customBackPressed") {
                type = NavType.BoolType
                // A route without the query parameter yields false.
                defaultValue = false
            }
        )
    ) { entry ->
        AndroidViewFragment(
            fragmentManager = fragmentManager,
            fragmentFactory = {
                GenericWebViewFragment().apply {
                    // The fragment gets the route's parsed argument bundle as its own arguments.
                    arguments = entry.arguments
                    setOnBackPressed(onBackPressed)
                }
            }
        )
    }
}

/**
 * Defaults customBackPressed to true, unlike the destination and GenericWebViewArgs, which default
 * to false.
 */
fun NavController.navigateToGenericWebView(
    title: String,
    url: String,
    customBackPressed: Boolean = true,
    navOptions: NavOptions? = null,
) {
    // The URL and title are encoded, because their slashes, "?" and "&" would otherwise split the route.
    val encodedUrl = URLEncoder.encode(url, StandardCharsets.UTF_8.toString())
    // Uri.encode writes a space as "%20", so "My card" becomes "My%20card", while URLEncoder above
    // writes the space as "+".
    val encodedTitle = Uri.encode(title)
    val genericWebViewRoute = "genericWebView/{title}/{url}?customBackPressed={customBackPressed}"
        .replace("{title}", encodedTitle)
        .replace("{url}", encodedUrl)
        .replace(
            "{customBackPressed}",
            customBackPressed.toString(),
        )
    navigate(genericWebViewRoute, navOptions)
}
