/*
 * A composable that draws two IconButtons in sequence, the first holding the home icon and the
 * second the settings icon, each with its own remembered click handler that does nothing. Each
 * handler sits in its own replaceable group with a distinct key, so the two remembered slots stay
 * separate and each is filled once, on first composition. ToolbarLambda10 passes this composable
 * as the toolbar's actions.
 */
package app.ui.component;

import kotlin.Unit;

import k0.IconButtonKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import s0.Composer;
import s0.ComposerKt;

@SuppressWarnings("unused")
final class ToolbarLambda9 implements Function2 {
    public static final ToolbarLambda9 instance = new ToolbarLambda9();

    /**
     * Both click actions return Unit and have no side effects.
     */
    private static final Unit noOpFirstAction() {
        return Unit.INSTANCE;
    }

    private static final Unit noOpSecondAction() {
        return Unit.INSTANCE;
    }

    public final void renderActionButtons(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(297793784, i, -1, "com.torrerix.android.common.presentation.ui.component.ComposableSingletons$ToolbarKt.lambda-9.<anonymous> (Toolbar.kt:266)");
            }
            // The first group's key differs from the second's, so the composer keeps a separate
            // remembered slot for each handler.
            composer.startReplaceableGroup(1806589002);
            Object remembered = composer.rememberedValue();
            // Companion is read once and reused for both Empty checks.
            Composer.Companion companion = Composer.Companion;
            // Empty means this slot has never been written, so the first handler is built only on
            // first composition.
            if (remembered == companion.getEmpty()) {
                remembered = (Function0) new Function0() {
                    @Override
                    public final Object invoke() {
                        return ToolbarLambda9.noOpFirstAction();
                    }
                };
                composer.updateRememberedValue(remembered);
            }
            // Closes the first group before the first button is drawn, keeping the start and end
            // calls paired.
            composer.endReplaceableGroup();
            ToolbarComposables toolbarComposables = ToolbarComposables.instance;
            // The first button uses the home icon content and the handler from the first group.
            IconButtonKt.IconButton((Function0) remembered, null, false, null, toolbarComposables.getHomeIconComposable(), composer, 24582, 14);
            composer.startReplaceableGroup(1806595914);
            Object remembered2 = composer.rememberedValue();
            // The second slot is checked on its own, so filling it never overwrites the first
            // handler.
            if (remembered2 == companion.getEmpty()) {
                remembered2 = (Function0) new Function0() {
                    @Override
                    public final Object invoke() {
                        return ToolbarLambda9.noOpSecondAction();
                    }
                };
                composer.updateRememberedValue(remembered2);
            }
            composer.endReplaceableGroup();
            // The second button uses the settings icon content and the handler from the second
            // group.
            IconButtonKt.IconButton((Function0) remembered2, null, false, null, toolbarComposables.getSettingsIconComposable(), composer, 24582, 14);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderActionButtons((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
