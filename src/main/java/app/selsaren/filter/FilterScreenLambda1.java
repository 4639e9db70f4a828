package app.selsaren.filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import k0.t0_2;

final class FilterScreenLambda1 implements Function2 {
    public static final FilterScreenLambda1 INSTANCE = new FilterScreenLambda1();

    FilterScreenLambda1() {
    }

    public final void drawContent(Composer composer, int i) {
        // When the low two bits of i equal 2 and composer.getSkipping() is true, only composer.skipToGroupEnd() runs.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Q and P both sit behind ComposerKt.isTraceInProgress(), which keeps them paired around the body.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1873077231, i, -1, "com.torrerix.android.presentation.ui.screen.selsaren.filter.ComposableSingletons$SelsaRenFilterScreenKt.lambda-1.<anonymous> (SelsaRenFilterScreen.kt:120)");
        }
        t0_2.a(CloseKt.getClose(Icons.Filled.INSTANCE), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object obj, Object obj2) {
        // The boxed second argument must be a Number, or a ClassCastException is thrown.
        drawContent((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
