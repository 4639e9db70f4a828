/*
 * Renders one fixed composable call, traced under key -781947854, and skips its group when the
 * caller reports no change and the composer allows skipping.
 */
package signupui;

import Wm.Unit;

import ln.Function2;

import s0.Composer;
import s0.ComposerKt;

final class LabelContent implements Function2 {
    public static final LabelContent instance = new LabelContent();

    public final void render(Composer composer, int changed) {
        // For example, changed 2 while skipping jumps to the group end; changed 1 or a composer
        // that is not skipping always renders.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-781947854, changed, -1, "com.torrerix.android.features.auth.presentation.ui.screen.ComposableSingletons$CompleteProfileStepTwoScreenKt.lambda-2.<anonymous> (CompleteProfileStepTwoScreen.kt:120)");
            }
            k0.t0_2.a(m0.a_2.a(l0.a_2.a), "", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override // ln.Function2
    public Object invoke(Object obj, Object obj2) {
        // Unboxes through Number and always returns Unit, whatever render does.
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
