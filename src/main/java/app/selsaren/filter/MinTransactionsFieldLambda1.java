package app.selsaren.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import k0.D1_2;

final class MinTransactionsFieldLambda1 implements Function2 {
    public static final MinTransactionsFieldLambda1 INSTANCE = new MinTransactionsFieldLambda1();

    MinTransactionsFieldLambda1() {
    }

    public final void drawContent(Composer composer, int i) {
        // When the low two bits of i equal 2 and composer.getSkipping() is true, only composer.skipToGroupEnd() runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Q and P both sit behind ComposerKt.isTraceInProgress(), which keeps them paired around the body.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(117472493, i, -1, "com.torrerix.android.presentation.ui.screen.selsaren.filter.ComposableSingletons$SelsaRenFilterMinTransactionsFieldKt.lambda-1.<anonymous> (SelsaRenFilterMinTransactionsField.kt:52)");
        }
        D1_2.b("#", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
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
