/*
 * Holds two composable lambdas, each built once as a static field of a singleton and each drawing
 * one icon: the first an auto-mirrored arrow-back vector, the second a painter loaded from
 * PaymentResources. Both share one pattern: render the icon unless Compose says the group can be
 * skipped, and wrap the drawing in trace start and end calls while tracing is on. The invoke
 * method turns the generic Function2 call into a call to render, and callers reach the lambdas
 * through getLambda1 and getLambda2.
 */
package app.sendrequest.composables;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.payments.res.PaymentResources;

import androidx.compose.ui.res.PainterResources_androidKt;


import androidx.compose.material.icons.Icons;

import kotlin.jvm.functions.Function2;

import app.ui.icons.AutoMirroredArrowBackIcon;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;

/* compiled from: SendRequestInputScreen.kt */
public final class SendRequestInputComposables {

    public static final SendRequestInputComposables INSTANCE = new SendRequestInputComposables();
    /**
     * Built once at class load with a fixed group key, so every caller shares this instance;
     * traceEventStart repeats the same key.
     */
    public static Function2 lambda1 = ComposableLambdaKt.composableLambdaInstance(-931367154, false, new Function2() {
        public final void render(Composer composer, int changed) {
            // Draws when the low two bits of changed are anything but 2, or when the composer is
            // not skipping; in every other case control drops to skipToGroupEnd.
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-931367154, changed, -1, "com.torrerix.android.features.sendrequest.presentation.ui.screen.input.ComposableSingletons$SendRequestInputScreenKt.lambda-1.<anonymous> (SendRequestInputScreen.kt:112)");
                }
                Icons.AutoMirrored.Filled icons = Icons.AutoMirrored.Filled.INSTANCE;
                k0.t0_2.a(AutoMirroredArrowBackIcon.getArrowBackIcon(icons), null, null, 0L, composer, 48, 12);
                // The end event is emitted only when tracing is active, matching the guarded start
                // event above, so the two calls stay paired.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            // Reached only in the skip case, where the composer keeps the group's previous output
            // instead of re-running the icon call.
            composer.skipToGroupEnd();
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            // Unboxes the second argument into the int flags that render expects, and returns Unit
            // because Function2 must return an object.
            render((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    });
    public static Function2 lambda2 = ComposableLambdaKt.composableLambdaInstance(-1788466376, false, new Function2() {
        public final void render(Composer composer, int changed) {
            if ((changed & 3) != 2 || !composer.getSkipping()) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1788466376, changed, -1, "com.torrerix.android.features.sendrequest.presentation.ui.screen.input.ComposableSingletons$SendRequestInputScreenKt.lambda-2.<anonymous> (SendRequestInputScreen.kt:125)");
                }
                // Same skip and trace pattern as the first lambda, but the icon comes from
                // painterResource rather than a vector.
                k0.t0_2.b(PainterResources_androidKt.painterResource(PaymentResources.INSTANCE.getIcon(), composer, 0), null, null, 0L, composer, 48, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                    return;
                }
                return;
            }
            composer.skipToGroupEnd();
        }

        @Override
        public Object invoke(Object obj, Object obj2) {
            render((Composer) obj, ((Number) obj2).intValue());
            return Unit.INSTANCE;
        }
    });

    public final Function2 getLambda1() {
        return lambda1;
    }

    public final Function2 getLambda2() {
        return lambda2;
    }
}
