package app.state

import androidx.compose.ui.text.font.FontWeight
import app.di2.getDefault
import com.torrerix.android.presentation.model.darktheme.ColorTheme
import localization.LocalizableString
import strings.StringResolver

/** The dark-mode picker's state: one option a theme, the chosen one, and the weight of the labels. */
data class CardScreenState(
    val fontWeight: FontWeight = FontWeight.SemiBold,
    val themes: List<ThemeOption> = ColorTheme.entries.map { ThemeOption(it) },
    val selectedTheme: ColorTheme? = null,
)

/** One theme of the picker with its label (the system's theme is the table's SYSTEM_SETTINGS). */
data class ThemeOption(val theme: ColorTheme) {
    val label: String
        get() = StringResolver.resolve(LocalizableString(getDefault().darkMode().namespace,
            if (theme == ColorTheme.SYSTEM) "SYSTEM_SETTINGS" else "${theme.name}_MODE"))
}
