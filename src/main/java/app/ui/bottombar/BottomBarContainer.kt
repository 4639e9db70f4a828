/*
 * Lays out a bottom bar: a Box styled by bottomBarStyle on top of the caller's modifier, holding
 * the given content.
 */
package app.ui.bottombar

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.modifier.bottomBarStyle

@Composable
fun BottomBarContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    // bottomBarStyle is chained after the caller's modifier, so it applies after anything the
    // caller set.
    Box(modifier.bottomBarStyle()) {
        content()
    }
}
