/*
 * Singleton of overlay animation constants: a translucent black overlay color and an
 * OverlayAnimationStyle built once in static initialisers. The style combines plain fades, fades
 * joined with scaling, a fixed tween, an endlessly reversing linear tween, and dimension and
 * integer values passed in constructor order. Both constants are created at class load and
 * returned by the getters without copying.
 */
package tokens;

import androidx.compose.ui.graphics.Color;

import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.animation.core.RepeatMode;
import androidx.compose.animation.core.TweenSpec;

import androidx.compose.animation.EnterExitTransitionKt;

import coachmark.OverlayAnimationStyle;

import androidx.compose.ui.unit.Dp;

public final class AnimationTokens {

    public static final AnimationTokens instance =
            new AnimationTokens();

    /**
     * The default mask 14 marks red, green and blue as omitted, so they keep black's channels and
     * only alpha is replaced with 0.6. The result is a packed long, not a Color object.
     */
    private static final long overlayColor =
            Color.copy$default(
                    Color.Companion.getBlack(),
                    0.6f,
                    0f,
                    0f,
                    0f,
                    14,
                    null
            );

    /**
     * fadeIn and fadeOut with mask 3 take their default spec and alpha. scaleIn and scaleOut with
     * mask 5 keep the default spec and origin and set the scale to 0.75.
     */
    private static final OverlayAnimationStyle transitionSpec =
            new OverlayAnimationStyle(
                    EnterExitTransitionKt.fadeIn$default(null, 0f, 3, null),
                    EnterExitTransitionKt.fadeOut$default(null, 0f, 3, null),

                    EnterExitTransitionKt.fadeIn$default(null, 0f, 3, null)
                            .plus(EnterExitTransitionKt.scaleIn$default(null, 0.75f, 0L, 5, null)),

                    EnterExitTransitionKt.fadeOut$default(null, 0f, 3, null)
                            .plus(EnterExitTransitionKt.scaleOut$default(null, 0.75f, 0L, 5, null)),

                    new TweenSpec(
                            500,
                            0,
                            null,
                            6,
                            null
                    ),

                    Dp.constructorImpl(200),

                    AnimationSpecKt.infiniteRepeatable$default(
                            AnimationSpecKt.tween$default(
                                    500,
                                    0,
                                    EasingKt.getLinearEasing(),
                                    2,
                                    null
                            ),
                            RepeatMode.Reverse,
                            0L,
                            4,
                            null
                    ),

                    Dp.constructorImpl(12),
                    400,
                    null
            );

    private AnimationTokens() {
    }

    public final OverlayAnimationStyle getTransitionSpec() {
        return transitionSpec;
    }

    public final long getOverlayColor() {
        return overlayColor;
    }
}
