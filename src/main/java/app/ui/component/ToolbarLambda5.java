/*
 * A composable used as the sized icon content. It makes the same IconKt.Icon call as
 * ToolbarLambda1 and ToolbarLambda2, skips when allowed, and traces while tracing is active.
 * ToolbarLambda6 places it inside the menu IconButton.
 */
package app.ui.component;

import kotlin.Unit;

import k0.IconKt;

import l0.a_2;

import kotlin.jvm.functions.Function2;

import s0.Composer;
import s0.ComposerKt;

@SuppressWarnings("unused")
final class ToolbarLambda5 implements Function2 {
    public static final ToolbarLambda5 instance = new ToolbarLambda5();

    public final void renderSizedIcon(Composer composer, int i) {
        // For example, flags of 2 can skip when the composer is skipping, while 0 always draws the
        // icon.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1754511722, i, -1, "com.torrerix.android.common.presentation.ui.component.ComposableSingletons$ToolbarKt.lambda-5.<anonymous> (Toolbar.kt:259)");
            }
            IconKt.Icon(m0.a_2.a(a_2.a), "", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderSizedIcon((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
