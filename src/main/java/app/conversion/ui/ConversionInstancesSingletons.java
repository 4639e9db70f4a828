/*
 * Holds two shared composable wrappers, created once when the class is initialized: one around the
 * placeholder-icon lambda and one around the sample preview lambda. Each wrapper is built with the
 * same integer key that its lambda uses for trace events, and the getters return the stored
 * wrappers.
 */
package app.conversion.ui;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

/* compiled from: ConversionInstancesScreen.kt */
public final class ConversionInstancesSingletons {
    public static final ConversionInstancesSingletons INSTANCE = new ConversionInstancesSingletons();

    public static Function2 textComposable = ComposableLambdaKt.composableLambdaInstance(-1236314086, false, ConversionInstancesTextLambda.INSTANCE);

    public static Function2 previewComposable = ComposableLambdaKt.composableLambdaInstance(-1795438030, false, ConversionInstancesPreviewLambda.INSTANCE);

    public final Function2 getTextComposable() {
        return textComposable;
    }

    public final Function2 getPreviewComposable() {
        return previewComposable;
    }
}
