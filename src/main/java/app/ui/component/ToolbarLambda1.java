/*
 * A composable that draws a single IconKt.Icon from the image that m0.a_2.a builds, unless the
 * flags and composer let the group be skipped. Trace events wrap the call while tracing is on.
 * invoke casts the composer and unboxes the flags.
 */
package app.ui.component;

import kotlin.Unit;

import k0.IconKt;

import l0.a_2;

import kotlin.jvm.functions.Function2;

import s0.Composer;
import s0.ComposerKt;

@SuppressWarnings("unused")
final class ToolbarLambda1 implements Function2 {
    public static final ToolbarLambda1 instance = new ToolbarLambda1();

    public final void renderIcon(Composer composer, int i) {
        // For example, flags of 2 can skip when the composer is skipping, while 3 always draws the
        // icon.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1194332156, i, -1, "com.torrerix.android.common.presentation.ui.component.ComposableSingletons$ToolbarKt.lambda-1.<anonymous> (Toolbar.kt:219)");
            }
            // Passes an empty description string and fixed trailing arguments. ToolbarLambda2 and
            // ToolbarLambda5 make the identical call.
            IconKt.Icon(m0.a_2.a(a_2.a), "", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderIcon((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
