/*
 * A Function3 composable for a progress slot whose first argument arrives boxed as a Dp. Between
 * the optional trace calls it emits nothing and does not use the float. invoke unboxes the Dp to
 * its float value and the flags to an int before delegating.
 */
package app.ui.component;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.compose.ui.unit.Dp;

@SuppressWarnings("unused")
final class SlideToActionLambda1 implements Function3 {
    public static final SlideToActionLambda1 instance = new SlideToActionLambda1();

    public final void renderProgress(float f, Composer composer, int i) {
        // Bits 0 and 4 are tested together. For example, flags of 16 can skip when the composer is
        // skipping, while 17 renders.
        if ((i & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1996568211, i, -1, "com.torrerix.android.common.presentation.ui.component.ComposableSingletons$SlideToActionKt.lambda-1.<anonymous> (SlideToAction.kt:68)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object value, Object composer, Object changed) {
        // The value must be a Dp and the flags a Number, or the casts throw ClassCastException.
        renderProgress(((Dp) value).getValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
