/*
 * Composable block without a receiver that draws a full-screen loader with its defaults. A trace
 * section opens around the call only while tracing is active. ResponseHandlerSingletons wraps
 * INSTANCE as lambda1, under the same key this block passes to traceEventStart.
 */
package app.ui.component2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ResponseHandlerLambda1 implements Function2 {
    public static final ResponseHandlerLambda1 INSTANCE = new ResponseHandlerLambda1();

    ResponseHandlerLambda1() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The body runs unless the low two bits of $changed equal 2 and the composer can skip. For
        // example, $changed 2 gives 0 and skips when allowed, while 3 gives 1 and always runs.
        if ((($changed & 3) ^ 2) != 0 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-160897206, $changed, -1, "com.example.android.presentation.ui.component.ComposableSingletons$ResponseHandlerKt.lambda-1.<anonymous> (ResponseHandler.kt:15)");
            }
            FullScreenLoaderKt.FullScreenLoaderView(null, $composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
