/*
 * Composable block without a receiver that shows the full-screen loader with its default
 * arguments. Tracing wraps the call only while a trace is in progress. ResponseHandlerSingletons
 * wraps INSTANCE as lambda3 and returns it from getLambda3.
 */
package app.ui.component2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class ResponseHandlerLambda3 implements Function2 {
    public static final ResponseHandlerLambda3 INSTANCE = new ResponseHandlerLambda3();

    ResponseHandlerLambda3() {
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // The body runs unless the low two bits of $changed are exactly 2 while the composer can
        // skip. For example, $changed 2 gives (2&3)^2 = 0 and skips, while 1 gives 3 and runs.
        if ((($changed & 3) ^ 2) != 0 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1793928887, $changed, -1, "com.example.android.presentation.ui.component.ComposableSingletons$ResponseHandlerKt.lambda-3.<anonymous> (ResponseHandler.kt:59)");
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
