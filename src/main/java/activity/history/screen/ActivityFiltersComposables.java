/*
 * Holds one shared composable lambda. It is built once at class load from HeaderLambda, under the
 * same key that body traces with.
 */
package activity.history.screen;

import A0.ComposableLambdaKt;

import ln.Function2;

public final class ActivityFiltersComposables {
    public static final ActivityFiltersComposables INSTANCE = new ActivityFiltersComposables();
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(91270578, false, HeaderLambda.INSTANCE);

    public final Function2 getLambda1() {
        return lambda1;
    }
}
