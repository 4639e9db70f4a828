/*
 * Keeps two composable-lambda singletons, each built once at class load from a lambda INSTANCE and
 * a numeric key, and hands them out through getters on INSTANCE.
 */
package app.mellazo.screen;

import composelambda.ComposableLambdas;

import functions.Function2;

public final class PaymentsHomeComposables {

    public static final PaymentsHomeComposables INSTANCE = new PaymentsHomeComposables();

    /**
     * Each key here equals the one the matching lambda passes to traceEventStart, so keep them in
     * step when changing either.
     */
    public static Function2 paymentsHomeLambda1 = ComposableLambdas.composableLambdaInstance(
            1722776930, false, PaymentsHomeLambda1.INSTANCE
    );

    public static Function2 paymentsHomeLambda2 = ComposableLambdas.composableLambdaInstance(
            -92749529, false, PaymentsHomeLambda2.INSTANCE
    );

    public final Function2 getPaymentsHomeLambda1() {
        return paymentsHomeLambda1;
    }

    public final Function2 getPaymentsHomeLambda2() {
        return paymentsHomeLambda2;
    }
}
