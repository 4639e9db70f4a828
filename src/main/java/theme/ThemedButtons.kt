/*
 * Holds the app's button color sets and content colors as Compose snapshot state, so composables
 * that read a property recompose when it is reassigned. Instances reach composables through
 * LocalButtonColors. copy builds a new instance with chosen values replaced, while copyFrom in
 * ThemedButtonsKt writes another instance's values into this one in place.
 */
package theme

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.graphics.Color

class ThemedButtons(
    primaryButtonColors: ThemedButtonColors,
    secondaryButtonColors: ThemedButtonColors,
    progressiveButtonColors: ThemedButtonColors,
    progressiveSecondaryButtonColors: ThemedButtonColors,
    destructiveButtonColors: ThemedButtonColors,
    destructiveSecondaryButtonColors: ThemedButtonColors,
    genericOutlinedButtonColors: ThemedButtonColors,
    primaryContentColor: Color,
    secondaryContentColor: Color,
    destructiveContentColor: Color,
    genericOutlinedContentColor: Color,
) {
    /**
     * Each property has its own mutableStateOf, so a write invalidates only the readers of that
     * property. structuralEqualityPolicy compares with ==, and ThemedButtonColors is a data class,
     * so assigning a set with the same four colors causes no recomposition.
     */
    var primaryButtonColors by mutableStateOf(primaryButtonColors, structuralEqualityPolicy())
    var secondaryButtonColors by mutableStateOf(secondaryButtonColors, structuralEqualityPolicy())
    var progressiveButtonColors by mutableStateOf(progressiveButtonColors, structuralEqualityPolicy())
    var progressiveSecondaryButtonColors by mutableStateOf(progressiveSecondaryButtonColors, structuralEqualityPolicy())

    var destructiveButtonColors by mutableStateOf(destructiveButtonColors, structuralEqualityPolicy())
    var destructiveSecondaryButtonColors by mutableStateOf(destructiveSecondaryButtonColors, structuralEqualityPolicy())

    var genericOutlinedButtonColors by mutableStateOf(genericOutlinedButtonColors, structuralEqualityPolicy())

    /**
     * These two are val, so they keep their constructor values for the whole life of the instance
     * and copyFrom does not touch them; getting a different value needs copy.
     */
    val primaryContentColor by mutableStateOf(primaryContentColor, structuralEqualityPolicy())
    val secondaryContentColor by mutableStateOf(secondaryContentColor, structuralEqualityPolicy())
    var destructiveContentColor by mutableStateOf(destructiveContentColor, structuralEqualityPolicy())

    var genericOutlinedContentColor by mutableStateOf(genericOutlinedContentColor, structuralEqualityPolicy())


    /**
     * Returns a new ThemedButtons with fresh state holders, and any argument left out takes this
     * instance's current value, so copy(primaryContentColor = c) changes only that color. Readers
     * of the old instance see no later writes to the new one.
     */
    fun copy(
        primaryButtonColors: ThemedButtonColors = this.primaryButtonColors,
        secondaryButtonColors: ThemedButtonColors = this.secondaryButtonColors,
        progressiveButtonColors: ThemedButtonColors = this.progressiveButtonColors,
        progressiveSecondaryButtonColors: ThemedButtonColors = this.progressiveSecondaryButtonColors,
        destructiveButtonColors: ThemedButtonColors = this.destructiveButtonColors,
        destructiveSecondaryButtonColors: ThemedButtonColors = this.destructiveSecondaryButtonColors,
        genericOutlinedButtonColors: ThemedButtonColors = this.genericOutlinedButtonColors,

        primaryContentColor: Color = this.primaryContentColor,
        secondaryContentColor: Color = this.secondaryContentColor,
        destructiveContentColor: Color = this.destructiveContentColor,

        genericOutlinedContentColor: Color = this.genericOutlinedContentColor
    ): ThemedButtons = ThemedButtons(
        primaryButtonColors = primaryButtonColors,
        secondaryButtonColors = secondaryButtonColors,
        progressiveButtonColors = progressiveButtonColors,
        progressiveSecondaryButtonColors = progressiveSecondaryButtonColors,
        destructiveButtonColors = destructiveButtonColors,
        destructiveSecondaryButtonColors = destructiveSecondaryButtonColors,
        genericOutlinedButtonColors = genericOutlinedButtonColors,

        primaryContentColor = primaryContentColor,
        secondaryContentColor = secondaryContentColor,
        destructiveContentColor = destructiveContentColor,

        genericOutlinedContentColor = genericOutlinedContentColor
    )
}
