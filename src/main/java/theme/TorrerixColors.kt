/*
 * Holds the colour slots as snapshot state, so one held instance can switch palettes without being
 * replaced. The two palette builders return fresh instances, and updateTorrerixColors copies one
 * palette's slots into the held instance. LocalTorrerixColors hands that instance to composables,
 * which recompose when a slot they read changes.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

/**
 * The app's semantic colour slots. TorrerixTheme remembers one instance and refreshes it in place
 * with [updateTorrerixColors] when the light/dark choice changes, so each slot is snapshot state.
 */
@Stable
class TorrerixColors(
    textPrimary: Color,
    textSecondary: Color,
    textDisabled: Color,
    accent: Color,
    onAccent: Color,
    background: Color,
    backgroundSecondary: Color,
    surface: Color,
    outline: Color,
    error: Color,
    errorBackground: Color,
    success: Color,
    successBackground: Color,
    warning: Color,
    scrim: Color,
) {
    /**
     * With structuralEqualityPolicy, assigning a colour equal to the current one is not a change,
     * so re-applying the same palette recomposes nothing for that slot.
     */
    var textPrimary by mutableStateOf(textPrimary, structuralEqualityPolicy())
    var textSecondary by mutableStateOf(textSecondary, structuralEqualityPolicy())
    var textDisabled by mutableStateOf(textDisabled, structuralEqualityPolicy())
    var accent by mutableStateOf(accent, structuralEqualityPolicy())
    var onAccent by mutableStateOf(onAccent, structuralEqualityPolicy())
    var background by mutableStateOf(background, structuralEqualityPolicy())
    var backgroundSecondary by mutableStateOf(backgroundSecondary, structuralEqualityPolicy())
    var surface by mutableStateOf(surface, structuralEqualityPolicy())
    var outline by mutableStateOf(outline, structuralEqualityPolicy())
    var error by mutableStateOf(error, structuralEqualityPolicy())
    var errorBackground by mutableStateOf(errorBackground, structuralEqualityPolicy())
    var success by mutableStateOf(success, structuralEqualityPolicy())
    var successBackground by mutableStateOf(successBackground, structuralEqualityPolicy())
    var warning by mutableStateOf(warning, structuralEqualityPolicy())
    var scrim by mutableStateOf(scrim, structuralEqualityPolicy())

    /** The text colours of the enclosing theme, for screens that name them on the class. */
    companion object {
        // These read the instance from the nearest LocalTorrerixColors provider, or its light
        // default when none is provided. As composable getters, they can only be read during
        // composition.
        val textPrimary: Color @Composable get() = LocalTorrerixColors.current.textPrimary
        val textSecondary: Color @Composable get() = LocalTorrerixColors.current.textSecondary
    }

    /**
     * Returns a separate instance holding the current slot values, so later updates to either one
     * leave the other alone. The argument order must follow the constructor's.
     */
    fun copy(): TorrerixColors = TorrerixColors(
        textPrimary, textSecondary, textDisabled, accent, onAccent, background, backgroundSecondary,
        surface, outline, error, errorBackground, success, successBackground, warning, scrim,
    )
}

/**
 * Writes all fifteen slots one by one. A slot added to the class must be added here too, or it
 * keeps the old palette's colour after a switch.
 */
fun TorrerixColors.updateTorrerixColors(other: TorrerixColors) {
    textPrimary = other.textPrimary
    textSecondary = other.textSecondary
    textDisabled = other.textDisabled
    accent = other.accent
    onAccent = other.onAccent
    background = other.background
    backgroundSecondary = other.backgroundSecondary
    surface = other.surface
    outline = other.outline
    error = other.error
    errorBackground = other.errorBackground
    success = other.success
    successBackground = other.successBackground
    warning = other.warning
    scrim = other.scrim
}

fun lightTorrerixColors() = TorrerixColors(
    textPrimary = Color(0xFF1B1B1F),
    textSecondary = Color(0xFF5F6368),
    textDisabled = Color(0xFFA8ABB0),
    accent = Color(0xFF2962FF),
    onAccent = Color.White,
    background = Color.White,
    backgroundSecondary = Color(0xFFF4F5F7),
    surface = Color.White,
    outline = Color(0xFFD5D8DD),
    error = Color(0xFFD32F2F),
    errorBackground = Color(0xFFFDECEC),
    success = Color(0xFF2E7D32),
    successBackground = Color(0xFFE8F5E9),
    warning = Color(0xFFF9A825),
    scrim = Color(0x99000000),
)

/**
 * Has the light palette's slots with dark backgrounds. Its scrim is ARGB 0xCC black (204 of 255,
 * about 0.8 opacity) against the light palette's 0x99 (153, about 0.6).
 */
fun darkTorrerixColors() = TorrerixColors(
    textPrimary = Color(0xFFF1F1F4),
    textSecondary = Color(0xFFB0B3B8),
    textDisabled = Color(0xFF6B6E73),
    accent = Color(0xFF82A4FF),
    onAccent = Color(0xFF0B1020),
    background = Color(0xFF121316),
    backgroundSecondary = Color(0xFF1E1F23),
    surface = Color(0xFF1A1B1F),
    outline = Color(0xFF3A3C41),
    error = Color(0xFFEF9A9A),
    errorBackground = Color(0xFF3B1F1F),
    success = Color(0xFFA5D6A7),
    successBackground = Color(0xFF1E3320),
    warning = Color(0xFFFFD54F),
    scrim = Color(0xCC000000),
)

/**
 * Providing a different instance recomposes the whole provided subtree, while slot changes inside
 * one instance reach only the composables that read them.
 */
val LocalTorrerixColors = staticCompositionLocalOf { lightTorrerixColors() }
