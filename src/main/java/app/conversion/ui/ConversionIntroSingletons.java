/*
 * Creates composable wrappers around the intro icon lambda and the intro preview lambda once, at
 * class initialization. Each wrapper is keyed by the integer its lambda also uses for tracing. The
 * preview wrapper is reached through its public static field.
 */
package app.conversion.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/* compiled from: ConversionIntroScreen.kt */
public final class ConversionIntroSingletons {
    public static final ConversionIntroSingletons INSTANCE = new ConversionIntroSingletons();

    public static Function2 introTextComposable = ComposableLambdaKt.composableLambdaInstance(-1538945611, false, IntroTextLambda.INSTANCE);

    public static Function2 introPreviewComposable = ComposableLambdaKt.composableLambdaInstance(-1950242684, false, IntroPreviewLambda.INSTANCE);

    public final Function2 getIntroTextComposable() {
        return introTextComposable;
    }
}
