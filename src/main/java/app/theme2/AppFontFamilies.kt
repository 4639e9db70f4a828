package app.theme2

import androidx.compose.ui.text.font.FontFamily

/** The app's font family (the five weights of Defaults) under the name the type scales ask for it by. */
object AppFontFamilies {
    @JvmStatic
    val fontFamily: FontFamily get() = Defaults.default
}
