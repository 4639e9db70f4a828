/*
 * A composable that draws an IconKt.Icon from the image that o0.a_2.a builds, skips when the flags
 * and composer allow, and traces while tracing is on. ToolbarLambda9 places it in its first
 * IconButton.
 */
package app.ui.component;

import kotlin.Unit;

import k0.IconKt;

import l0.b_2;

import o0.a_2;

import kotlin.jvm.functions.Function2;

import s0.Composer;
import s0.ComposerKt;

@SuppressWarnings("unused")
final class ToolbarLambda7 implements Function2 {
    public static final ToolbarLambda7 instance = new ToolbarLambda7();

    public final void renderHomeIcon(Composer composer, int i) {
        // Skips only when the low two flag bits equal 2 and the composer reports skipping.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-46741100, i, -1, "com.torrerix.android.common.presentation.ui.component.ComposableSingletons$ToolbarKt.lambda-7.<anonymous> (Toolbar.kt:267)");
            }
            // Uses an empty description string and the same fixed trailing arguments as the other
            // icon lambdas.
            IconKt.Icon(a_2.a(b_2.b_3.a), "", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderHomeIcon((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
