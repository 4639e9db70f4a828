/*
 * Supplies five alert box color pairs, error, info, neutral, success and warning, each made of a
 * background and a foreground read from AppTypographyTokens. Every getter runs during composition
 * with the caller's composer, builds a new AlertBoxColor on each call, and records a trace event
 * only while tracing is active. The class is a singleton, reached through Instance.
 */
package app.ui.alertbox;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.theme2.AppTypographyTokens;

public final class AlertBoxColorDefaults {
    public static final int INDEX;
    public static final AlertBoxColorDefaults Instance;

    static {
        AlertBoxColorDefaults alertBoxColorDefaults = new AlertBoxColorDefaults();
        Instance = alertBoxColorDefaults;
        INDEX = 0;
    }

    private AlertBoxColorDefaults() {
    }

    /**
     * The caller's changed flags reach only the trace call; each token getter is passed the fixed
     * value 6 instead.
     */
    public final AlertBoxColor getError(Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-874390914, changed, -1, "com.torrerix.android.common.presentation.ui.component.box.AlertBoxColorDefaults.<get-Error> (AlertBoxColors.kt:24)");
        }
        // Background goes first and foreground second, and the getters for the other kinds keep
        // the same order.
        AlertBoxColor alertBoxColor = new AlertBoxColor(AppTypographyTokens.INSTANCE.getErrorBackground(composer, 6), AppTypographyTokens.INSTANCE.getErrorForeground(composer, 6), null);
        if (ComposerKt.isTraceInProgress()) {
            // Runs only while tracing is active, closing the event opened above so every start has
            // a matching end.
            ComposerKt.traceEventEnd();
        }
        return alertBoxColor;
    }

    /**
     * Same steps as getError, using the info tokens; a new object is returned on every call, so
     * callers should compare by value rather than identity.
     */
    public final AlertBoxColor getInfo(Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1346286168, changed, -1, "com.torrerix.android.common.presentation.ui.component.box.AlertBoxColorDefaults.<get-Info> (AlertBoxColors.kt:40)");
        }
        AlertBoxColor alertBoxColor = new AlertBoxColor(AppTypographyTokens.INSTANCE.getInfoBackground(composer, 6), AppTypographyTokens.INSTANCE.getInfoForeground(composer, 6), null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return alertBoxColor;
    }

    /**
     * Same steps as the other getters, using the neutral background and foreground tokens.
     */
    public final AlertBoxColor getNeutral(Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-714106052, changed, -1, "com.torrerix.android.common.presentation.ui.component.box.AlertBoxColorDefaults.<get-Neutral> (AlertBoxColors.kt:48)");
        }
        AlertBoxColor alertBoxColor = new AlertBoxColor(AppTypographyTokens.INSTANCE.getNeutralBackground(composer, 6), AppTypographyTokens.INSTANCE.getNeutralForeground(composer, 6), null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return alertBoxColor;
    }

    /**
     * Same steps as the other getters, using the success tokens; its trace event key differs from
     * the other getters'.
     */
    public final AlertBoxColor getSuccess(Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1165681228, changed, -1, "com.torrerix.android.common.presentation.ui.component.box.AlertBoxColorDefaults.<get-Success> (AlertBoxColors.kt:32)");
        }
        AlertBoxColor alertBoxColor = new AlertBoxColor(AppTypographyTokens.INSTANCE.getSuccessBackground(composer, 6), AppTypographyTokens.INSTANCE.getSuccessForeground(composer, 6), null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return alertBoxColor;
    }

    /**
     * Same steps as the other getters, using the warning background and foreground tokens, with
     * the caller's changed flags used only for tracing.
     */
    public final AlertBoxColor getWarning(Composer composer, int changed) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(122618214, changed, -1, "com.torrerix.android.common.presentation.ui.component.box.AlertBoxColorDefaults.<get-Warning> (AlertBoxColors.kt:16)");
        }
        AlertBoxColor alertBoxColor = new AlertBoxColor(AppTypographyTokens.INSTANCE.getWarningBackground(composer, 6), AppTypographyTokens.INSTANCE.getWarningForeground(composer, 6), null);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return alertBoxColor;
    }
}
