/*
 * Gathers small Compose pieces for screens. Aliases and forwarders reach app.ui.component for the
 * loader and the two-tab switcher. Three composables are drawn here from Material Text and Switch
 * with AppColors. None holds state: the selected tab side and the switch's checked value come from
 * the caller, which must update them in the click callbacks for the screen to change.
 */
package components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme2.AppColors
import app.ui.component.HorizontalSide

/** The side of a two-tab switcher. */
typealias TabSide = HorizontalSide
/**
 * This is a second name for the same HorizontalSide type, so values pass between TabSide and
 * SwitcherSide freely.
 */
typealias SwitcherSide = HorizontalSide

/**
 * Same loader as LoadingOverlay below, since both call app.ui.component.FullScreenLoaderView with
 * only the modifier.
 */
@Composable
fun FullScreenLoaderView(modifier: Modifier = Modifier) = app.ui.component.FullScreenLoaderView(modifier)

/** The translucent full-screen loader over a screen's content. */
@Composable
fun LoadingOverlay(modifier: Modifier = Modifier) = app.ui.component.FullScreenLoaderView(modifier)

/** Two-tab switcher (app.ui.component.Switcher). */
@Composable
fun TabSwitcher(
    selected: HorizontalSide,
    onLeftElementClick: () -> Unit,
    onRightElementClick: () -> Unit,
    leftTag: String,
    rightTag: String,
    modifier: Modifier = Modifier,
) = app.ui.component.Switcher(selected, onLeftElementClick, onRightElementClick, leftTag, rightTag, modifier)

/** A screen's heading text. */
@Composable
fun ScreenTitle(text: String, modifier: Modifier = Modifier) {
    // The caller's modifier comes first and fillMaxWidth after it, so the title spans whatever
    // width it is given.
    Text(
        text = text,
        modifier = modifier.fillMaxWidth(),
        style = MaterialTheme.typography.h6,
        color = AppColors.textPrimary,
    )
}

/** A small round badge with a count. */
@Composable
fun CounterBadge(count: String, modifier: Modifier = Modifier) {
    // Order matters here. The circle is painted before the minimum size and padding, so it covers
    // the padded area. A short count keeps at least 20.dp of width, and a longer count stretches
    // the shape.
    Text(
        text = count,
        modifier = modifier
            .background(AppColors.accent, CircleShape)
            .defaultMinSize(minWidth = 20.dp)
            .padding(horizontal = 6.dp, vertical = 2.dp),
        color = AppColors.onPrimary,
        style = MaterialTheme.typography.caption,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
    )
}

/** A label with a switch at the end of the row. */
@Composable
fun SwitchWithLabel(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Weight 1f gives the label all the width the switch leaves, which pushes the switch to
        // the row's end.
        Text(text = label, modifier = Modifier.weight(1f), color = AppColors.textPrimary, style = MaterialTheme.typography.body1)
        // The switch shows checked as given and only reports taps through onCheckedChange.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(checkedThumbColor = AppColors.accent),
        )
    }
}
