/*
 * Keeps two composable lambdas, created once when the class loads from the singleton content
 * classes, and exposes them through getters; lambda2 draws AppTheme around lambda1.
 */
package com.torrerix.android.presentation.ui.fragment.settings;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class VerificationSettingsComposables {
    public static final VerificationSettingsComposables INSTANCE;
    /* lambda */ public static Function2 lambda1;
    /* lambda */ public static Function2 lambda2;

    static {
        INSTANCE = new VerificationSettingsComposables();
        // Each key given here matches the one its content class passes to traceEventStart.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(
            190363104,
                false, 
                VerificationSettingsLambda1.INSTANCE);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(
                -410515916, 
                false, 
                VerificationSettingsLambda2.INSTANCE);
    }

    public final Function2 getLambda1() {
        // Returns the static field, so every caller shares one lambda instance.
        return VerificationSettingsComposables.lambda1;
    }

    public final Function2 getLambda2() {
        return VerificationSettingsComposables.lambda2;
    }
}
