package coachmark

import U.K_2
import U.X_2
import androidx.compose.animation.i_2
import androidx.compose.animation.k_2
import androidx.compose.ui.unit.Dp

/**
 * The constructor is private, so callers start from default and change fields with copy.
 */
data class OverlayAnimationStyle private constructor(
    val backgroundEnterTransition: i_2,
    val backgroundExitTransition: k_2,
    val coachMarkViewEnterTransition: i_2,
    val coachMarkViewExitTransition: k_2,
    val highlightAppearAnimationSpec: U.i_2,
    val highlightAppearStartPadding: Dp,
    val highlightIdleAnimationSpec: K_2,
    val highlightIdleAnimationPadding: Dp,
    val highlightSwitchViewsAnimationDurationMillis: Int,
) {
    companion object {
        /**
         * Background and coach mark view share the same enter and exit factories. The switch
         * duration is -1, so readers must accept a negative value.
         */
        val default: OverlayAnimationStyle = OverlayAnimationStyle(
            backgroundEnterTransition = i_2.None,
            backgroundExitTransition = k_2.None,
            coachMarkViewEnterTransition = i_2.None,
            coachMarkViewExitTransition = k_2.None,
            highlightAppearAnimationSpec = X_2(),
            highlightAppearStartPadding = Dp.Hairline,
            highlightIdleAnimationSpec = K_2(X_2()),
            highlightIdleAnimationPadding = Dp.Hairline,
            highlightSwitchViewsAnimationDurationMillis = -1,
        )
    }
}
