/*
 * Holds two composable lambdas, each created once when the class loads around a stateless content
 * object and returned by its own getter. Both bodies follow the same shape: skip when possible,
 * open a trace event if tracing is on, make one call to k0.t0_2.a, then close the trace. They
 * differ only in the first argument passed to that call and in their keys.
 */
package app.selsaren.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: SelsaRenSelectPaymentMethodScreen.kt */
public final class SelsaRenPaymentMethodComposables {
    public static final SelsaRenPaymentMethodComposables INSTANCE = new SelsaRenPaymentMethodComposables();

    /**
     * Wraps PaymentMethodContent.INSTANCE; because the field is assigned when the class loads,
     * repeated getter calls return the same object unless the public, non-final field is
     * reassigned.
     */
    public static Function2 paymentMethodContentLambda = ComposableLambdaKt.composableLambdaInstance(781469351, false, PaymentMethodContent.INSTANCE);

    /**
     * Wraps PaymentMethodSecondaryContent.INSTANCE under a key different from the first lambda's
     * key.
     */
    public static Function2 paymentMethodSecondaryContentLambda = ComposableLambdaKt.composableLambdaInstance(-1370850539, false, PaymentMethodSecondaryContent.INSTANCE);

    public final Function2 getPaymentMethodContentLambda() {
        return paymentMethodContentLambda;
    }

    public final Function2 getPaymentMethodSecondaryContentLambda() {
        return paymentMethodSecondaryContentLambda;
    }

    /* compiled from: SelsaRenSelectPaymentMethodScreen.kt */
    static final class PaymentMethodContent implements Function2<Composer, Integer, Unit> {
        public static final PaymentMethodContent INSTANCE = new PaymentMethodContent();

        PaymentMethodContent() {
        }

        public final void invoke(Composer $composer, int $changed) {
            // Skips the body when the low two bits of $changed are 2 and the composer reports that
            // it may skip. For example, $changed 6 gives 6 & 3 = 2, while $changed 3 gives 3 and
            // makes the body run.
            if (($changed & 3) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(781469351, $changed, -1, "com.torrerix.android.presentation.ui.screen.selsaren.ComposableSingletons$SelsaRenSelectPaymentMethodScreenKt.lambda-1.<anonymous> (SelsaRenSelectPaymentMethodScreen.kt:71)");
            }
            // The first argument comes from n0.b_2.a applied to l0.b_2.a_2.a; the remaining
            // arguments (empty string, null, 0L, 48, 12) match the other call in this file.
            k0.t0_2.a(n0.b_2.a(l0.b_2.a_2.a), "", null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            // Bridge for the generic Function2 interface: it unboxes the Integer, runs the
            // primitive overload and then returns Unit.
            invoke(composer, changed.intValue());
            return Unit.INSTANCE;
        }
    }

    /* compiled from: SelsaRenSelectPaymentMethodScreen.kt */
    static final class PaymentMethodSecondaryContent implements Function2<Composer, Integer, Unit> {
        public static final PaymentMethodSecondaryContent INSTANCE = new PaymentMethodSecondaryContent();

        PaymentMethodSecondaryContent() {
        }

        public final void invoke(Composer $composer, int $changed) {
            // Same skip rule as PaymentMethodContent: with $changed 2 and skipping allowed,
            // skipToGroupEnd returns before any trace or call happens.
            if (($changed & 3) == 2 && $composer.getSkipping()) {
                $composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1370850539, $changed, -1, "com.torrerix.android.presentation.ui.screen.selsaren.ComposableSingletons$SelsaRenSelectPaymentMethodScreenKt.lambda-2.<anonymous> (SelsaRenSelectPaymentMethodScreen.kt:144)");
            }
            // Differs from the first lambda only in its first argument, which is built by o0.a_2.a
            // from l0.b_2.b_3.a.
            k0.t0_2.a(o0.a_2.a(l0.b_2.b_3.a), "", null, 0L, $composer, 48, 12);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Unit invoke(Composer composer, Integer changed) {
            // Unboxing here throws NullPointerException if the Integer is null.
            invoke(composer, changed.intValue());
            return Unit.INSTANCE;
        }
    }
}
