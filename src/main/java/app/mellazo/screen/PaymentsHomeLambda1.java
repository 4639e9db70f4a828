/*
 * Composable body that draws the auto-mirrored filled back-arrow icon, wrapped in trace start and
 * end calls when a trace is running.
 */
package app.mellazo.screen;

import kotlin.Unit;


import androidx.compose.material.icons.Icons;

import app.ui.icons.AutoMirroredArrowBackIcon;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class PaymentsHomeLambda1 implements Function2 {

    public static final PaymentsHomeLambda1 INSTANCE = new PaymentsHomeLambda1();

    PaymentsHomeLambda1() {
    }

    public final void Content(Composer composer, int i) {
        // The low two bits of i decide skipping. With i = 2, 2 & 3 = 2, so if the composer is
        // skipping, the group is skipped and nothing is drawn; with i = 3 the result is 3 and the
        // icon is drawn.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    1722776930,
                    i,
                    -1,
                    "com.torrerix.android.features.payments.presentation.ui.screen.ComposableSingletons$PaymentsHomeScreenKt.lambda-1.<anonymous> (PaymentsHomeScreen.kt:99)"
            );
        }

        k0.t0_2.a(
                AutoMirroredArrowBackIcon.getArrowBackIcon(Icons.AutoMirrored.Filled.INSTANCE),
                "",
                null,
                0L,
                composer,
                48,
                12
        );

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p2 is read as a Number, so any boxed numeric type works; the result is always Unit.
        Content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
