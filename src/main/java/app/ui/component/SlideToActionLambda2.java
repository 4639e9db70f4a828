/*
 * A composable that draws SlideToAction in its false state, with a change callback that ignores
 * its boolean and returns Unit. The callback is stored in the composer's remembered slot inside a
 * replaceable group, so recompositions reuse the same Function1 instead of allocating a new one
 * each pass. invoke casts the composer and unboxes the flags.
 */
package app.ui.component;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

@SuppressWarnings("unused")
final class SlideToActionLambda2 implements Function2 {
    public static final SlideToActionLambda2 instance = new SlideToActionLambda2();

    /**
     * The change handler has no side effects, so toggling the control changes nothing here.
     */
    private static final Unit onValueChanged(boolean z) {
        return Unit.INSTANCE;
    }

    public final void renderSwitch(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-774245875, i, -1, "com.torrerix.android.common.presentation.ui.component.ComposableSingletons$SlideToActionKt.lambda-2.<anonymous> (SlideToAction.kt:262)");
            }
            // The group key scopes the remembered slot, and the start and end calls must stay
            // paired around the read and the write.
            composer.startReplaceableGroup(-422097508);
            Object remembered = composer.rememberedValue();
            // Empty marks a slot that has never been written, so the lambda is created and stored
            // only on the first composition.
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = (Function1) new Function1() {
                    @Override
                    public final Object invoke(Object obj) {
                        return SlideToActionLambda2.onValueChanged(((Boolean) obj).booleanValue());
                    }
                };
                composer.updateRememberedValue(remembered);
            }
            composer.endReplaceableGroup();
            // The remembered callback is passed second, and the remaining arguments are fixed
            // literals forwarded unchanged.
            SlideToActionKtKt.SlideToAction(false, (Function1) remembered, null, null, 0, composer, 54, 28);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        renderSwitch((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
