/*
 * Builds two composable lambdas once, at class load, by wrapping the Lambda1 and Lambda2
 * singletons with ComposableLambdaKt.c. Each key passed here matches the key that lambda's own
 * body passes to ComposerKt.Q. Only lambda1 has a getter.
 */
package app.addwithdraw.dallabex;

import A0.ComposableLambdaKt;
import Wm.Unit;
import ln.Function2;
import s0.Composer;

public final class ComposableSingletonsDallabex {
    public static final ComposableSingletonsDallabex INSTANCE = new ComposableSingletonsDallabex();

    public static Function2<Composer, Integer, Unit> lambda1 = ComposableLambdaKt.c(809316696,
            false, Lambda1.instance);

    public static Function2<Composer, Integer, Unit> lambda2 = ComposableLambdaKt.c(578167073, false,
            Lambda2.instance);

    public final Function2<Composer, Integer, Unit> getLambda1() {
        return lambda1;
    }
}
