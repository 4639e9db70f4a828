/*
 * A composable that draws an IconKt.Icon from the image that o0.b_2.a builds, skips when the flags
 * and composer allow, and traces while tracing is on. ToolbarLambda9 places it in its second
 * IconButton.
 */
package app.ui.component;

import kotlin.Unit;

import k0.IconKt;

import l0.b_2;

import kotlin.jvm.functions.Function2;

import s0.Composer;
import s0.ComposerKt;

@SuppressWarnings("unused")
final class ToolbarLambda8 implements Function2 {
    public static final ToolbarLambda8 instance = new ToolbarLambda8();

    public final void renderSettingsIcon(Composer composer, int i) {
        // For example, flags of 2 can skip when the composer is skipping, while 1 always draws the
        // icon.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1763039541, i, -1, "com.torrerix.android.common.presentation.ui.component.ComposableSingletons$ToolbarKt.lambda-8.<anonymous> (Toolbar.kt:273)");
            }
            // Uses an empty description string and the same fixed trailing arguments as the other
            // icon lambdas.
            IconKt.Icon(o0.b_2.a(b_2.b_3.a), "", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderSettingsIcon((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
