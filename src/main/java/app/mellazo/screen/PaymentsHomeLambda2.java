/*
 * Composable body that renders the payments home screen with fixed sample data and inert
 * callbacks. Content first returns early when the change bits and the composer allow skipping,
 * then opens a trace if one is running. It builds a CardScreenState and obtains seven Function0
 * callbacks from remembered slots, each wrapping one noOpAction. It passes all of them to
 * showPaymentsHomeScreen before closing the trace. The remembered slots must be read in the same
 * group order on every composition.
 */
package app.mellazo.screen;

import base.Unit;

import state.CardScreenState;

import functions.Function0;
import functions.Function2;

import runtime.Composer;
import runtime.ComposerKt;

final class PaymentsHomeLambda2 implements Function2 {

    public static final PaymentsHomeLambda2 INSTANCE = new PaymentsHomeLambda2();

    /**
     * Every noOpAction returns Unit.INSTANCE and does nothing else, so whichever one a callback
     * wraps, invoking it has no effect.
     */
    private static final Unit noOpAction1() {
        return Unit.INSTANCE;
    }

    private static final Unit noOpAction2() {
        return Unit.INSTANCE;
    }

    private static final Unit noOpAction3() {
        return Unit.INSTANCE;
    }

    private static final Unit noOpAction4() {
        return Unit.INSTANCE;
    }

    private static final Unit noOpAction5() {
        return Unit.INSTANCE;
    }

    private static final Unit noOpAction6() {
        return Unit.INSTANCE;
    }

    private static final Unit noOpAction7() {
        return Unit.INSTANCE;
    }

    PaymentsHomeLambda2() {
    }

    public final void Content(Composer composer, int i) {
        Function0 primaryAction;
        Function0 secondaryAction;
        Function0 tertiaryAction;
        Function0 onDismiss;
        Function0 onRetry;
        Function0 onBack;
        Function0 onRefresh;

        // Same skip rule as the other lambda: (i & 3) == 2 with a skipping composer, for example i
        // = 2, skips the whole body, while i = 3 renders it.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                    -92749529,
                    i,
                    -1,
                    "com.torrerix.android.features.payments.presentation.ui.screen.ComposableSingletons$PaymentsHomeScreenKt.lambda-2.<anonymous> (PaymentsHomeScreen.kt:267)"
            );
        }

        // Built anew on every run of Content, unlike the callbacks, which are kept in remembered
        // slots.
        CardScreenState cardState = new CardScreenState(
                "John",
                true,
                false,
                4,
                null
        );

        // Each callback uses its own replaceable group with a fixed key. On first composition
        // rememberedValue returns the Empty marker, so a new Function0 is created and stored with
        // updateRememberedValue. On later compositions the stored instance is returned and reused,
        // which keeps the callback identity stable.
        composer.startReplaceableGroup(-1465096480);
        Object value = composer.rememberedValue();
        // Fetched once and reused for every Empty comparison below.
        Composer.Companion companion = Composer.Companion;
        if (value == companion.getEmpty()) {
            value = new Function0() {
                @Override
                public final Unit invoke() {
                    return PaymentsHomeLambda2.noOpAction1();
                }
            };
            composer.updateRememberedValue(value);
        }
        primaryAction = (Function0) value;
        // Every startReplaceableGroup is closed before the next one opens, because Compose
        // requires these calls to be balanced.
        composer.endReplaceableGroup();

        composer.startReplaceableGroup(-1465092896);
        value = composer.rememberedValue();
        if (value == companion.getEmpty()) {
            value = new Function0() {
                @Override
                public final Unit invoke() {
                    return PaymentsHomeLambda2.noOpAction4();
                }
            };
            composer.updateRememberedValue(value);
        }
        // The first slot wraps noOpAction1, and the later slots wrap noOpAction4, 5, 6, 7, 2 and
        // 3; since all are identical no-ops, the pairing changes nothing.
        secondaryAction = (Function0) value;
        composer.endReplaceableGroup();

        composer.startReplaceableGroup(-1465095264);
        value = composer.rememberedValue();
        if (value == companion.getEmpty()) {
            value = new Function0() {
                @Override
                public final Unit invoke() {
                    return PaymentsHomeLambda2.noOpAction5();
                }
            };
            composer.updateRememberedValue(value);
        }
        tertiaryAction = (Function0) value;
        composer.endReplaceableGroup();

        composer.startReplaceableGroup(-1465094016);
        value = composer.rememberedValue();
        if (value == companion.getEmpty()) {
            value = new Function0() {
                @Override
                public final Unit invoke() {
                    return PaymentsHomeLambda2.noOpAction6();
                }
            };
            composer.updateRememberedValue(value);
        }
        onDismiss = (Function0) value;
        composer.endReplaceableGroup();

        composer.startReplaceableGroup(-1465091680);
        value = composer.rememberedValue();
        if (value == companion.getEmpty()) {
            value = new Function0() {
                @Override
                public final Unit invoke() {
                    return PaymentsHomeLambda2.noOpAction7();
                }
            };
            composer.updateRememberedValue(value);
        }
        onRetry = (Function0) value;
        composer.endReplaceableGroup();

        composer.startReplaceableGroup(-1465090272);
        value = composer.rememberedValue();
        if (value == companion.getEmpty()) {
            value = new Function0() {
                @Override
                public final Unit invoke() {
                    return PaymentsHomeLambda2.noOpAction2();
                }
            };
            composer.updateRememberedValue(value);
        }
        onBack = (Function0) value;
        composer.endReplaceableGroup();

        composer.startReplaceableGroup(-1465088960);
        value = composer.rememberedValue();
        if (value == companion.getEmpty()) {
            value = new Function0() {
                @Override
                public final Unit invoke() {
                    return PaymentsHomeLambda2.noOpAction3();
                }
            };
            composer.updateRememberedValue(value);
        }
        onRefresh = (Function0) value;
        composer.endReplaceableGroup();

        // Callbacks go in declaration order, null fills the argument after onRefresh, and the two
        // trailing ints are passed unchanged.
        PaymentsHomeScreenKt.showPaymentsHomeScreen(
                cardState,
                primaryAction,
                secondaryAction,
                tertiaryAction,
                onDismiss,
                onRetry,
                onBack,
                onRefresh,
                null,
                composer,
                14380464,
                256
        );

        // Closes the trace opened above, only when tracing is still active.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p2 may be any boxed Number; the return is always Unit.
        Content((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
