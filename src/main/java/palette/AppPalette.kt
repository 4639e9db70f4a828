package palette

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.LocalTorrerixColors

/** The app's palette under the name the investments' badge reads it by. */
object appPalette {
    val badgeContent: Color @Composable get() = LocalTorrerixColors.current.textPrimary
}
