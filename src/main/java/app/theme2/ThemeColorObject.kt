package app.theme2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.LocalButtonColors
import theme.LocalTorrerixColors
import theme.ThemedButtonColors

/**
 * The button colours of the enclosing theme (theme.LocalButtonColors), the toolbar and scrim colours,
 * and the text colours screens read here.
 * Stands in for ThemeColor.java, the decompiled form of the same object, which Kotlin callers cannot
 * use as an object.
 */
object ThemeColor {
    val primaryButtonColors: ThemedButtonColors @Composable get() = LocalButtonColors.current.primaryButtonColors
    val secondaryButtonColors: ThemedButtonColors @Composable get() = LocalButtonColors.current.secondaryButtonColors
    val progressiveButtonColors: ThemedButtonColors @Composable get() = LocalButtonColors.current.progressiveButtonColors
    val progressiveSecondaryButtonColors: ThemedButtonColors @Composable get() = LocalButtonColors.current.progressiveSecondaryButtonColors
    val destructiveButtonColors: ThemedButtonColors @Composable get() = LocalButtonColors.current.destructiveButtonColors
    val destructiveSecondaryButtonColors: ThemedButtonColors @Composable get() = LocalButtonColors.current.destructiveSecondaryButtonColors
    val genericOutlinedButtonColors: ThemedButtonColors @Composable get() = LocalButtonColors.current.genericOutlinedButtonColors

    /** The destructive content colour of the current buttons. */
    val toolbarColor: Color @Composable get() = LocalButtonColors.current.destructiveContentColor

    /** The generic outlined content colour of the current buttons. */
    val scrimColor: Color @Composable get() = LocalButtonColors.current.genericOutlinedContentColor
    val scrim: Color @Composable get() = LocalButtonColors.current.genericOutlinedContentColor

    val error: Color @Composable get() = LocalTorrerixColors.current.error
    val primaryText: Color @Composable get() = LocalTorrerixColors.current.textPrimary
    val secondaryText: Color @Composable get() = LocalTorrerixColors.current.textSecondary
    val textSecondary: Color @Composable get() = LocalTorrerixColors.current.textSecondary
}
