/*
 * Holds one static Function2 that wraps the UserCountryFieldLambda1 singleton through
 * ComposableLambdaKt.composableLambdaInstance, created when the class loads.
 */
package app.selsaren.filter;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletonsUserCountryField {
    public static final ComposableSingletonsUserCountryField INSTANCE = new ComposableSingletonsUserCountryField();
    /**
     * The key here matches the traceEventStart key inside UserCountryFieldLambda1.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(582167306, false, UserCountryFieldLambda1.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }
}
