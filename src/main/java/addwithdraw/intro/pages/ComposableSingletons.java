/*
 * Holds two composable content values, each built once at class initialization from a lambda
 * singleton and the same number that lambda passes to its trace start. Only spacerLambda has a
 * getter.
 */
package addwithdraw.intro.pages;

import A0.c_2;

public final class ComposableSingletons {

    public static final ComposableSingletons instance = new ComposableSingletons();

    public static ln.p_2 spacerLambda = c_2.c(-425180988, false, SpacerLambda.instance);

    public static ln.p_2 addIconLambda = c_2.c(962264865, false, AddIconLambda.instance);

    public final ln.p_2 getSpacerLambda() {
        return spacerLambda;
    }
}
