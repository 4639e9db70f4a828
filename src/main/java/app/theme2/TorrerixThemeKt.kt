/*
 * Builds the app theme for composables by choosing dark or light color, button and Material color
 * sets. It provides these sets as locals, adds a coach mark style, and wraps the content in
 * MaterialTheme with the app's shapes and typography. TorrerixTheme keeps its color and button
 * objects across recompositions and overwrites their contents, while ProvideThemeColor hands a
 * subtree new objects.
 */
package app.theme2

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import app.language.LanguagePreferences
import app.translation.TranslatorHolder
import theme.LocalTorrerixColors
import theme.LocalButtonColors
import theme.copyFrom
import theme.darkTorrerixColors
import theme.darkMaterialColors
import theme.darkThemedButtons
import theme.lightTorrerixColors
import theme.lightMaterialColors
import theme.lightThemedButtons
import theme.updateTorrerixColors
import ui.state.CoachMarkStyle
import ui.state.LocalCoachMarkStyle

@Composable
fun TorrerixTheme(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    // The translator is initialized here only in inspection mode, from language preferences built
    // on the current context, and this runs again on each recomposition.
    if (LocalInspectionMode.current) {
        TranslatorHolder.initialize(
            store = LanguagePreferences(context = LocalContext.current)
        )
    }

    // All three sets are chosen by the same flag, which defaults to the system dark setting.
    val themeColors = if (darkTheme) darkTorrerixColors() else lightTorrerixColors()
    val themedButtons = if (darkTheme) darkThemedButtons() else lightThemedButtons()
    val materialThemeColors = if (darkTheme) darkMaterialColors() else lightMaterialColors()
    // The remembered instance is created once and then updated in place on each recomposition, so
    // readers of LocalTorrerixColors keep the same object when the theme switches.
    val torrerixColors = remember { themeColors.copy() }
    torrerixColors.updateTorrerixColors(themeColors)
    val currentThemedButtons = remember { themedButtons.copy() }
    currentThemedButtons.copyFrom(themedButtons)

    CompositionLocalProvider(
        LocalTorrerixColors provides torrerixColors,
        LocalButtonColors provides currentThemedButtons
    ) {
        // The coach mark overlay takes the outlined content color of the current button set, so it
        // follows the switch between dark and light.
        ProvideCoachMarkOverlayBackgroundColor(currentThemedButtons.genericOutlinedContentColor) {
            MaterialTheme(
                colorScheme = materialThemeColors,
                shapes = AppShapes,
                typography = AppMaterialTypography,
                content = content,
            )
        }
    }
}

@Composable
private fun ProvideCoachMarkOverlayBackgroundColor(color: Color, content: @Composable () -> Unit) {
    // In previews the content renders with no coach mark style provided here, so
    // LocalCoachMarkStyle keeps the value it has above.
    if (LocalInspectionMode.current) {
        content.invoke()
        return
    }

    // Keyed on color, so a new style is created only when the color changes, for example on a dark
    // or light switch.
    val style = remember(color) {
        CoachMarkStyle(overlayBackgroundColor = color)
    }
    CompositionLocalProvider(LocalCoachMarkStyle provides style) {
        content.invoke()
    }
}

/**
 * Unlike TorrerixTheme, this provides fresh color objects each call and leaves MaterialTheme and the
 * coach mark style untouched.
 */
@Composable
fun ProvideThemeColor(darkTheme: Boolean, content: @Composable () -> Unit) {
    val torrerixColors = if (darkTheme) darkTorrerixColors() else lightTorrerixColors()
    val themedButtons = if (darkTheme) darkThemedButtons() else lightThemedButtons()
    CompositionLocalProvider(
        LocalTorrerixColors provides torrerixColors,
        LocalButtonColors provides themedButtons
    ) {
        content.invoke()
    }
}
