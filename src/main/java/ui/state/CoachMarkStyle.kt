/*
 * Holds the default appearance for coach marks: highlight, overlay animation, content padding and
 * overlay color, each taken from a token unless given. CoachMarkLayout reads an instance from
 * LocalCoachMarkStyle and uses its fields wherever its own parameters are left at their defaults.
 * Equality and hashing cover all four fields.
 */
package ui.state

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import coachmark.HighlightStyle
import coachmark.OverlayAnimationStyle
import tokens.AnimationTokens
import tokens.HighlightTokens
import tokens.SpacingTokens

class CoachMarkStyle(
    val highlightStyle: HighlightStyle = HighlightTokens.highlightStyle,
    val overlayAnimationStyle: OverlayAnimationStyle = AnimationTokens.transitionSpec,
    val coachMarkContentPadding: Dp = SpacingTokens.zeroDp,
    val overlayBackgroundColor: Color = AnimationTokens.overlayColor,
) {
    /**
     * Two styles are equal only when all four fields are equal; the first mismatch returns false.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoachMarkStyle) return false

        if (highlightStyle != other.highlightStyle) return false
        if (overlayAnimationStyle != other.overlayAnimationStyle) return false
        if (coachMarkContentPadding != other.coachMarkContentPadding) return false
        if (overlayBackgroundColor != other.overlayBackgroundColor) return false

        return true
    }

    /**
     * Folds the same four fields as equals with the multiplier 31, so equal styles always produce
     * equal hashes.
     */
    override fun hashCode(): Int {
        var result = highlightStyle.hashCode()
        result = 31 * result + overlayAnimationStyle.hashCode()
        result = 31 * result + coachMarkContentPadding.hashCode()
        result = 31 * result + overlayBackgroundColor.hashCode()
        return result
    }

    override fun toString(): String {
        return "CoachMarkStyle(" +
                "highlightStyle=$highlightStyle, " +
                "overlayAnimationStyle=$overlayAnimationStyle, " +
                "coachMarkContentPadding=${coachMarkContentPadding.toString()}, " +
                "overlayBackgroundColor=${overlayBackgroundColor.toString()})"
    }
}
