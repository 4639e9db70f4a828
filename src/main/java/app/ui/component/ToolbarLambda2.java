/*
 * A composable used as the close icon content. It makes the same IconKt.Icon call as
 * ToolbarLambda1, skips when the flags and composer allow, and traces while tracing is active.
 * ToolbarLambda3 places it inside an IconButton.
 */
package app.ui.component;

import kotlin.Unit;

import k0.IconKt;

import l0.a_2;

import kotlin.jvm.functions.Function2;

import s0.Composer;
import s0.ComposerKt;

@SuppressWarnings("unused")
final class ToolbarLambda2 implements Function2 {
    public static final ToolbarLambda2 instance = new ToolbarLambda2();

    public final void renderCloseIcon(Composer composer, int i) {
        // The low-two-bit value must be 2 and the composer must be skipping for this lambda to
        // jump to the group end.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-196366779, i, -1, "com.torrerix.android.common.presentation.ui.component.ComposableSingletons$ToolbarKt.lambda-2.<anonymous> (Toolbar.kt:241)");
            }
            IconKt.Icon(m0.a_2.a(a_2.a), "", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderCloseIcon((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
