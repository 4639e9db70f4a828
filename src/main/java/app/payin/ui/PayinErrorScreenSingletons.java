/*
 * Holds the two payin error screen lambdas wrapped by composableLambdaInstance, each under the
 * same key its body uses for tracing.
 */
package app.payin.ui;

import androidx.annotation.NonNull;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/**
 * Singleton lambdas for PayinErrorScreen composables.
 */
public final class PayinErrorScreenSingletons {

    /**
     * Singleton holder; the lambdas themselves are static fields, so INSTANCE carries no state.
     */
    @NonNull
    public static final PayinErrorScreenSingletons INSTANCE = new PayinErrorScreenSingletons();

    // lambda-1: Toolbar
    public static Function2<Composer, Integer, Object> payinErrorLambda1 = ComposableLambdaKt.composableLambdaInstance(
            -1811286909, false, PayinErrorScreenLambda1.INSTANCE
    );

    // lambda-2: error screen with an empty back callback
    public static Function2<Composer, Integer, Object> payinErrorLambda2 = ComposableLambdaKt.composableLambdaInstance(
            -718454691, false, PayinErrorScreenLambda2.INSTANCE
    );

    /**
     * Only lambda-1 has an instance getter; lambda-2 has none, so it is reachable only through its
     * static field.
     */
    @NonNull
    public final Function2<Composer, Integer, Object> getPayinErrorLambda1() { return payinErrorLambda1; }

}
