package theme

import androidx.compose.runtime.Composable
import palette.ThemeColors

/**
 * [overlays] The colours the confirm-sent overlay reads (`InviteTab.currentTheme()`, then `targetColor()`, `snapColor()`,
 * `contentColor()`): the theme's, as the completed overlay reads them (palette.ThemeColors): background, accent flash, primary text.
 */
object InviteTab {
    @Composable
    fun currentTheme() = Values(ThemeColors.current)

    class Values(private val colors: ThemeColors.Values) {
        fun targetColor() = colors.background()
        fun snapColor() = colors.highlight()
        fun contentColor() = colors.onBackground()
    }
}
