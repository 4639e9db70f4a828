/*
 * Renders the intro screen preview with two actions that do nothing. Each action is stored in a
 * remembered slot of the composition, so the same function object is passed on every
 * recomposition. The intro screen therefore sees unchanged action arguments from one pass to the
 * next.
 */
package app.conversion.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/* compiled from: ConversionIntroScreen.kt */
final class IntroPreviewLambda implements Function2 {
    public static final IntroPreviewLambda INSTANCE = new IntroPreviewLambda();

    /**
     * Bodies of the two remembered actions; both only return Unit.
     */
    private static final Unit emptyAction() {
        return Unit.INSTANCE;
    }

    private static final Unit emptyAction2() {
        return Unit.INSTANCE;
    }

    IntroPreviewLambda() {
    }

    public final void renderIntroPreview(Composer composer, int i) {
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1950242684, i, -1, "com.torrerix.android.features.conversion.presentation.ui.screen.ComposableSingletons$ConversionIntroScreenKt.lambda-2.<anonymous> (ConversionIntroScreen.kt:51)");
        }
        // Each remember step runs in its own replaceable group with a fixed key, which keeps the
        // two remembered slots at stable, separate positions.
        composer.startReplaceableGroup(-563696799);
        Object it = composer.rememberedValue();
        // The empty sentinel means nothing has been stored yet, as on first composition. The
        // lambda is then created and saved, and later passes read it back instead of making a new
        // one.
        if (it == Composer.Companion.getEmpty()) {
            it = (Function0) () -> emptyAction();
            composer.updateRememberedValue(it);
        }
        Function0 firstAction = (Function0) it;
        composer.endReplaceableGroup();
        composer.startReplaceableGroup(-563696671);
        Object it2 = composer.rememberedValue();
        if (it2 == Composer.Companion.getEmpty()) {
            it2 = (Function0) () -> emptyAction2();
            composer.updateRememberedValue(it2);
        }
        Function0 secondAction = (Function0) it2;
        composer.endReplaceableGroup();
        // Both remembered reads must happen before this call and in this order, because slot reads
        // are positional.
        ConversionIntroScreenKt.ConversionIntroScreen(firstAction, secondAction, composer, 54);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderIntroPreview((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
