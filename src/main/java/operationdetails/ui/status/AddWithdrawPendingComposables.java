/*
 * Builds three composable lambdas at class load, each keyed with the same number its body traces
 * under. Getters expose the first two; the PendingPreviewLambda one is reachable only through its
 * public static field.
 */
package operationdetails.ui.status;

import A0.ComposableLambdaKt;

import ln.Function2;

public final class AddWithdrawPendingComposables {
    public static final AddWithdrawPendingComposables INSTANCE = new AddWithdrawPendingComposables();
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-1338653328, false, PendingLambda1.INSTANCE);
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(1937558554, false, PendingLambda2.INSTANCE);
    public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(-262582019, false, PendingPreviewLambda.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }
}
