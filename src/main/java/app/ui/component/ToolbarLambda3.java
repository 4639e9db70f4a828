/*
 * A composable that draws an IconButton whose content is the close icon from ToolbarComposables
 * and whose click handler does nothing. The handler is remembered in a replaceable group, so
 * recompositions reuse one Function0 instead of creating a new one each pass. ToolbarLambda4 uses
 * this button as the navigation content of the basic title toolbar.
 */
package app.ui.component;

import kotlin.Unit;

import k0.IconButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import s0.Composer;
import s0.ComposerKt;

@SuppressWarnings("unused")
final class ToolbarLambda3 implements Function2 {
    public static final ToolbarLambda3 instance = new ToolbarLambda3();

    /**
     * The click action returns Unit and has no side effects.
     */
    private static final Unit noOpAction() {
        return Unit.INSTANCE;
    }

    public final void renderNavigationButton(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-988459935, i, -1, "com.torrerix.android.common.presentation.ui.component.ComposableSingletons$ToolbarKt.lambda-3.<anonymous> (Toolbar.kt:240)");
            }
            composer.startReplaceableGroup(1351188804);
            Object remembered = composer.rememberedValue();
            // Empty means the slot has never been written, so the handler is built and stored only
            // then.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) new Function0() {
                    @Override
                    public final Object invoke() {
                        return ToolbarLambda3.noOpAction();
                    }
                };
                composer.updateRememberedValue(remembered);
            }
            // Ends the group opened above. The start and end calls must stay paired so the
            // composer's groups stay balanced.
            composer.endReplaceableGroup();
            // The remembered handler becomes the click action, and the close icon lambda is read
            // from the holder at composition time.
            IconButtonKt.IconButton((Function0) remembered, null, false, null, ToolbarComposables.instance.getCloseIconComposable(), composer, 24582, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderNavigationButton((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
