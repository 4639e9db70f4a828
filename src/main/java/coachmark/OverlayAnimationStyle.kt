package coachmark

import U.K_2
import U.X_2
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.unit.Dp

/**
 * The constructor is private, so callers start from default and change fields with copy.
 */
data class OverlayAnimationStyle private constructor(
    val backgroundEnterTransition: EnterTransition,
    val backgroundExitTransition: ExitTransition,
    val coachMarkViewEnterTransition: EnterTransition,
    val coachMarkViewExitTransition: ExitTransition,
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
            backgroundEnterTransition = EnterTransition.None,
            backgroundExitTransition = ExitTransition.None,
            coachMarkViewEnterTransition = EnterTransition.None,
            coachMarkViewExitTransition = ExitTransition.None,
            highlightAppearAnimationSpec = X_2(),
            highlightAppearStartPadding = Dp.Hairline,
            highlightIdleAnimationSpec = K_2(X_2()),
            highlightIdleAnimationPadding = Dp.Hairline,
            highlightSwitchViewsAnimationDurationMillis = -1,
        )
    }
}
