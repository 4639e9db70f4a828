package app.palette

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The colours a screen part draws on; the intro screens keep the light one whatever the theme. */
data class Palette(val background: Color)

val lightPalette = Palette(background = Color.White)

val LocalPalette = staticCompositionLocalOf { lightPalette }
