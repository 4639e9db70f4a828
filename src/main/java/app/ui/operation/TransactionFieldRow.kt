/*
 * Shows one labelled value in transaction details, with optional copy and navigation actions. The
 * label sits above the value in a column that takes all width the icons leave. A copy icon appears
 * only when onCopy is given. When onClick is given, the whole row becomes clickable and ends with
 * an arrow icon. Callers can restyle the value through textStyle, while the label keeps a fixed
 * secondary style.
 */
package app.ui.operation

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import app.resources.DefaultAvatarResources
import app.theme2.LocalDimensions
import app.theme2.AppTypographyTokens

@Composable
fun TransactionFieldRow(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = MaterialTheme.typography.bodyMedium,
    onClick: (() -> Unit)? = null,
    onCopy: (() -> Unit)? = null
) {
    val dimens = LocalDimensions.current
    // The row is only made clickable when onClick exists, so plain rows get no click behaviour.
    // The caller's modifier stays earlier in the chain, ahead of clickable.
    val interactiveModifier = if (onClick != null) {
        modifier.clickable { onClick() }
    } else {
        modifier
    }
    Row(
        modifier = interactiveModifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f lets the text column fill the remaining width, which pushes any copy or arrow
        // icons to the row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = label,
                style = MaterialTheme.typography.bodyMedium.copy(color = AppTypographyTokens.secondaryTextColor())
            )
            // The explicit color takes precedence over any color inside textStyle, so callers can
            // change the value's font but not its color.
            Text(
                text = value,
                modifier = Modifier.padding(top = dimens.small),
                color = AppTypographyTokens.primaryTextColor(),
                style = textStyle
            )
        }
        if (onCopy != null) {
            // The copy icon has its own click handler, separate from the row's onClick. Clickable
            // comes before padding, so the end padding is part of the icon's tappable area.
            Icon(
                painter = painterResource(DefaultAvatarResources.icCopy),
                contentDescription = "copy transaction id",
                modifier = Modifier.clickable {
                    onCopy()
                }.padding(end = dimens.extraSmall),
                tint = AppTypographyTokens.primaryTextColor()
            )
        }
        if (onClick != null) {
            // The arrow has no content description, so accessibility services skip it. It only
            // marks that the row responds to onClick.
            Icon(
                painter = painterResource(DefaultAvatarResources.icArrow),
                contentDescription = null,
                tint = AppTypographyTokens.primaryTextColor()
            )
        }
    }
}
