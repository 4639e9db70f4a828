/*
 * A composable body that shows FullScreenLoaderView unless Compose lets the group be skipped, and
 * wraps the call in trace events while tracing is active. invoke adapts the untyped Function2 call
 * by casting the composer and unboxing the flags.
 */
package app.ui.component;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

@SuppressWarnings({"unused", "java:S1172"})
final class ResponseHandlerLambda1 implements Function2 {
    public static final ResponseHandlerLambda1 instance = new ResponseHandlerLambda1();

    public final void renderPlaceholder(Composer composer, int i) {
        // Skips only when the low two flag bits equal 2 and the composer reports skipping. For
        // example, flags of 2 can skip, while 0, 1 or 3 always render.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2056338621, i, -1, "com.torrerix.android.common.presentation.ui.component.ComposableSingletons$ResponseHandlerKt.lambda-1.<anonymous> (ResponseHandler.kt:19)");
            }
            LoaderViewKtKt.FullScreenLoaderView(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second argument must be a Number, or the cast throws ClassCastException.
        renderPlaceholder((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
