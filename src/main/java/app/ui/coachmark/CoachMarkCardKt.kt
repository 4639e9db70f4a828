/*
 * Draws a coach-mark card: a bordered, raised surface holding a close button, an optional page
 * tracker, the message and a full-width action button. All text comes from CoachMarkCardState. The
 * two callbacks are only handed to the buttons, so the caller decides what close and action do.
 * Padding, spacing and sizes come from LocalDimensions, so the card follows the current theme's
 * dimensions.
 */
package app.ui.coachmark

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.locale.LocaleProvider
import localization.LocalizableString
import app.resolver.StringResolver
import app.ui.component.PrimaryButton
import app.ui.theme.AppTheme
import app.ui.theme.LocalDimensions

@Composable
fun CoachMarkCard(
    state: CoachMarkCardState,
    onClickAction: () -> Unit,
    onClickClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    val elevation = dimensions.small
    val borderWidth = dimensions.xxSmall
    // The border is the onSurface colour at 12% alpha, a faint outline over the surface colour.
    val border = BorderStroke(borderWidth, MaterialTheme.colors.onSurface.copy(alpha = 0.12f))
    val backgroundColor = MaterialTheme.colors.surface
    Surface(
        modifier = modifier.fillMaxWidth(),
        color = backgroundColor,
        border = border,
        elevation = elevation,
    ) {
        Column(
            modifier = Modifier.padding(dimensions.medium),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The column is start-aligned, so the close button is moved to the end on its own; the
            // button and icon share the medium size.
            IconButton(
                onClick = onClickClose,
                modifier = Modifier.align(Alignment.End).size(dimensions.medium),
            ) {
                // The icon has no content description, so screen readers get no label for the
                // close action.
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = null,
                    modifier = Modifier.size(dimensions.medium),
                )
            }

            // The tracker is shown only when both numbers are present; for page 2 of 4 it reads
            // "2", the resolved STATIC_OF text, then "4".
            if (state.page != null && state.totalPages != null) {
                Text(
                    text = "${state.page} ${StringResolver.resolve(LocalizableString(LocaleProvider.getDefault().coachmarksTracker.section, "STATIC_OF"))} ${state.totalPages}",
                    color = AppTheme.secondaryTextColor,
                    style = MaterialTheme.typography.caption,
                )
            }

            // The message is set apart from the close button or tracker by the spacing dimension.
            Text(
                text = state.message,
                modifier = Modifier.padding(top = dimensions.spacing),
                style = MaterialTheme.typography.body2,
            )

            PrimaryButton(
                modifier = Modifier.fillMaxWidth().padding(top = dimensions.medium),
                onClick = onClickAction,
            ) {
                Text(text = state.action)
            }
        }
    }
}
