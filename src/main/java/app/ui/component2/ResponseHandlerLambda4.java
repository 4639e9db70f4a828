/*
 * Composable block with a receiver whose body emits nothing beyond an optional trace section.
 * ResponseHandlerSingletons wraps INSTANCE as lambda4, under the same key this block traces, and
 * returns it from getLambda4.
 */
package app.ui.component2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

final class ResponseHandlerLambda4 implements Function3 {
    public static final ResponseHandlerLambda4 INSTANCE = new ResponseHandlerLambda4();

    ResponseHandlerLambda4() {
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object receiver, Object composer, Object changed) {
        invoke(receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Object $this$ComposableResponseHandler, Composer $composer, int $changed) {
        // The body is skipped only when bit 4 of $changed is set, bit 0 is clear and the composer
        // can skip. For example, 16 skips when allowed, while 0 or 17 runs.
        if ((($changed & 17) ^ 16) != 0 || !$composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(731386299, $changed, -1, "com.example.android.presentation.ui.component.ComposableSingletons$ResponseHandlerKt.lambda-4.<anonymous> (ResponseHandler.kt:60)");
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
