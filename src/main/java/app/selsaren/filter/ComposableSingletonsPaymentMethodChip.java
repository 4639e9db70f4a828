/*
 * Holds one static Function2 that wraps the PaymentMethodChipLambda1 singleton through
 * ComposableLambdaKt.composableLambdaInstance, built once when the class loads.
 */
package app.selsaren.filter;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ComposableSingletonsPaymentMethodChip {
    public static final ComposableSingletonsPaymentMethodChip INSTANCE = new ComposableSingletonsPaymentMethodChip();
    /**
     * The key here matches the traceEventStart key inside PaymentMethodChipLambda1.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1982684862, false, PaymentMethodChipLambda1.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }
}
