package app.selsaren.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.torrerix.android.R;
import k0.t0_2;

final class PaymentMethodChipLambda1 implements Function2 {
    public static final PaymentMethodChipLambda1 INSTANCE = new PaymentMethodChipLambda1();

    PaymentMethodChipLambda1() {
    }

    public final void drawContent(Composer composer, int i) {
        // When the low two bits of i equal 2 and composer.getSkipping() is true, only composer.skipToGroupEnd() runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Q and P both sit behind ComposerKt.isTraceInProgress(), which keeps them paired around the body.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1982684862, i, -1, "com.torrerix.android.presentation.ui.screen.selsaren.filter.ComposableSingletons$SelsaRenFilterPaymentMethodChipKt.lambda-1.<anonymous> (SelsaRenFilterPaymentMethodChip.kt:77)");
        }
        t0_2.b(PainterResources_androidKt.painterResource(R.drawable.ic_payments, composer, 6), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // The second argument arrives boxed; any value that is not a Number throws
        // ClassCastException.
        drawContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
