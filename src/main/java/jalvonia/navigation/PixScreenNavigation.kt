/*
 * Registers the pix entry screen and two error destinations, both drawn by PixErrorScreen with
 * different messages. Navigation uses fixed routes without arguments. An invalid pix goes to the
 * pix error screen through the NavController passed in, while the polling error is reached only
 * through navigateToOpenAmountPollingError called from outside this file. Each error title is
 * resolved while the destination composes, from a localized category obtained through
 * getDefault(). On both error screens, back and review-information run the same onNavigateBack
 * callback, and go-home runs onFinishAndGoHome.
 */
package jalvonia.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import app.di2.getDefault
import app.jalvonia.screen.PixErrorScreen
import app.jalvonia.screen.PixScreen
import app.resources.resolve
import localization.LocalizableString

fun NavController.navigateToOpenAmountPollingError(navOptions: NavOptions? = null) {
    navigate("jalvonia/openAmountPollingError", navOptions)
}

fun NavController.navigateToPixError(navOptions: NavOptions? = null) {
    navigate("jalvonia/pixError", navOptions)
}

fun NavController.navigateToPix(navOptions: NavOptions? = null) {
    navigate("jalvonia/pix", navOptions)
}

fun NavGraphBuilder.addPixScreen(
    navController: NavController,
    onNavigateBack: () -> Unit,
    onFinishAndGoHome: () -> Unit,
    onValidPix: (String) -> Unit,
) {
    composable(route = "jalvonia/pix") {
        PixScreen(
            onNavigateBack = onNavigateBack,
            onValidPix = onValidPix,
            onInvalidPix = { navController.navigateToPixError() },
        )
    }

    // The error title is resolved from the jalvoNiaMessages category under the key
    // PIX_ERROR_HEADER.
    composable(route = "jalvonia/pixError") {
        // The lookup sits inside the composable lambda, so it runs whenever this destination
        // composes rather than once at graph setup.
        val jalvoNiaMessages = getDefault().jalvoNiaMessages
        val errorTitle =
            resolve(LocalizableString(jalvoNiaMessages.category, "PIX_ERROR_HEADER"))
        // Because onReviewInformation only calls onNavigateBack, the review and back actions
        // behave the same.
        PixErrorScreen(
            errorText = errorTitle,
            onNavigateBack = onNavigateBack,
            onReviewInformation = { onNavigateBack() },
            onGoHome = onFinishAndGoHome,
        )
    }

    // This screen reuses PixErrorScreen, but takes its title from the formMessages category under
    // the key CLOUDFRONT_504 instead of jalvoNiaMessages.
    composable(route = "jalvonia/openAmountPollingError") {
        val formMessages = getDefault().formMessages
        val errorTitle = resolve(LocalizableString(formMessages.category, "CLOUDFRONT_504"))
        PixErrorScreen(
            errorText = errorTitle,
            onNavigateBack = onNavigateBack,
            onReviewInformation = { onNavigateBack() },
            onGoHome = onFinishAndGoHome,
        )
    }
}
