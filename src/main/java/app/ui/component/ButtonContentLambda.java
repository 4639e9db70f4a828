/*
 * Stores the full argument set of one Switcher call and replays it later. The constructor copies
 * each value into a final field. invoke passes those same values to SwitcherKt.Switcher, followed
 * by the Composer and flags it receives.
 */
package app.ui.component;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Recomposition callback that re-invokes Switcher with the captured arguments.
public final class ButtonContentLambda implements Function2 {

    /**
     * Every field is final and set once in the constructor, so each replay repeats the first
     * call's arguments exactly; different arguments need a new instance.
     */
    public final HorizontalSide side;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean loading;
    public final float alpha;
    public final int width;
    public final int height;

    public ButtonContentLambda(HorizontalSide side, Function0 onPrimary, Function0 onSecondary, String title, String subtitle, Modifier modifier, boolean enabled, boolean loading, float alpha, int width, int height) {
        this.side = side;
        this.onPrimary = onPrimary;
        this.onSecondary = onSecondary;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.alpha = alpha;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // If p1 is not a Composer or p2 not an Integer, the casts throw ClassCastException before
        // Switcher runs; otherwise Switcher's return value is handed back unchanged.
        return SwitcherKt.Switcher(this.side, this.onPrimary, this.onSecondary, this.title, this.subtitle, this.modifier, this.enabled, this.loading, this.alpha, this.width, this.height, (Composer) p1, ((Integer) p2));
    }
}
