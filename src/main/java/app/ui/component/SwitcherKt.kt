/*
 * Renders a two-tab switch between a left and a right label and reports taps through separate
 * callbacks instead of changing the selection itself. Disabling fades the whole row to the
 * disabled alpha and blocks both tabs, while loading shrinks the labels' padding and type style.
 */
package app.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.shadow
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions

@Composable
fun Switcher(
    selected: HorizontalSide,
    onLeftElementClick: () -> Unit,
    onRightElementClick: () -> Unit,
    leftTag: String,
    rightTag: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    alpha: Float = if (enabled) 1f else ContentAlpha.disabled,
) {
    val dimensions = LocalDimensions.current
    val backgroundColor = AppTypographyTokens.backgroundColor()
    val foregroundColor = AppTypographyTokens.contentColor()

    // The row highlights the tab at selected.index, while each Tab's own flag compares against
    // LEFT or RIGHT; the left tab is declared first and the right second, and this order is what
    // ties the index to the tabs.
    TabRow(
        selectedTabIndex = selected.index,
        modifier = modifier
            .alpha(alpha)
            .background(backgroundColor)
            .shadow(dimensions.small),
        backgroundColor = backgroundColor,
        contentColor = foregroundColor,
    ) {
        // Tab fires onClick even when that tab is already selected; enabled false stops both
        // callbacks.
        Tab(
            selected = selected == HorizontalSide.LEFT,
            onClick = onLeftElementClick,
            enabled = enabled,
        ) {
            Text(
                text = leftTag,
                modifier = Modifier.padding(
                    vertical = if (loading) dimensions.small else dimensions.medium,
                ),
                style = if (loading) {
                    MaterialTheme.typography.subtitle2
                } else {
                    MaterialTheme.typography.h6
                },
            )
        }
        Tab(
            selected = selected == HorizontalSide.RIGHT,
            onClick = onRightElementClick,
            enabled = enabled,
        ) {
            Text(
                text = rightTag,
                modifier = Modifier.padding(
                    vertical = if (loading) dimensions.small else dimensions.medium,
                ),
                style = if (loading) {
                    MaterialTheme.typography.subtitle2
                } else {
                    MaterialTheme.typography.h6
                },
            )
        }
    }
}
