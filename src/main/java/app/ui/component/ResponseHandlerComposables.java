/*
 * Holds four composable lambda singletons. Each is built once at class initialization by wrapping
 * one ResponseHandlerLambda instance with composableLambdaInstance, under the same numeric key
 * that the lambda passes to traceEventStart. The getters return the public static fields, so
 * assigning a field changes what later callers receive. The placeholder and error lambdas take a
 * composer and flags, and the body and empty lambdas also take a leading value.
 */
package app.ui.component;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ResponseHandlerComposables {
    public static final ResponseHandlerComposables instance = new ResponseHandlerComposables();

    public static Function2 placeholderComposable = ComposableLambdaKt.composableLambdaInstance(2056338621, false, ResponseHandlerLambda1.instance);

    public static Function3 bodyComposable = ComposableLambdaKt.composableLambdaInstance(-1455356359, false, ResponseHandlerLambda2.instance);

    /**
     * Wraps ResponseHandlerLambda3, which makes the same FullScreenLoaderView call as the
     * placeholder lambda.
     */
    public static Function2 errorComposable = ComposableLambdaKt.composableLambdaInstance(-1263111596, false, ResponseHandlerLambda3.instance);

    public static Function3 emptyComposable = ComposableLambdaKt.composableLambdaInstance(186311376, false, ResponseHandlerLambda4.instance);

    public final Function2 getPlaceholderComposable() {
        return placeholderComposable;
    }

    public final Function3 getBodyComposable() {
        return bodyComposable;
    }

    public final Function2 getErrorComposable() {
        return errorComposable;
    }

    public final Function3 getEmptyComposable() {
        return emptyComposable;
    }
}
