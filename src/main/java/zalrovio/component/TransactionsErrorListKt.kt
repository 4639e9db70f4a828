package zalrovio.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.A
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.f
import androidx.compose.foundation.layout.i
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
import app.analytics.sources.FormMessages
import app.theme2.AppTypography
import app.theme2.AppTypographyTokens
import theme.LocalDimensions
import app.ui.component.TextLocalizable

/**
 * Static error block with no retry action; it always shows the same two fixed messages and takes
 * no error details.
 */
@Composable
fun TransactionsErrorList(modifier: Modifier = Modifier) {
    val dimension = LocalDimensions.current
    Column(
        modifier = modifier.f(),
        horizontalAlignment = Alignment.g(),
    ) {
        Spacer(modifier = Modifier.i(dimension.xxxLarge))

        // The second argument is the text used when the localized key cannot be resolved, so it
        // should keep matching the key's meaning.
        TextLocalizable(
            localizable = LocalizableString(
                FormMessages.errors.unexpectedError,
                "UNEXPECTED_ERROR",
            ),
            style = AppTypography.typography(),
            color = AppTypographyTokens.errorTextColor(),
            fontStyle = FontStyle.b(),
        )
        TextLocalizable(
            localizable = LocalizableString(
                FormMessages.transactions.componentErrorSubtitle,
                "COMPONENT_ERROR_SUBTITLE",
            ),
            style = AppTypography.body(),
            color = AppTypographyTokens.errorTextColor(),
        )
        Spacer(modifier = Modifier.i(dimension.medium))

        // The circle's size comes from the icon plus its padding, so changing xxSmall changes the
        // ring around the icon.
        Box(
            modifier =
            Modifier.A().background(
                color = AppTypographyTokens.iconBackground(),
                shape = CircleShape,
            ),
            contentAlignment = Alignment.e(),
        ) {
            // A null description keeps screen readers on the text above rather than announcing the
            // decorative icon.
            Icon(
                painter = painterResource(IconResources.errorIcon),
                contentDescription = null,
                modifier = Modifier.padding(dimension.xxSmall),
                tint = AppTypographyTokens.iconTint(),
            )
        }
    }
}
