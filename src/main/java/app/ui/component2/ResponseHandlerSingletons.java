/*
 * Wraps the four ResponseHandlerLambda blocks in composable lambda instances once, when the class
 * initializes. Each is created with tracking off, under the same key its block passes to
 * traceEventStart. lambda3 and lambda4 also have getters reached through INSTANCE, while lambda1
 * and lambda2 are read as static fields.
 */
package app.ui.component2;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

// Composable lambda singletons used by the response handler.
public final class ResponseHandlerSingletons {
    public static final ResponseHandlerSingletons INSTANCE = new ResponseHandlerSingletons();

    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-160897206, false, ResponseHandlerLambda1.INSTANCE);

    public static Function3 lambda2 = ComposableLambdaKt.composableLambdaInstance(-2002332338, false, ResponseHandlerLambda2.INSTANCE);

    public static Function2 lambda3 = ComposableLambdaKt.composableLambdaInstance(1793928887, false, ResponseHandlerLambda3.INSTANCE);

    public static Function3 lambda4 = ComposableLambdaKt.composableLambdaInstance(731386299, false, ResponseHandlerLambda4.INSTANCE);

    public final Function2 getLambda3() {
        return lambda3;
    }

    public final Function3 getLambda4() {
        return lambda4;
    }
}
