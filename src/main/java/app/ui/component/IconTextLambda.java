/*
 * Stores the arguments of one titleToolbarWithBack call and replays them. The constructor fills
 * fourteen final fields. invoke forwards them in order to TitleToolbarKt.titleToolbarWithBack,
 * followed by the Composer and flags it receives. Compared with IconLambda, it adds onClick,
 * visible and padding.
 */
package app.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes titleToolbarWithBack with the captured arguments.
public final class IconTextLambda implements Function2 {

    public final String label;
    public final Modifier modifier;
    /**
     * onClick is stored and forwarded only; this class never calls it.
     */
    public final Function0 onClick;
    public final long durationMillis;
    public final long delayMillis;
    public final float alpha;
    public final Z.x_2 animation;
    public final boolean visible;
    public final boolean enabled;
    /**
     * progress is a boxed Float and may be null; it passes through without a check.
     */
    public final Float progress;
    public final Function2 content;
    public final int width;
    public final int height;
    /**
     * width, height and padding are all ints, so their order here must match the callee's
     * parameter list or values land in the wrong slot.
     */
    public final int padding;

    public IconTextLambda(String label, Modifier modifier, Function0 onClick, long durationMillis, long delayMillis, float alpha, Z.x_2 animation, boolean visible, boolean enabled, Float progress, Function2 content, int width, int height, int padding) {
        this.label = label;
        this.modifier = modifier;
        this.onClick = onClick;
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.alpha = alpha;
        this.animation = animation;
        this.visible = visible;
        this.enabled = enabled;
        this.progress = progress;
        this.content = content;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The casts throw ClassCastException for a non-Composer p1 or a non-Integer p2; otherwise
        // titleToolbarWithBack's return value comes back unchanged.
        return TitleToolbarKt.titleToolbarWithBack(this.label, this.modifier, this.onClick, this.durationMillis, this.delayMillis, this.alpha, this.animation, this.visible, this.enabled, this.progress, this.content, this.width, this.height, this.padding, (Composer) p1, ((Integer) p2));
    }
}
