/*
 * Draws an empty-state column with an illustration, an optional title and message, and an optional
 * primary button near the bottom. The title and message appear only when non-null. The button
 * appears only when showButton is true, and its click defaults to a no-op.
 */
package activity.history.screen

import activity.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import app.ui.bottombar.BottomBarButton
import app.ui.bottombar.ButtonVariant
import app.theme2.AppTypography
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import localization.LocalizableString
import localization.LocalizerLocale
import localization.StringResolver

@Composable
fun EmptyActivityHistoryScreen(
    modifier: Modifier = Modifier,
    title: String? = null,
    message: String? = null,
    showButton: Boolean = false,
    buttonText: String = "",
    onButtonClick: () -> Unit = ::doNothing,
) {
    val dimensions = LocalDimensions.current
    val messages = LocalizerLocale.current().messages
    // Children are spaced by dimensions.medium. The two spacers split the leftover height 0.6 to
    // 1, so 0.6 of 1.6, or 37.5 percent, goes above the image and 62.5 percent goes between the
    // text and the button. This places the content above centre and pushes the button down.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(dimensions.medium, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Weighted gaps around the content
        Spacer(modifier = Modifier.weight(0.6f))
        // The description is resolved from localized messages so screen readers announce the
        // illustration.
        Image(
            painterResource(R.drawable.img_empty_activity),
            contentDescription = StringResolver.resolve(LocalizableString(messages.screen, "RESULT_NOT_FOUND"))
        )
        if (title != null) {
            // The title is bold, while the message below uses the same style without bold.
            Text(
                title,
                modifier = Modifier.padding(horizontal = dimensions.medium),
                color = AppTypographyTokens.primaryText,
                style = AppTypography.typography.titleLarge,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }
        if (message != null) {
            Text(
                message,
                modifier = Modifier.padding(horizontal = dimensions.medium),
                color = AppTypographyTokens.primaryText,
                style = AppTypography.typography.titleLarge,
                textAlign = TextAlign.Center
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        if (showButton) {
            BottomBarButton(
                text = buttonText,
                variant = ButtonVariant.PRIMARY,
                onClick = onButtonClick
            )
        }
    }

}

/**
 * Used as the default click handler, so callers can omit onButtonClick.
 */
private fun doNothing() {}
