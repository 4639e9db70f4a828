/*
 * Holds one composable lambda whose content calls k0.t0_2.a with the filled Close icon. The lambda
 * is created once when the class loads and is handed out through a getter.
 */
package app.selsaren.compose;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: SelsaRenOnboardingScreen.kt */
public final class SelsaRenOnboardingComposables {
    public static final SelsaRenOnboardingComposables INSTANCE = new SelsaRenOnboardingComposables();

    /**
     * Wraps OnboardingContent.INSTANCE and is assigned when the class loads, so every caller
     * receives the same lambda object unless this public, non-final field is reassigned.
     */
    public static Function2 onboardingContentLambda = ComposableLambdaKt.composableLambdaInstance(1308485695, false, OnboardingContent.INSTANCE);

    public final Function2 getOnboardingContentLambda() {
        return onboardingContentLambda;
    }

    /* compiled from: SelsaRenOnboardingScreen.kt */
    static final class OnboardingContent implements Function2<Composer, Integer, Unit> {
        public static final OnboardingContent INSTANCE = new OnboardingContent();

        OnboardingContent() {
        }

        public final void invoke(Composer $composer, int $changed) {
            // Skip check: when the low two bits of $changed equal 2 and the composer allows
            // skipping, the previous output is reused. For $changed 2 or 6, 2 & 3 and 6 & 3 both
            // give 2; for 0 or 1 the body runs.
            if (($changed & 3) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
            // Trace start and trace end sit behind the same check and bracket the single call
            // between them.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1308485695, $changed, -1, "com.torrerix.android.presentation.ui.screen.selsaren.ComposableSingletons$SelsaRenOnboardingScreenKt.lambda-1.<anonymous> (SelsaRenOnboardingScreen.kt:85)");
            }
            // Passes the filled Close icon with an empty string and the fixed values shown; the
            // same call shape appears in the payment method lambdas.
            k0.t0_2.a(CloseKt.getClose(Icons.Filled.INSTANCE), "", null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            // Unboxes the Integer and delegates to the primitive overload; a null Integer would
            // throw NullPointerException on intValue.
            invoke(composer, changed.intValue());
            return Unit.INSTANCE;
        }
    }
}
