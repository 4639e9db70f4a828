/*
 * Holds one shared composable lambda built from CreateVirtualCardLandingContent.instance under key
 * 1421917790, which matches its trace key; the getter returns that same object.
 */
package prepaidcard.ui;

import A0.ComposableLambdaKt;

import ln.Function2;

/* compiled from: CreateVirtualCardLandingScreen.kt */
public final class CreateVirtualCardLandingComposables {
    public static final CreateVirtualCardLandingComposables INSTANCE = new CreateVirtualCardLandingComposables();
    public static Function2 landingContent = ComposableLambdaKt.composableLambdaInstance(1421917790, false, CreateVirtualCardLandingContent.instance);

    public final Function2 getLandingContent() {
        return landingContent;
    }
}
