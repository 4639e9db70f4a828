/*
 * Creates one shared Function2 at class load from key 1432163337, false and
 * CopyableTitleBoxFieldLambda.INSTANCE through c_2.c; getLambda returns that same field.
 */
package app.ui.copyfield;

import A0.c_2;

import kotlin.jvm.functions.Function2;

public final class CopyableTitleBoxFieldSingletons {
    public static final CopyableTitleBoxFieldSingletons INSTANCE = new CopyableTitleBoxFieldSingletons();

    public static Function2 lambda1 = c_2.c(1432163337, false, CopyableTitleBoxFieldLambda.INSTANCE);

    public final Function2 getLambda() {
        return lambda1;
    }
}
