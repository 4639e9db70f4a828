/*
 * Holds two composable lambda singletons built at class initialization from the SlideToAction
 * lambda instances, each keyed with the number its lambda also traces under. Only the progress
 * lambda has a getter, and the action lambda is reached through its public static field.
 */
package app.ui.component;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SlideToActionComposables {
    public static final SlideToActionComposables instance = new SlideToActionComposables();
    public static Function3 progressComposable = ComposableLambdaKt.composableLambdaInstance(-1996568211, false, SlideToActionLambda1.instance);
    public static Function2 actionComposable = ComposableLambdaKt.composableLambdaInstance(-774245875, false, SlideToActionLambda2.instance);

    public final Function3 getProgressComposable() {
        return progressComposable;
    }
}
