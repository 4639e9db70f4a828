/*
 * Holds the composable lambda built once in the static initializer by wrapping
 * ConnectAccountScreenContent.INSTANCE with key -1486983048 and tracking disabled. getLambda1
 * returns that shared field.
 */
package app.ui.valridor;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class ValridorScreenSingletons {

    public static Function2 lambda1;

    public static final ValridorScreenSingletons INSTANCE = new ValridorScreenSingletons();

    public final Function2 getLambda1() {
        return lambda1;
    }

    static {
        lambda1 = ComposableLambdaKt.composableLambdaInstance(-1486983048, false, ConnectAccountScreenContent.INSTANCE);
    }
}
