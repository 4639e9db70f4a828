/*
 * Holds one static Function2 that wraps the MinTransactionsFieldLambda1 singleton through
 * ComposableLambdaKt.composableLambdaInstance, built once when the class loads.
 */
package app.selsaren.filter;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletonsMinTransactionsField {
    public static final ComposableSingletonsMinTransactionsField INSTANCE = new ComposableSingletonsMinTransactionsField();
    /**
     * The key here matches the traceEventStart key inside MinTransactionsFieldLambda1.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(117472493, false, MinTransactionsFieldLambda1.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }
}
