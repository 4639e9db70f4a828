/*
 * Provides ThemedButtons to composables, maps a color set to Material ButtonColors, and updates a
 * ThemedButtons in place.
 */
package theme

import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf

/**
 * This default is used when no provider sits above the reader in the composition.
 */
val LocalButtonColors: ProvidableCompositionLocal<ThemedButtons> = compositionLocalOf {
    defaultButtonColors()
}

private fun defaultButtonColors(): ThemedButtons = ThemedButtonDefaults.defaultButtons()

/**
 * Composable because ButtonDefaults.buttonColors is; the four colors map one to one.
 */
@Composable
fun ThemedButtonColors.toButtonColor(): ButtonColors {
    return ButtonDefaults.buttonColors(
        backgroundColor = backgroundColor,
        contentColor = contentColor,
        disabledBackgroundColor = disabledBackgroundColor,
        disabledContentColor = disabledContentColor
    )
}

/**
 * Assigns each var property, so readers recompose without a new instance being provided; the two
 * val content colors stay unchanged.
 */
fun ThemedButtons.copyFrom(other: ThemedButtons) {
    primaryButtonColors = other.primaryButtonColors
    secondaryButtonColors = other.secondaryButtonColors
    progressiveButtonColors = other.progressiveButtonColors
    progressiveSecondaryButtonColors = other.progressiveSecondaryButtonColors
    destructiveButtonColors = other.destructiveButtonColors
    destructiveSecondaryButtonColors = other.destructiveSecondaryButtonColors
    genericOutlinedButtonColors = other.genericOutlinedButtonColors

    destructiveContentColor = other.destructiveContentColor
    genericOutlinedContentColor = other.genericOutlinedContentColor
}
