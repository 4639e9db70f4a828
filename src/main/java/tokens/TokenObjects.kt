package tokens

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coachmark.HighlightStyle
import coachmark.OverlayAnimationStyle

/*
 * The coach-mark tokens as Kotlin objects. AnimationTokens.java, CardTokens.java and SpacingTokens.java are the
 * decompiled Java form of these objects: they call Compose's inline-class members (Dp, Color, TransformOrigin)
 * under names Java can't reach, and Kotlin callers can't use them as objects. These stand for them, same values.
 */

object AnimationTokens {
    /** Black at 0.6 alpha. */
    val overlayColor: Color = Color.Black.copy(alpha = 0.6f)

    /** Fade for the overlay, fade plus scale from 0.75 for the content, and 500 ms tweens. */
    val transitionSpec: OverlayAnimationStyle = OverlayAnimationStyle.default.copy(
        backgroundEnterTransition = fadeIn(),
        backgroundExitTransition = fadeOut(),
        coachMarkViewEnterTransition = fadeIn() + scaleIn(initialScale = 0.75f),
        coachMarkViewExitTransition = fadeOut() + scaleOut(targetScale = 0.75f),
        highlightAppearAnimationSpec = TweenSpec(durationMillis = 500),
        highlightAppearStartPadding = 200.dp,
        highlightIdleAnimationSpec = infiniteRepeatable(tween(500, easing = LinearEasing), RepeatMode.Reverse),
        highlightIdleAnimationPadding = 12.dp,
        highlightSwitchViewsAnimationDurationMillis = 400,
    )
}

object CardTokens {
    /** Rounded corners of 4 dp with 4 dp padding on all sides. */
    val paddingDefault: HighlightStyle = HighlightStyle(RoundedCornerShape(4.dp), PaddingValues(4.dp))

    /** Same 4 dp padding as the default style, but with a circle shape instead of rounded corners. */
    val paddingCompact: HighlightStyle = HighlightStyle(CircleShape, PaddingValues(4.dp))
}

object SpacingTokens {
    val zeroDp: Dp = 0.dp
}

/** The highlight a coach mark gets unless it asks for another: the default card highlight. */
object HighlightTokens {
    val highlightStyle: HighlightStyle get() = CardTokens.paddingDefault
}
