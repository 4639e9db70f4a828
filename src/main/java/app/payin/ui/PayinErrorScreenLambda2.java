/*
 * Renders the payin error screen itself as a Compose singleton lambda, supplying a remembered
 * no-op back callback so the screen can be shown without real navigation.
 */
package app.payin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Singleton for lambda-2: error screen with an empty back callback.
 */
final class PayinErrorScreenLambda2 implements Function2<Composer, Integer, Unit> {
    public static final PayinErrorScreenLambda2 INSTANCE = new PayinErrorScreenLambda2();

    public final void render(Composer composer, int changed) {
        // Same skip rule as the toolbar lambda: low bits of changed equal to 2, plus a skipping
        // composer, skips the body.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-718454691, changed, -1, "com.torrerix.android.features.addwithdraw.presentation.ui.screen.payin.ComposableSingletons$PayinErrorScreenKt.lambda-2.<anonymous> (PayinErrorScreen.kt:85)");
            }

            composer.startReplaceableGroup(1859560806);
            Object rememberedValue$iv = composer.rememberedValue();
            // Empty marks the first composition of this group. The no-op lambda is created once
            // and stored, and later recompositions read back the same object, so payinErrorScreen
            // receives a stable callback.
            if (rememberedValue$iv == Composer.Companion.getEmpty()) {
                rememberedValue$iv = (kotlin.jvm.functions.Function0<Unit>) () -> kotlin.Unit.INSTANCE;
                composer.updateRememberedValue(rememberedValue$iv);
            }
            Function0<Unit> onBackPressed = (kotlin.jvm.functions.Function0<Unit>) rememberedValue$iv;
            composer.endReplaceableGroup();

            PayinErrorScreenKt.payinErrorScreen(onBackPressed, composer, 6);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Unit invoke(Composer $composer, Integer $changed) {
        // Adapts render to Function2, returning Unit.
        render($composer, $changed);
        return Unit.INSTANCE;
    }
}
