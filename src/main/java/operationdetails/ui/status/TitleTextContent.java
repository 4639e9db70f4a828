/*
 * Composable lambda body that makes a single call with fixed arguments, including an empty string.
 * It is registered under key -854712052 in SendRequestPendingComposables.
 */
package operationdetails.ui.status;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

final class TitleTextContent implements Function2 {
    public static final TitleTextContent INSTANCE = new TitleTextContent();

    @Override
    public Object invoke(Object arg1, Object arg2) {
        render((Composer) arg1, ((Number) arg2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int changed) {
        // The body skips via skipToGroupEnd when the low two bits of changed are 2 and the
        // composer is skipping. Otherwise it runs the call between trace markers that are emitted
        // only while tracing is in progress.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-854712052, changed, -1, "com.torrerix.android.features.operationdetails.presentation.ui.screen.status.ComposableSingletons$SendRequestPendingScreenKt.lambda-1.<anonymous> (SendRequestPendingScreen.kt:98)");
            }

            k0.t0_2.a(m0.a_2.a(l0.a_2.a), "", null, 0L, composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }
}
