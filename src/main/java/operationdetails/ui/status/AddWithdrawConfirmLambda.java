/*
 * Composable body that draws a single icon with an empty content description. Trace start and end
 * calls wrap it when tracing is active, under the same key OperationDetailsComposables registers
 * it with.
 */
package operationdetails.ui.status;

import k0.IconKt;

import ln.Function2;

import s0.Composer;
import s0.ComposerKt;

import Wm.Unit;

final class AddWithdrawConfirmLambda implements Function2 {
    public static final AddWithdrawConfirmLambda INSTANCE = new AddWithdrawConfirmLambda();

    public final void invoke(Composer composer, int i) {
        // When the low two bits of the mask are 2 and the composer may skip, nothing is drawn and
        // skipToGroupEnd advances past the group.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(377856947, i, -1, "com.torrerix.android.features.operationdetails.presentation.ui.screen.status.ComposableSingletons$AddWithdrawConfirmScreenKt.lambda-1.<anonymous> (AddWithdrawConfirmScreen.kt:115)");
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
