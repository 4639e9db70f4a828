/*
 * Holds a composition local of CoachMarkStyle and its accessor. A composable that reads it with no
 * provider above falls back to createDefaultState. getDefaultState returns the same local on every
 * call, because the local is created once at class load.
 */
package ui.state;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

public abstract class DefaultStateHolder {
    // Composition local whose default is a CoachMarkStyle built from its default arguments.
    private static final ProvidableCompositionLocal<CoachMarkStyle> defaultState = CompositionLocalKt.compositionLocalOf$default(null, DefaultStateHolder::createDefaultState, 1, null);

    private static final CoachMarkStyle createDefaultState() {
        return new CoachMarkStyle(null, null, 0.0F, 0L, 15, null);
    }

    public static final ProvidableCompositionLocal<CoachMarkStyle> getDefaultState() {
        return defaultState;
    }
}
