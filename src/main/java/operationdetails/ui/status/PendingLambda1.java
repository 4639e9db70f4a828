/*
 * Composable body drawing one icon with an empty content description, bracketed by trace calls
 * when tracing is on. It differs from PendingLambda2 only in the icon expression and the trace
 * details.
 */
package operationdetails.ui.status;

import k0.IconKt;

import ln.Function2;

import s0.Composer;
import s0.ComposerKt;

import Wm.Unit;

final class PendingLambda1 implements Function2 {
    public static final PendingLambda1 INSTANCE = new PendingLambda1();

    public final void invoke(Composer composer, int i) {
        // Nothing is drawn when the mask's low two bits equal 2 and the composer may skip;
        // skipToGroupEnd then moves past the group.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1338653328, i, -1, "com.torrerix.android.features.operationdetails.presentation.ui.screen.status.ComposableSingletons$AddWithdrawPendingScreenKt.lambda-1.<anonymous> (AddWithdrawPendingScreen.kt:118)");
            }
            IconKt.Icon(m0.a_2.a(l0.a_2.a), "", null, 0L, composer, 48, 12);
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
