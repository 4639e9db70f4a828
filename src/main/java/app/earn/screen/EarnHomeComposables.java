/*
 * Builds a single composable lambda around EarnHomeContentComposable once, when the class is
 * initialised, and exposes it through a public static field and a getter.
 */
package app.earn.screen;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class EarnHomeComposables {
    public static final EarnHomeComposables INSTANCE;
    public static Function2 lambda1;

    public final Function2 getLambda1() {
        return lambda1;
    }
    static {
        EarnHomeComposables instance = new EarnHomeComposables();
        INSTANCE = instance;
        lambda1 = ComposableLambdaKt.composableLambdaInstance(1421142896, false, EarnHomeContentComposable.INSTANCE);
    }
}
