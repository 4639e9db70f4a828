/*
 * Bundles the animation settings for an overlay: enter and exit transitions for the background and
 * the coach mark view, plus the appear, idle and view-switch settings for the highlight.
 */
package coachmark

import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.unit.Dp

/**
 * The constructor is private, so instances can only be made inside this class, as the companion
 * default is.
 */
data class OverlayAnimationStyle private constructor(
    val backgroundEnterTransition: EnterTransition,
    val backgroundExitTransition: ExitTransition,
    val coachMarkViewEnterTransition: EnterTransition,
    val coachMarkViewExitTransition: ExitTransition,
    val highlightAppearAnimationSpec: androidx.compose.animation.core.AnimationSpec<Float>,
    val highlightAppearStartPadding: Dp,
    val highlightIdleAnimationSpec: InfiniteRepeatableSpec<Float>,
    val highlightIdleAnimationPadding: Dp,
    val highlightSwitchViewsAnimationDurationMillis: Int,
) {
    companion object {
        /**
         * Uses no transitions and hairline paddings; both highlight specs use a default TweenSpec,
         * the idle one repeated forever, and the switch duration is -1.
         */
        val default: OverlayAnimationStyle = OverlayAnimationStyle(
            backgroundEnterTransition = EnterTransition.None,
            backgroundExitTransition = ExitTransition.None,
            coachMarkViewEnterTransition = EnterTransition.None,
            coachMarkViewExitTransition = ExitTransition.None,
            highlightAppearAnimationSpec = TweenSpec(),
            highlightAppearStartPadding = Dp.Hairline,
            highlightIdleAnimationSpec = InfiniteRepeatableSpec(TweenSpec()),
            highlightIdleAnimationPadding = Dp.Hairline,
            highlightSwitchViewsAnimationDurationMillis = -1,
        )
    }
}
