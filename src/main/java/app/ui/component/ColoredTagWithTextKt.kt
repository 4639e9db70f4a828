/*
 * Renders a short text label as a colored tag. A ChangeDirection value picks a background token
 * and a foreground token. The foreground colors both the text and the optional 1 dp border. The
 * corners are either fully rounded or slightly rounded, and the padding comes from
 * LocalDimensions.
 */
package app.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme2.AppTypography
import app.theme2.AppTypographyTokens
import theme.LocalDimensions

@Composable
fun ColoredTagWithText(
    text: String,
    coloredTagColor: ChangeDirection,
    isFullRounded: Boolean = false,
    shouldShowBorder: Boolean = true,
    modifier: Modifier = Modifier,
) {
    val dimens = LocalDimensions.current
    // The foreground token serves as both border and text color. The when has to cover every
    // ChangeDirection case, because its result is destructured into the pair.
    val (backgroundColor, borderColor) =
        when (coloredTagColor) {
            ChangeDirection.GREEN ->
                Pair(
                    AppTypographyTokens.greenBackground,
                    AppTypographyTokens.greenForeground,
                )

            ChangeDirection.RED ->
                Pair(
                    AppTypographyTokens.redBackground,
                    AppTypographyTokens.redForeground,
                )
        }
    // Corner radius given in percent of the tag size
    val shape =
        remember(isFullRounded) { RoundedCornerShape(if (isFullRounded) 100 else 20) }
    // Background and border are applied before padding, so the fill and outline surround the
    // padded text rather than only the glyphs.
    var baseModifier = modifier.background(
        backgroundColor,
        shape,
    )

    // Without the border, the tag is just the filled shape; the text keeps borderColor either way.
    if (shouldShowBorder) {
        baseModifier = baseModifier.border(1.dp, borderColor, shape)
    }

    Text(
        modifier = baseModifier.padding(horizontal = dimens.small, vertical = dimens.xSmall),
        text = text,
        color = borderColor,
        style = AppTypography.typography.tagLabel,
        fontWeight = FontWeight.SemiBold,
    )
}
