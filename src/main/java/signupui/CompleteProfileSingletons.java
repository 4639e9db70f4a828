/*
 * Creates three shared composable lambdas for the step-two profile screen: title, label and action
 * content. Each is built once under a key equal to the trace key of the matching content class,
 * and the getters return those same objects.
 */
package signupui;

import A0.ComposableLambdaKt;

import ln.Function2;

/* compiled from: CompleteProfileStepTwoScreen.kt */
public final class CompleteProfileSingletons {
    public static final CompleteProfileSingletons INSTANCE = new CompleteProfileSingletons();
    public static Function2 titleContent = ComposableLambdaKt.composableLambdaInstance(-2083082035, false, TitleContent.instance);
    public static Function2 labelContent = ComposableLambdaKt.composableLambdaInstance(-781947854, false, LabelContent.instance);
    /**
     * Key -1257716549 matches the key used in ActionContent.render's trace call.
     */
    public static Function2 actionContent = ComposableLambdaKt.composableLambdaInstance(-1257716549, false, ActionContent.instance);

    public final Function2 getTitleContent() {
        return titleContent;
    }

    public final Function2 getLabelContent() {
        return labelContent;
    }
}
