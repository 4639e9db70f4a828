/*
 * Gives composable code access to themed button colors through one singleton. Each getter reads
 * the current value of the LocalButtonColors local from the Composer and returns one of its
 * members: a ThemedButtonColors set, or a color as a long for the toolbar and scrim getters. When
 * tracing is active, each read is wrapped in a traceEventStart/traceEventEnd pair with that
 * getter's own integer key.
 */
package app.theme2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import s0.Composer;
import s0.ComposerKt;

import theme.ThemedButtonColors;
import theme.ThemedButtons;
import theme.ThemedButtonsKt;

public final class ThemeColor {

    public static final int stableMarker = 0;
    /**
     * The private constructor makes this the only instance, so callers go through INSTANCE.
     */
    @NotNull
    public static final ThemeColor INSTANCE = new ThemeColor();

    private ThemeColor() {}

    /**
     * Returns the primary set of the current ThemedButtons, so the result follows whatever value
     * the composition provides at the call site.
     */
    @NotNull
    public final ThemedButtonColors getPrimaryButtonColors(@Nullable final Composer composer, final int $changed) {
        // Both trace calls are guarded by isTraceInProgress, so when tracing is off only the
        // lookup runs. $changed is used only in traceEventStart.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(331226615, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.ThemeColor.<get-primaryButtonColors> (ThemeColor.kt:10)");
        }
        // consume returns Object here, so the next line casts it to ThemedButtons before reading
        // it.
        final Object value$iv = composer.consume(ThemedButtonsKt.getLocalButtonColors());
        final ThemedButtonColors primaryButtonColors = ((ThemedButtons)value$iv).getPrimaryButtonColors();
        // This closes the span opened above under the same check, so every start has a matching
        // end before the method returns.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return primaryButtonColors;
    }
    /**
     * Same lookup as the primary getter, but it returns the secondary member and uses its own
     * trace key.
     */
    @NotNull
    public final ThemedButtonColors getSecondaryButtonColors(@Nullable final Composer composer, final int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1874882615, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.ThemeColor.<get-secondaryButtonColors> (ThemeColor.kt:14)");
        }
        final Object value$iv = composer.consume(ThemedButtonsKt.getLocalButtonColors());
        final ThemedButtonColors secondaryButtonColors = ((ThemedButtons)value$iv).getSecondaryButtonColors();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return secondaryButtonColors;
    }
    /**
     * Reads the progressive member of the same local, traced under a separate key.
     */
    @NotNull
    public final ThemedButtonColors getProgressiveButtonColors(@Nullable final Composer composer, final int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1700394921, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.ThemeColor.<get-progressiveButtonColors> (ThemeColor.kt:18)");
        }
        final Object value$iv = composer.consume(ThemedButtonsKt.getLocalButtonColors());
        final ThemedButtonColors progressiveButtonColors = ((ThemedButtons)value$iv).getProgressiveButtonColors();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return progressiveButtonColors;
    }
    /**
     * Reads the progressive-secondary member; otherwise it matches the getters above.
     */
    @NotNull
    public final ThemedButtonColors getProgressiveSecondaryButtonColors(@Nullable final Composer composer, final int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2147173571, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.ThemeColor.<get-progressiveSecondaryButtonColors> (ThemeColor.kt:22)");
        }
        final Object value$iv = composer.consume(ThemedButtonsKt.getLocalButtonColors());
        final ThemedButtonColors progressiveSecondaryButtonColors = ((ThemedButtons)value$iv).getProgressiveSecondaryButtonColors();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return progressiveSecondaryButtonColors;
    }
    /**
     * Returns the destructive set, read from the same LocalButtonColors value.
     */
    @NotNull
    public final ThemedButtonColors getDestructiveButtonColors(@Nullable final Composer composer, final int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(759422967, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.ThemeColor.<get-destructiveButtonColors> (ThemeColor.kt:26)");
        }
        final Object value$iv = composer.consume(ThemedButtonsKt.getLocalButtonColors());
        final ThemedButtonColors destructiveButtonColors = ((ThemedButtons)value$iv).getDestructiveButtonColors();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return destructiveButtonColors;
    }
    /**
     * Returns the destructive-secondary set through the same consume-and-read pattern.
     */
    @NotNull
    public final ThemedButtonColors getDestructiveSecondaryButtonColors(@Nullable final Composer composer, final int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-813126677, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.ThemeColor.<get-destructiveSecondaryButtonColors> (ThemeColor.kt:31)");
        }
        final Object value$iv = composer.consume(ThemedButtonsKt.getLocalButtonColors());
        final ThemedButtonColors destructiveSecondaryButtonColors = ((ThemedButtons)value$iv).getDestructiveSecondaryButtonColors();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return destructiveSecondaryButtonColors;
    }
    /**
     * Returns the generic outlined set, again from the current LocalButtonColors value.
     */
    @NotNull
    public final ThemedButtonColors getGenericOutlinedButtonColors(@Nullable final Composer composer, final int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1550514711, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.ThemeColor.<get-genericOutlinedButtonColors> (ThemeColor.kt:36)");
        }
        final Object value$iv = composer.consume(ThemedButtonsKt.getLocalButtonColors());
        final ThemedButtonColors genericOutlinedButtonColors = ((ThemedButtons)value$iv).getGenericOutlinedButtonColors();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return genericOutlinedButtonColors;
    }
    /**
     * Returns a color as a long instead of a ThemedButtonColors set. The value is read from the
     * destructive content color of the consumed ThemedButtons.
     */
    public final long getToolbarColor(@Nullable final Composer composer, final int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-707690711, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.ThemeColor.<get-toolbarColor> (ThemeColor.kt:49)");
        }
        // This consume result is typed as ThemedButtons directly, so no cast is needed, unlike the
        // set getters.
        final ThemedButtons themedButtons = composer.consume(ThemedButtonsKt.getLocalButtonColors());
        final long destructiveContentColor = themedButtons.getDestructiveContentColor();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return destructiveContentColor;
    }
    /**
     * Also returns a long, here taken from the generic outlined content color of the same local.
     */
    public final long getScrimColor(@Nullable final Composer composer, final int $changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1618799433, $changed, -1, "com.torrerix.android.common.presentation.ui.theme.ThemeColor.<get-scrimColor> (ThemeColor.kt:53)");
        }
        final ThemedButtons themedButtons = composer.consume(ThemedButtonsKt.getLocalButtonColors());
        final long genericOutlinedContentColor = themedButtons.getGenericOutlinedContentColor();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return genericOutlinedContentColor;
    }
}
