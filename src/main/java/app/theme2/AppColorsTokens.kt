package app.theme2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.LocalTorrerixColors

/** The colour tokens that the security settings screen names, over the app's palette (as [AppTypographyTokens]). */
object AppColorsTokens {
    @Composable fun base9(): Color = LocalTorrerixColors.current.textPrimary
    @Composable fun divider(): Color = LocalTorrerixColors.current.outline
    @Composable fun muted(): Color = LocalTorrerixColors.current.textSecondary
    @Composable fun primary(): Color = LocalTorrerixColors.current.accent
    @Composable fun primary3(): Color = LocalTorrerixColors.current.accent
}
