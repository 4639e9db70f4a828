/*
 * Draws a rounded, outlined chip that shows a text label followed by a close icon, and passes that
 * label to the caller when the chip is tapped. Corner radius and spacing come from the
 * LocalDimensions composition local, and colors come from AppTypographyTokens, so the chip takes
 * whatever theme values are provided above it.
 */
package app.invitefriends.ui2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import resources.R

/**
 * The callback receives the chip's own text, so one handler shared by several chips can tell which
 * chip was closed.
 */
@Composable
fun ClosableChip(
    text: String,
    modifier: Modifier = Modifier,
    onClick: (String) -> Unit,
) {
    val dimensions = LocalDimensions.current
    // Modifier order matters here. The clip comes before clickable so the ripple stays inside the
    // rounded corners. The border reuses the same shape so the outline matches the clip. The
    // padding comes last so the spacing falls inside the outline.
    Row(
        modifier =
            modifier
                .clip(RoundedCornerShape(dimensions.xSmall))
                .clickable { onClick.invoke(text) }
                .border(
                    border = BorderStroke(1.dp, AppTypographyTokens.borderColor()),
                    shape = RoundedCornerShape(dimensions.xSmall),
                )
                .padding(
                    horizontal = dimensions.small,
                    vertical = dimensions.xSmall,
                ),
        horizontalArrangement = Arrangement.spacedBy(dimensions.xSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = text,
            color = AppTypographyTokens.contentColor(),
            style = MaterialTheme.typography.caption,
        )
        // The icon has no click handler of its own, so a tap on it lands on the Row's clickable
        // and also calls onClick with the label.
        Icon(
            painter = painterResource(R.drawable.ic_close),
            contentDescription = "",
            modifier = Modifier.padding(dimensions.small),
            tint = AppTypographyTokens.contentColor(),
        )
    }
}
