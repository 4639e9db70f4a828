/*
 * Holds one shared composable lambda built from ChoosePrepaidCardContent.instance under key
 * -880680057, the same key that render uses for tracing; the getter returns that same object.
 */
package prepaidcard.ui;

import A0.ComposableLambdaKt;

import ln.Function2;

/* compiled from: ChoosePrepaidCardScreen.kt */
public final class ChoosePrepaidCardComposables {
    public static final ChoosePrepaidCardComposables INSTANCE = new ChoosePrepaidCardComposables();
    public static Function2 choosePrepaidCardContent = ComposableLambdaKt.composableLambdaInstance(-880680057, false, ChoosePrepaidCardContent.instance);

    public final Function2 getChoosePrepaidCardContent() {
        return choosePrepaidCardContent;
    }
}
