/*
 * Holds the add screen's two composable lambdas as shared static instances: one draws a copy icon
 * and one renders a preview with sample state. Each lambda is created once, when the class loads,
 * around its singleton body, using the same key that body passes to traceEventStart.
 */
package app.dallabex.add;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function2;

public final class DallabexAddScreenLambdas {
    public static final DallabexAddScreenLambdas INSTANCE = new DallabexAddScreenLambdas();
    public static Function2 copyIconContent = ComposableLambdaKt.composableLambdaInstance(-2098130657, false, CopyIconLambda.INSTANCE);
    public static Function2 previewContent = ComposableLambdaKt.composableLambdaInstance(1694341962, false, PreviewContentLambda.INSTANCE);

    public final Function2 getCopyIconContent() {
        return copyIconContent;
    }

    public final Function2 getPreviewContent() {
        return previewContent;
    }
}
