/*
 * Composable block with a receiver that emits no UI. When it runs, it only opens and closes a
 * trace section if tracing is active. ResponseHandlerSingletons wraps INSTANCE as lambda2, under
 * the key used for that trace.
 */
package app.ui.component2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ResponseHandlerLambda2 implements Function3 {
    public static final ResponseHandlerLambda2 INSTANCE = new ResponseHandlerLambda2();

    ResponseHandlerLambda2() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object receiver, Object composer, Object changed) {
        invoke(receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Object $this$ComposableResponseHandler, Composer $composer, int $changed) {
        // The mask 17 tests bits 0 and 4, so the body is skipped only when ($changed & 17) is 16
        // and the composer can skip. For example, 16 skips when allowed, and 17 always runs.
        if ((($changed & 17) ^ 16) != 0 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2002332338, $changed, -1, "com.example.android.presentation.ui.component.ComposableSingletons$ResponseHandlerKt.lambda-2.<anonymous> (ResponseHandler.kt:17)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        $composer.skipToGroupEnd();
    }
}
