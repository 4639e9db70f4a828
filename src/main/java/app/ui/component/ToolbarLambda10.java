/*
 * A composable that renders the titled toolbar with a fixed title. It gives the toolbar the menu
 * button as its navigation content and the action buttons as its actions, both read from
 * ToolbarComposables at composition time. It skips when the flags and composer allow, and wraps
 * the work in trace events while tracing is on.
 */
package app.ui.component;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import s0.Composer;
import s0.ComposerKt;

@SuppressWarnings("unused")
final class ToolbarLambda10 implements Function2 {
    public static final ToolbarLambda10 instance = new ToolbarLambda10();

    public final void renderTitledToolbar(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-450756410, i, -1, "com.torrerix.android.common.presentation.ui.component.ComposableSingletons$ToolbarKt.lambda-10.<anonymous> (Toolbar.kt:255)");
            }
            ToolbarComposables toolbarComposables = ToolbarComposables.instance;
            // The other arguments are literals or nulls, and the trailing integers are forwarded
            // unchanged.
            TitleToolbars.showTitleToolbarWithActions("Toolbar title With Actions", null, 0L, 0L, 0.0f, null, false, false, null, toolbarComposables.getMenuButtonComposable(), toolbarComposables.getActionButtonsComposable(), composer, 805306374, 6, 510);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderTitledToolbar((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
