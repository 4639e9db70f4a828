/*
 * Renders VerificationHomeScreen as the body of the shared lambda1 in
 * VerificationSettingsComposables; one stateless instance serves every use.
 */
package com.torrerix.android.presentation.ui.fragment.settings;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.verification.highrisk.VerificationHomeScreenKt;

final class VerificationSettingsLambda1 implements Function2 {
    public static final VerificationSettingsLambda1 INSTANCE;

    static {
        INSTANCE = new VerificationSettingsLambda1();
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        // Compose passes the Composer and a boxed change mask; the result is always Unit.
        this.content(((Composer) p0), ((Number) p1).intValue());
        return Unit.INSTANCE;
    }

    public final void content(Composer $composer, int $changed) {
        // For $changed = 2, 2 & 3 equals 2, so the body is skipped when the composer allows
        // skipping; for $changed = 0 the screen call always runs.
        if ((($changed & 3) == 2) && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(190363104, $changed, -1, "com.torrerix.android.presentation.ui.fragment.settings.ComposableSingletons$VerificationSettingsFragmentKt.lambda-1.<anonymous> (VerificationSettingsFragment.kt:23)");
            }

            VerificationHomeScreenKt.VerificationHomeScreen(null, $composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
