package app.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Switcher under the parameter names the send / request input step gives it. */
@Composable
fun Switcher(
    selectedSide: HorizontalSide,
    leftText: String,
    rightText: String,
    onLeftClick: () -> Unit,
    onRightClick: () -> Unit,
    modifier: Modifier = Modifier,
) = Switcher(selectedSide, onLeftClick, onRightClick, leftText, rightText, modifier)
