/*
 * Builds one shared Function2 at class load by passing key 1379176479, false and
 * CopyableDataFieldLambda.INSTANCE to c_2.c; getLambda returns that field.
 */
package app.ui.copyfield;

import A0.c_2;

import kotlin.jvm.functions.Function2;

public final class CopyableDataFieldSingletons {
    public static final CopyableDataFieldSingletons INSTANCE = new CopyableDataFieldSingletons();

    public static Function2 lambda1 = c_2.c(1379176479, false, CopyableDataFieldLambda.INSTANCE);

    public final Function2 getLambda() {
        return lambda1;
    }
}
