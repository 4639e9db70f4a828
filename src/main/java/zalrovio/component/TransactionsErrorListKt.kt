/*
 * Shows a centered, full-width error block for transactions. It has a large top gap, a localized
 * title and subtitle both in the error color, a medium gap, and an error icon inside a tinted
 * circle. Its only input is a modifier, so it always shows the same content and offers no retry
 * action. All spacing comes from the current dimension set.
 */
package zalrovio.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import drawables.IconResources
import localization.LocalizableString
import messages.MessageCategory
import app.theme2.AppTypography
import app.theme2.AppTypographyTokens
import theme.LocalDimensions
import app.ui.component.TextLocalizable

@Composable
fun TransactionsErrorList(modifier: Modifier = Modifier) {
    // Read once per composition and used for both spacers and the icon padding, so spacing follows
    // whatever dimension set is provided.
    val dimension = LocalDimensions.current
    Column(
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(dimension.xxxLarge))

        // The title key is looked up under ERRORS and the subtitle key under INVESTMENTS, so each
        // key must stay in its own category.
        TextLocalizable(
            text = LocalizableString(
                MessageCategory.ERRORS,
                "UNEXPECTED_ERROR",
            ),
            style = AppTypography.title,
            color = AppTypographyTokens.errorTextColor(),
            fontStyle = FontStyle.Normal,
        )
        TextLocalizable(
            text = LocalizableString(
                MessageCategory.INVESTMENTS,
                "COMPONENT_ERROR_SUBTITLE",
            ),
            style = AppTypography.body,
            color = AppTypographyTokens.errorTextColor(),
        )
        Spacer(modifier = Modifier.height(dimension.medium))

        // wrapContentSize makes the circle fit the icon plus twice the xxSmall padding, so the
        // circle grows with the icon.
        Box(
            modifier =
            Modifier.wrapContentSize().background(
                color = AppTypographyTokens.iconBackground(),
                shape = CircleShape,
            ),
            contentAlignment = Alignment.Center,
        ) {
            Icon(
                painter = painterResource(IconResources.errorIcon),
                contentDescription = null,
                modifier = Modifier.padding(dimension.xxSmall),
                tint = AppTypographyTokens.iconTint(),
            )
        }
    }
}
