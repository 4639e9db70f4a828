/*
 * Derives every button colour set from one TorrerixColors. Filled styles pair onAccent with an
 * accent, success or error fill and take textDisabled and outline for their disabled pair.
 * Outlined styles use accent, success, error or textPrimary on Color.Transparent, with transparent
 * in place of outline.
 */
package theme

import androidx.compose.ui.graphics.Color

/** The button colours of the light and dark themes, built from the theme's colour slots. */
object ThemedButtonDefaults {
    /**
     * Always uses the light palette, whatever theme is active, so the result matches
     * lightThemedButtons().
     */
    fun defaultButtons(): ThemedButtons = themedButtons(lightTorrerixColors())

    fun themedButtons(colors: TorrerixColors): ThemedButtons {
        val disabledContent = colors.textDisabled
        val disabledBackground = colors.outline
        // Each call reads the slot values as they are now into a new ThemedButtons. A later
        // updateTorrerixColors on the source instance does not reach a result already built.
        return ThemedButtons(
            primaryButtonColors = ThemedButtonColors(colors.onAccent, colors.accent, disabledContent, disabledBackground),
            secondaryButtonColors = ThemedButtonColors(colors.accent, Color.Transparent, disabledContent, Color.Transparent),
            progressiveButtonColors = ThemedButtonColors(colors.onAccent, colors.success, disabledContent, disabledBackground),
            progressiveSecondaryButtonColors = ThemedButtonColors(colors.success, Color.Transparent, disabledContent, Color.Transparent),
            destructiveButtonColors = ThemedButtonColors(colors.onAccent, colors.error, disabledContent, disabledBackground),
            destructiveSecondaryButtonColors = ThemedButtonColors(colors.error, Color.Transparent, disabledContent, Color.Transparent),
            genericOutlinedButtonColors = ThemedButtonColors(colors.textPrimary, Color.Transparent, disabledContent, Color.Transparent),
            primaryContentColor = colors.onAccent,
            secondaryContentColor = colors.accent,
            destructiveContentColor = colors.error,
            genericOutlinedContentColor = colors.scrim,
        )
    }
}

fun lightThemedButtons(): ThemedButtons = ThemedButtonDefaults.themedButtons(lightTorrerixColors())

fun darkThemedButtons(): ThemedButtons = ThemedButtonDefaults.themedButtons(darkTorrerixColors())
