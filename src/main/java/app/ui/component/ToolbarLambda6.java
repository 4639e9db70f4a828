/*
 * A composable that draws an IconButton holding the sized icon from ToolbarComposables, with a
 * click handler that does nothing. The handler is remembered inside a replaceable group, so each
 * recomposition reuses the same Function0. ToolbarLambda10 passes this button as the titled
 * toolbar's navigation content.
 */
package app.ui.component;

import kotlin.Unit;

import k0.IconButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import s0.Composer;
import s0.ComposerKt;

@SuppressWarnings("unused")
final class ToolbarLambda6 implements Function2 {
    public static final ToolbarLambda6 instance = new ToolbarLambda6();

    /**
     * The menu click action returns Unit and has no side effects.
     */
    private static final Unit noOpMenuAction() {
        return Unit.INSTANCE;
    }

    public final void renderMenuButton(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1211436422, i, -1, "com.torrerix.android.common.presentation.ui.component.ComposableSingletons$ToolbarKt.lambda-6.<anonymous> (Toolbar.kt:258)");
            }
            composer.startReplaceableGroup(1578892071);
            Object remembered = composer.rememberedValue();
            // The handler is created and stored only while the slot still holds the Empty
            // sentinel, which means only on first composition.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = (Function0) new Function0() {
                    @Override
                    public final Object invoke() {
                        return ToolbarLambda6.noOpMenuAction();
                    }
                };
                composer.updateRememberedValue(remembered);
            }
            // Closes the group opened above, and must stay paired with it.
            composer.endReplaceableGroup();
            IconButtonKt.IconButton((Function0) remembered, null, false, null, ToolbarComposables.instance.getSizedIconComposable(), composer, 24582, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderMenuButton((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
