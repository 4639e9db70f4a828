/*
 * Stores the arguments of one basicTitleToolbar call and replays them. The constructor fills final
 * fields. invoke passes those fields in order to TitleToolbarKt.basicTitleToolbar, then the
 * Composer and flags it receives.
 */
package app.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes basicTitleToolbar with the captured arguments.
public final class IconLambda implements Function2 {

    public final String label;
    public final Modifier modifier;
    /**
     * startTime and endTime are stored unchecked; nothing in this class requires startTime to come
     * before endTime.
     */
    public final long startTime;
    public final long endTime;
    public final float alpha;
    public final Z.x_2 animation;
    public final boolean enabled;
    /**
     * progress is a boxed Float, so it may hold null, and it is forwarded as is.
     */
    public final Float progress;
    public final Function2 content;
    public final int width;
    public final int height;

    public IconLambda(String label, Modifier modifier, long startTime, long endTime, float alpha, Z.x_2 animation, boolean enabled, Float progress, Function2 content, int width, int height) {
        this.label = label;
        this.modifier = modifier;
        this.startTime = startTime;
        this.endTime = endTime;
        this.alpha = alpha;
        this.animation = animation;
        this.enabled = enabled;
        this.progress = progress;
        this.content = content;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // If p1 is not a Composer or p2 not an Integer, the casts throw ClassCastException;
        // otherwise basicTitleToolbar's result is returned.
        return TitleToolbarKt.basicTitleToolbar(this.label, this.modifier, this.startTime, this.endTime, this.alpha, this.animation, this.enabled, this.progress, this.content, this.width, this.height, (Composer) p1, ((Integer) p2));
    }
}
