/*
 * Wraps Material Button and OutlinedButton in pill-shaped (CircleShape) variants that differ in
 * their default colors, their border and whether the vertical padding can be overridden. Defaults
 * come from ThemeColor, converted with toButtonColor, and from LocalDimensions, so these functions
 * need a composition that provides those values. The caller's modifier comes first and padding is
 * appended to it. The two sign-in buttons take no content slot and draw only a fixed logo icon.
 */
package app.ui.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.R
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import app.theme2.ThemeColor
import theme.toButtonColor

/**
 * Filled pill button whose vertical padding defaults to the xLarge dimension but can be passed in,
 * for example to pack buttons tighter in a row.
 */
@Composable
fun PrimaryButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    verticalPadding: Dp = LocalDimensions.current.xLarge,
    colors: ButtonColors = ThemeColor.primaryButtonColors.toButtonColor(),
    onClick: () -> Unit,
    content: @Composable (RowScope.() -> Unit)
) {
    Button(
        onClick = onClick,
        modifier = modifier.padding(vertical = verticalPadding),
        enabled = enabled,
        shape = CircleShape,
        colors = colors,
        content = content
    )
}

/**
 * Same layout as PrimaryButton; only the default color set differs.
 */
@Composable
fun ProgressiveButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    verticalPadding: Dp = LocalDimensions.current.xLarge,
    colors: ButtonColors = ThemeColor.progressiveButtonColors.toButtonColor(),
    onClick: () -> Unit,
    content: @Composable (RowScope.() -> Unit)
) {
    Button(
        onClick = onClick,
        modifier = modifier.padding(vertical = verticalPadding),
        enabled = enabled,
        shape = CircleShape,
        colors = colors,
        content = content
    )
}

@Composable
fun SecondaryButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    verticalPadding: Dp = LocalDimensions.current.xLarge,
    colors: ButtonColors = ThemeColor.secondaryButtonColors.toButtonColor(),
    onClick: () -> Unit,
    content: @Composable (RowScope.() -> Unit)
) {
    // contentColor returns a State that depends on enabled, so the border takes the same color as
    // the label and changes with it when the button is disabled.
    val borderColor = colors.contentColor(enabled)
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.padding(vertical = verticalPadding),
        enabled = enabled,
        shape = CircleShape,
        border = BorderStroke(1.dp, color = borderColor.value),
        colors = colors,
        content = content
    )
}

/**
 * Unlike SecondaryButton, it has no verticalPadding parameter, so the xLarge padding is always
 * applied.
 */
@Composable
fun ProgressiveSecondaryButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ThemeColor.progressiveSecondaryButtonColors.toButtonColor(),
    onClick: () -> Unit,
    content: @Composable (RowScope.() -> Unit)
) {
    val borderColor = colors.contentColor(enabled)
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.padding(vertical = LocalDimensions.current.xLarge),
        enabled = enabled,
        shape = CircleShape,
        border = BorderStroke(1.dp, borderColor.value),
        colors = colors,
        content = content
    )
}

/**
 * The border uses one fixed outline color and ignores enabled, so only the content colors show the
 * disabled state.
 */
@Composable
fun GenericOutlineButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ThemeColor.genericOutlinedButtonColors.toButtonColor(),
    onClick: () -> Unit,
    content: @Composable (RowScope.() -> Unit)
) {
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.padding(vertical = LocalDimensions.current.xLarge),
        enabled = enabled,
        shape = CircleShape,
        border = BorderStroke(1.dp, color = AppTypographyTokens.outlineColor),
        colors = colors,
        content = content
    )
}

/**
 * Filled like PrimaryButton, but the vertical padding is fixed at xLarge.
 */
@Composable
fun DestructiveButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ThemeColor.destructiveButtonColors.toButtonColor(),
    onClick: () -> Unit,
    content: @Composable (RowScope.() -> Unit)
) {
    Button(
        onClick = onClick,
        modifier = modifier.padding(vertical = LocalDimensions.current.xLarge),
        enabled = enabled,
        shape = CircleShape,
        colors = colors,
        content = content
    )
}

@Composable
fun DestructiveOutlineButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: ButtonColors = ThemeColor.destructiveSecondaryButtonColors.toButtonColor(),
    onClick: () -> Unit,
    content: @Composable (RowScope.() -> Unit)
) {
    // Border follows the content color for the current enabled state, as in SecondaryButton.
    val borderColor = colors.contentColor(enabled)
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.padding(vertical = LocalDimensions.current.xLarge),
        enabled = enabled,
        shape = CircleShape,
        border = BorderStroke(1.dp, borderColor.value),
        colors = colors,
        content = content
    )
}

/**
 * Uses OutlinedButton's default colors and a faint onSurface border; the caller supplies no label.
 */
@Composable
fun GoogleAuthButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // Modifier order matters: xLarge padding on every side comes first, then alpha fades the whole
    // button when disabled, then 160.dp of horizontal padding is applied inside the faded area.
    OutlinedButton(
        onClick = onClick,
        modifier = modifier.padding(LocalDimensions.current.xLarge).alpha(if (enabled) 1f else ContentAlpha.disabled).padding(horizontal = 160.dp),
        enabled = enabled,
        shape = CircleShape,
        border = BorderStroke(1.dp, MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.disabled))
    ) {
        // Color.Unspecified leaves the logo's own colors as drawn instead of tinting it with the
        // content color.
        Icon(
            painter = painterResource(id = R.drawable.google_logo),
            contentDescription = "Google sign in",
            modifier = Modifier.size(LocalDimensions.current.xxLarge5),
            tint = Color.Unspecified
        )
    }
}

@Composable
fun FacebookAuthButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The same color is used for the enabled and the disabled background, so the disabled look
    // comes only from the alpha modifier below.
    val facebookBlue = Color(0xFF1877F2)
    // Elevation is set to zero so the filled button sits flat, with no shadow.
    Button(
        onClick = onClick,
        modifier = modifier.padding(LocalDimensions.current.xLarge).alpha(if (enabled) 1f else ContentAlpha.disabled).padding(horizontal = 160.dp),
        enabled = enabled,
        shape = CircleShape,
        colors = ButtonDefaults.buttonColors(backgroundColor = facebookBlue, disabledBackgroundColor = facebookBlue),
        elevation = ButtonDefaults.elevation(defaultElevation = 0.dp)
    ) {
        // Untinted logo at the xxLarge5 size, the same as the Google button's icon.
        Icon(
            painter = painterResource(id = R.drawable.facebook),
            contentDescription = "Facebook sign in",
            modifier = Modifier.size(LocalDimensions.current.xxLarge5),
            tint = Color.Unspecified
        )
    }
}
