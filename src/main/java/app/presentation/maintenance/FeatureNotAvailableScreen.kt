/*
 * Lays out a padded, full-width column: a header row with two icons, a bold localized title, a
 * localized body, then a full-width primary button. The screen does no navigation itself. Each
 * clickable element turns its click into a NavigationEvent and passes it to the caller's
 * actionHandler. The top-right icon button sends Back, and the primary button sends
 * NavigateTo(Destination.Dummy). Title and body strings are resolved on each composition from the
 * locale the service locator reports.
 */
package app.presentation.maintenance

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.locator.serviceLocator
import app.navigation4.Destination
import app.navigation4.NavigationEvent
import components.PrimaryButton
import localization.LocalizableString
import localization.resolver.StringResolver

@Composable
fun FeatureNotAvailableScreen(
    actionHandler: (event: NavigationEvent) -> Unit,
) {
    Column(
        modifier = Modifier
            .padding(20.dp)
            .fillMaxWidth(),
    ) {
        Row(
            modifier = Modifier
                .padding(top = 20.dp)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Both halves take weight 1f, so each gets half the header width. Start and End push
            // the warning icon to the left edge and the info button to the right.
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painter = painterResource(R.drawable.basil__warning_square_solid),
                    contentDescription = ""
                )
            }
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.End
            ) {
                // A click calls notifyRetry, which sends NavigationEvent.Back to the handler.
                IconButton(
                    onClick = { notifyRetry(actionHandler) },
                    content = FeatureNotAvailableComposables.iconComposable,
                )
            }
        }

        Text(
            text = StringResolver.resolve(
                LocalizableString(
                    serviceLocator().localeRepository().currentLocale(),
                    "FEATURE_NOT_AVAILABLE_TITLE"
                )
            ),
            fontWeight = FontWeight.Bold,
            letterSpacing = 2.sp,
            style = MaterialTheme.typography.h6
        )

        Text(
            text = StringResolver.resolve(
                LocalizableString(
                    serviceLocator().localeRepository().currentLocale(),
                    "FEATURE_NOT_AVAILABLE_BODY"
                )
            ),
            modifier = Modifier
                .padding(top = 20.dp)
        )
        // A click sends the navigate event through notifyDismiss; the button label comes from
        // FeatureNotAvailableComposables.
        PrimaryButton(
            modifier = Modifier
                .padding(top = 20.dp, bottom = 20.dp)
                .fillMaxWidth(),
            onClick = { notifyDismiss(actionHandler) },
            content = FeatureNotAvailableComposables.primaryButtonComposable,
        )
    }
}

private fun notifyRetry(actionHandler: (NavigationEvent) -> Unit) {
    actionHandler(NavigationEvent.Back)
}

/**
 * Always targets Destination.Dummy, so a caller tells dismiss from retry only by the event type.
 */
private fun notifyDismiss(actionHandler: (NavigationEvent) -> Unit) {
    actionHandler(NavigationEvent.NavigateTo(Destination.Dummy))
}
