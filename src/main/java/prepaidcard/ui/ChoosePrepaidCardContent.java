/*
 * Renders one fixed composable call through the composer, wrapped in trace markers while tracing
 * is active, and skips the whole group when the caller reports no change and the composer allows
 * skipping.
 */
package prepaidcard.ui;

import Wm.Unit;

import ln.Function2;

import s0.Composer;
import s0.ComposerKt;

/* compiled from: ChoosePrepaidCardScreen.kt */
final class ChoosePrepaidCardContent implements Function2 {
    public static final ChoosePrepaidCardContent instance = new ChoosePrepaidCardContent();

    public final void render(Composer composer, int changed) {
        // Skips only when the low two bits of changed equal 2 and the composer is skipping; for
        // example, changed 2 while skipping jumps to the group end, while changed 0 always
        // renders.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-880680057, changed, -1, "com.torrerix.android.features.prepaidcard.presentation.ui.screen.ComposableSingletons$ChoosePrepaidCardScreenKt.lambda-1.<anonymous> (ChoosePrepaidCardScreen.kt:57)");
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
        // Unboxes through Number, so any boxed numeric flag is accepted; the call always returns
        // Unit.
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
