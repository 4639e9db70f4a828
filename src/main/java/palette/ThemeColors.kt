package palette

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.LocalTorrerixColors

/**
 * The theme's colours as `app/intro/CompletedAnimationScreen.kt` reads them (`ThemeColors.current`, then
 * `background()`, `highlight()`, `onBackground()` inside `remember`): the enclosing theme's slots, read once
 * in composition (background, accent, primary text).
 */
object ThemeColors {
    val current: Values
        @Composable get() = LocalTorrerixColors.current.let { Values(it.background, it.accent, it.textPrimary) }

    class Values(private val background: Color, private val highlight: Color, private val onBackground: Color) {
        fun background(): Color = background
        fun highlight(): Color = highlight
        fun onBackground(): Color = onBackground
    }
}
