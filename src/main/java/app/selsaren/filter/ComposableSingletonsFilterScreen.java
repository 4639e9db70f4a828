/*
 * Holds two static Function2 values for the filter screen, each created once when the class loads
 * by wrapping the FilterScreenLambda1 or FilterScreenLambda2 singleton through
 * ComposableLambdaKt.composableLambdaInstance. The getters return these shared instances.
 */
package app.selsaren.filter;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletonsFilterScreen {
    public static final ComposableSingletonsFilterScreen INSTANCE = new ComposableSingletonsFilterScreen();
    /**
     * The key here matches the traceEventStart key that FilterScreenLambda1 uses.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(1873077231, false, FilterScreenLambda1.INSTANCE);
    /**
     * The key here matches the traceEventStart key that FilterScreenLambda2 uses.
     */
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1128271463, false, FilterScreenLambda2.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }
}
