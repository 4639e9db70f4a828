/*
 * Registers the email configuration screen in the navigation graph and provides the matching
 * navigate call, both using the same fixed route string. The two route literals must stay
 * identical, or navigating will not find this destination.
 */
package navigation.ellalia

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import app.ellalia.emailLimitedUsConfigurationScreen

internal fun NavGraphBuilder.addEmailLimitedUsConfigurationScreen(
    onEmailConfigured: () -> Unit,
    onNavigateBack: () -> Unit
) {
    composable(route = "limited-us/email/configuration") {
        // Both callbacks are passed straight to the screen, so the caller decides what configuring
        // and going back do.
        emailLimitedUsConfigurationScreen(
            onEmailConfigured = onEmailConfigured,
            onNavigateBack = onNavigateBack
        )
    }
}

internal fun NavController.navigateToEmailLimitedUsConfiguration(navOptions: NavOptions? = null) {
    navigate(route = "limited-us/email/configuration", navOptions = navOptions)
}
