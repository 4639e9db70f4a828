/*
 * A Function3 composable for the body slot that takes a value, the composer and flags. Between the
 * optional trace start and end calls it emits no content and does not read the value. invoke casts
 * the composer and unboxes the flags before delegating.
 */
package app.ui.component;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

@SuppressWarnings({"unused", "java:S1172"})
final class ResponseHandlerLambda2 implements Function3 {
    public static final ResponseHandlerLambda2 instance = new ResponseHandlerLambda2();

    public final void renderBody(Object value, Composer composer, int i) {
        // Mask 0x11 tests bits 0 and 4. For example, flags of 16 skip when the composer is
        // skipping, while 17 or 0 run the body.
        if ((i & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1455356359, i, -1, "com.torrerix.android.common.presentation.ui.component.ComposableSingletons$ResponseHandlerKt.lambda-2.<anonymous> (ResponseHandler.kt:21)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object value, Object composer, Object changed) {
        // The value is passed through as it is, and the composer and flags must cast to Composer
        // and Number.
        renderBody(value, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
