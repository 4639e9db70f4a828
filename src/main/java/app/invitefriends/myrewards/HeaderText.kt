/*
 * Draws one line of title text, semi-bold in the subtitle1 style and the primary text color, inset
 * horizontally by the theme's medium spacing.
 */
package app.invitefriends.myrewards

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions

/** A section's heading in the rewards list. */
@Composable
fun HeaderText(text: String, modifier: Modifier = Modifier) {
    // The padding is chained after the caller's modifier, so whatever the caller sets sits outside
    // that inset.
    Text(
        text = text,
        modifier = modifier.padding(horizontal = LocalDimensions.current.medium),
        color = AppTypographyTokens.textPrimary,
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.subtitle1,
    )
}
