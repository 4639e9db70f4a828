/*
 * Composes the step-two profile screen with two callbacks that do nothing but return Unit. Each
 * callback is created once and stored in the composer's remembered slots, so later recompositions
 * reuse the same instances and stepTwoScreen receives identical callbacks each time. Rendering is
 * skipped when the low two bits of changed equal 2 and the composer is skipping. Tracing brackets
 * the work only while it is active.
 */
package signupui;

import Wm.Unit;

import ln.Function0;
import ln.Function2;

import s0.Composer;
import s0.ComposerKt;

final class ActionContent implements Function2 {
    public static final ActionContent instance = new ActionContent();

    /**
     * Both helper bodies return Unit and have no other effect.
     */
    private static final Unit invoke$lambda$0() {
        return Unit.INSTANCE;
    }

    private static final Unit invoke$lambda$1() {
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int changed) {
        Object function0;
        Object function02;
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1257716549, changed, -1, "com.torrerix.android.features.auth.presentation.ui.screen.ComposableSingletons$CompleteProfileStepTwoScreenKt.lambda-3.<anonymous> (CompleteProfileStepTwoScreen.kt:253)");
            }
            composer.y(-820083784);
            // An empty slot means first composition: a new Function0 is built and stored;
            // otherwise the stored instance is reused, keeping the callback's identity stable.
            Object remembered = composer.rememberedValue();
            if (remembered != Composer.Companion.getEmpty()) {
                function0 = remembered;
            } else {
                Function0 function03 = new Function0() {
                    @Override // ln.Function0
                    public final Object invoke() {
                        return ActionContent.invoke$lambda$0();
                    }
                };
                composer.updateRememberedValue(function03);
                function0 = function03;
            }
            // The slot only ever holds the Function0 stored by the branch above, so this cast
            // succeeds on every run.
            Function0 function04 = (Function0) function0;
            composer.R();
            // A second key gives the second callback its own remembered slot, separate from the
            // first one.
            composer.y(-820082472);
            Object remembered2 = composer.rememberedValue();
            if (remembered2 != Composer.Companion.getEmpty()) {
                function02 = remembered2;
            } else {
                Function0 function05 = new Function0() {
                    @Override // ln.Function0
                    public final Object invoke() {
                        return ActionContent.invoke$lambda$1();
                    }
                };
                composer.updateRememberedValue(function05);
                function02 = function05;
            }
            Function0 function06 = (Function0) function02;
            composer.R();
            // Both cached callbacks are passed in a fixed order: the first remembered one first,
            // then the second.
            CompleteProfileStepTwoScreenKt.stepTwoScreen(function04, function06, composer, 54);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override // ln.Function2
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
