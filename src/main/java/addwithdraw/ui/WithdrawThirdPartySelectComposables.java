/*
 * Holds one shared instance and two composable lambda wrappers, created once in the static
 * initializer: one wraps the icon renderer and one wraps the action renderer.
 */
package addwithdraw.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class WithdrawThirdPartySelectComposables {
    public static final WithdrawThirdPartySelectComposables INSTANCE;
    public static Function2 lambda1;
    public static Function2 lambda2;

    public final Function2 getLambda1() {
        return lambda1;
    }
    static {
        WithdrawThirdPartySelectComposables instance = new WithdrawThirdPartySelectComposables();
        INSTANCE = instance;
        // Each wrapper's key matches the trace key used by the renderer it wraps.
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-511001207, false, WithdrawIconComposable.INSTANCE);
        lambda2 = ComposableLambdaKt.composableLambdaInstance(-1240256637, false, WithdrawActionsComposable.INSTANCE);
    }
}
