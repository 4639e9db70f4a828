/*
 * Renders AppTheme with lambda1 from VerificationSettingsComposables as its content, making
 * lambda2 the themed verification screen; one shared instance handles every call.
 */
package com.torrerix.android.presentation.ui.fragment.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.theme2.AppThemeKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class VerificationSettingsLambda2 implements Function2 {
    public static final VerificationSettingsLambda2 INSTANCE;

    static {
        INSTANCE = new VerificationSettingsLambda2();
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // Unpacks the Composer and the Number-typed change mask, runs content, and returns Unit.
        this.content(((Composer) p0), ((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer $composer, int $changed) {
        // With $changed = 6, 6 & 3 is 2, so recomposition may skip the theme and its content;
        // $changed = 1 gives 1 and always runs them.
        if ((($changed & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-410515916, $changed, -1, "com.torrerix.android.presentation.ui.fragment.settings.ComposableSingletons$VerificationSettingsFragmentKt.lambda-2.<anonymous> (VerificationSettingsFragment.kt:22)");
            }

            AppThemeKt.AppTheme(false, VerificationSettingsComposables.INSTANCE.getLambda1(), $composer, 48, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
