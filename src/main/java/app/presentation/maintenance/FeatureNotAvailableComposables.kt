/*
 * Holds composable lambdas that callers plug into slots. FeatureNotAvailableScreen uses two of
 * them: the info icon for its top-right IconButton and the localized label for its primary button.
 * The third lambda renders that whole screen with a handler that discards events.
 */
package app.presentation.maintenance

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.R
import app.locator.serviceLocator
import app.navigation4.NavigationEvent
import localization.LocalizableString
import localization.resolver.StringResolver

object FeatureNotAvailableComposables {
    val iconComposable: @Composable () -> Unit = {
        val contentDescription = ""
        Icon(
            painter = painterResource(R.drawable.basil__info_square_outline),
            contentDescription = contentDescription
        )
    }

    /**
     * Resolves the button key against the current locale from the service locator on every
     * composition; the RowScope receiver lets it be passed as PrimaryButton's content.
     */
    val primaryButtonComposable: @Composable RowScope.() -> Unit = {
        Text(
            StringResolver.resolve(
                LocalizableString(
                    serviceLocator().localeRepository().currentLocale(),
                    "FEATURE_NOT_AVAILABLE_BUTTON"
                )
            )
        )
    }

    // Renders the screen with a handler that ignores every event.
    val dismissComposable: @Composable () -> Unit = {
        FeatureNotAvailableScreen(
            actionHandler = { navigationEvent -> ignoreEvent(navigationEvent) },
        )
    }

    /**
     * The body is empty, so both Back and NavigateTo events from the dismiss screen have no
     * effect.
     */
    private fun ignoreEvent(event: NavigationEvent) {
    }
}
