/*
 * Returns a G_2 for a list state and scroll direction, building it with c_2.a only when needed.
 * The result is kept in the composer's slot and reused until the state or the reverseScrolling
 * flag changes.
 */
package lazylist;

import c0.G_2;
import s0.Composer;
import s0.ComposerKt;

public abstract class LazyListSemanticsKt {
    public static final G_2 rememberLazyListSemanticState(y_2 state, boolean reverseScrolling, Composer composer, int changed) {
        composer.y(596174919);
        if (ComposerKt.H()) {
            ComposerKt.Q(
                    596174919,
                    changed,
                    -1,
                    "androidx.compose.foundation.lazy.rememberLazyListSemanticState (LazyListSemantics.kt:26)");
        }
        // The inner y(511388516) group is closed by the first R(), and the outer y(596174919)
        // group by the second R() before returning. Removing either R() would unbalance the
        // groups.
        composer.y(511388516);
        boolean keysChanged = composer.S(state);
        boolean directionChanged = composer.S(Boolean.valueOf(reverseScrolling));
        Object it = composer.z();
        // Both S calls run on every pass, before this check, so short-circuiting never skips one.
        // A new G_2 is built and passed to r() when either S returns true or the slot holds the
        // Composer.a.a() marker.
        if (keysChanged || directionChanged || it == Composer.a.a()) {
            it = c_2.a(state, reverseScrolling);
            composer.r(it);
        }
        composer.R();
        G_2 semanticState = (G_2) it;
        if (ComposerKt.H()) {
            ComposerKt.P();
        }
        composer.R();
        return semanticState;
    }
}
