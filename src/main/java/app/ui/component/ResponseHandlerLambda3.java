/*
 * A composable for the error slot that calls FullScreenLoaderView, the same call the placeholder
 * lambda makes, inside trace events while tracing is on. invoke casts the composer and unboxes the
 * flags before delegating.
 */
package app.ui.component;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

@SuppressWarnings({"unused", "java:S1172"})
final class ResponseHandlerLambda3 implements Function2 {
    public static final ResponseHandlerLambda3 instance = new ResponseHandlerLambda3();

    public final void renderError(Composer composer, int i) {
        // The same skip rule as the placeholder: a low-two-bit value of 2 plus a skipping composer
        // jumps to the group end.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1263111596, i, -1, "com.torrerix.android.common.presentation.ui.component.ComposableSingletons$ResponseHandlerKt.lambda-3.<anonymous> (ResponseHandler.kt:75)");
            }
            // Passes null first and the trailing 0 and 1 arguments, exactly as
            // ResponseHandlerLambda1 does.
            LoaderViewKtKt.FullScreenLoaderView(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderError((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
