/*
 * Composable body drawing one icon with an empty content description, wrapped in trace calls under
 * the key AddWithdrawPendingComposables uses for lambda2. Its icon expression is the same one
 * AddWithdrawConfirmLambda draws.
 */
package operationdetails.ui.status;

import k0.IconKt;

import ln.Function2;

import s0.Composer;
import s0.ComposerKt;

import Wm.Unit;

final class PendingLambda2 implements Function2 {
    public static final PendingLambda2 INSTANCE = new PendingLambda2();

    public final void invoke(Composer composer, int i) {
        // Skips when the low two bits are 2 and skipping is allowed, moving the composer to the
        // group's end instead of drawing.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1937558554, i, -1, "com.torrerix.android.features.operationdetails.presentation.ui.screen.status.ComposableSingletons$AddWithdrawPendingScreenKt.lambda-2.<anonymous> (AddWithdrawPendingScreen.kt:130)");
            }
            IconKt.Icon(o0.a_2.a(l0.b_2.b_3.a), "", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
