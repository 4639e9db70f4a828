/*
 * A composable that renders the basic title toolbar with a fixed title and the navigation button
 * from ToolbarComposables. It skips when the flags and composer allow, and wraps the call in trace
 * events while tracing is on.
 */
package app.ui.component;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import s0.Composer;
import s0.ComposerKt;

@SuppressWarnings("unused")
final class ToolbarLambda4 implements Function2 {
    public static final ToolbarLambda4 instance = new ToolbarLambda4();

    public final void renderBasicTitle(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1326764349, i, -1, "com.torrerix.android.common.presentation.ui.component.ComposableSingletons$ToolbarKt.lambda-4.<anonymous> (Toolbar.kt:237)");
            }
            // Nulls, zeros and false fill the remaining parameters, and the trailing integers are
            // forwarded unchanged.
            TitleToolbars.showBasicTitleToolbar("Basic Toolbar title", null, 0L, 0L, 0.0f, null, false, null, ToolbarComposables.instance.getNavigationButtonComposable(), composer, 100663302, 254);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderBasicTitle((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
