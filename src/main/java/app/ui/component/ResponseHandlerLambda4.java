/*
 * A Function3 composable for the empty slot that takes a value, the composer and flags. Between
 * the optional trace calls it emits no content and does not read the value. invoke casts the
 * composer and unboxes the flags before delegating.
 */
package app.ui.component;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

@SuppressWarnings({"unused", "java:S1172"})
final class ResponseHandlerLambda4 implements Function3 {
    public static final ResponseHandlerLambda4 instance = new ResponseHandlerLambda4();

    public final void renderEmpty(Object value, Composer composer, int i) {
        // Skips only when bit 4 is set, bit 0 is clear and the composer is skipping. For example,
        // 16 can skip, while 17 or 0 run the body.
        if ((i & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(186311376, i, -1, "com.torrerix.android.common.presentation.ui.component.ComposableSingletons$ResponseHandlerKt.lambda-4.<anonymous> (ResponseHandler.kt:76)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object value, Object composer, Object changed) {
        renderEmpty(value, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
