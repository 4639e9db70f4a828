/*
 * Creates two composable lambdas at class load from AddWithdrawConfirmLambda and
 * AddWithdrawConfirmPreviewLambda, keyed as their bodies trace; only the first has a getter.
 */
package operationdetails.ui.status;

import A0.ComposableLambdaKt;

import ln.Function2;

public final class OperationDetailsComposables {
    public static final OperationDetailsComposables INSTANCE = new OperationDetailsComposables();
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(377856947, false, AddWithdrawConfirmLambda.INSTANCE);
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1426401059, false, AddWithdrawConfirmPreviewLambda.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }
}
