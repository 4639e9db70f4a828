/*
 * Singleton composable body that renders SubscriptionDetailsSettingsContent with a default
 * settings state and three callbacks that do nothing but return Unit. SubscriptionComposables
 * wraps INSTANCE under the key -1175274632, the same key this body uses for its trace event.
 * Compose calls invoke, which unboxes the change flags and delegates to render. Each callback is
 * remembered in its own group, so recomposition reuses the same instances.
 */
package app.ui.subscription;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import subscription.detail.SubscriptionDetailSettingsState;

final class SettingsComponentLambda implements Function2 {

    public static final SettingsComponentLambda INSTANCE = new SettingsComponentLambda();

    private static final Unit returnUnit1() {
        return Unit.INSTANCE;
    }

    private static final Unit returnUnit2() {
        return Unit.INSTANCE;
    }

    private static final Unit returnUnit3() {
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int changed) {
        // When the two low bits of changed equal 2 and the composer allows skipping, the whole
        // group is skipped and nothing is rendered.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // The trace start here pairs with the traceEventEnd at the end of render, and both run
        // only while a trace is in progress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1175274632, changed, -1, "com.sampleapp.android.presentation.ui.component.subscription.ComposableSingletons$SubscriptionDetailsSettingsComponentKt.lambda-1.<anonymous> (SubscriptionDetailsSettingsComponent.kt:96)");
        }
        // Uses the state's default values for every field.
        SubscriptionDetailSettingsState subscriptionDetailSettingsState = new SubscriptionDetailSettingsState(null, null, false, false, false, 31, null);
        composer.T(-481695920);
        // The callback is created only when the slot holds the Empty sentinel, which happens on
        // first composition. It is then stored with updateRememberedValue, and later passes read
        // it back.
        Object rememberedFirst = composer.rememberedValue();
        Composer.Companion companion = Composer.Companion;
        if (rememberedFirst == companion.getEmpty()) {
            rememberedFirst = (Function0) new Function0() {
                @Override
                public final Object invoke() {
                    return returnUnit1();
                }
            };
            composer.updateRememberedValue(rememberedFirst);
        }
        Function0 firstCallback = (Function0) rememberedFirst;
        composer.N();
        composer.T(-481694992);
        // Same remember pattern as the first callback, under its own group key.
        Object rememberedSecond = composer.rememberedValue();
        if (rememberedSecond == companion.getEmpty()) {
            rememberedSecond = (Function0) new Function0() {
                @Override
                public final Object invoke() {
                    return returnUnit2();
                }
            };
            composer.updateRememberedValue(rememberedSecond);
        }
        Function0 secondCallback = (Function0) rememberedSecond;
        composer.N();
        composer.T(-481694000);
        // Same remember pattern again for the third callback.
        Object rememberedThird = composer.rememberedValue();
        if (rememberedThird == companion.getEmpty()) {
            rememberedThird = (Function0) new Function0() {
                @Override
                public final Object invoke() {
                    return returnUnit3();
                }
            };
            composer.updateRememberedValue(rememberedThird);
        }
        Function0 thirdCallback = (Function0) rememberedThird;
        composer.N();
        // Passes the state, the three callbacks and a null modifier in that order, followed by the
        // composer and two integer flags.
        SubscriptionDetailsSettingsComponentKt.SubscriptionDetailsSettingsContent(subscriptionDetailSettingsState, firstCallback, secondCallback, thirdCallback, null, composer, 3504, 16);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changed arrives boxed and is unboxed through Number, so a non-numeric argument throws
        // ClassCastException.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
