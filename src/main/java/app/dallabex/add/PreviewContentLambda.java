/*
 * Renders the add screen's content with fixed sample data over the theme's background color.
 * render builds a background modifier from MaterialTheme's color scheme, gets a screen state
 * remembered inside a replaceable group, and passes both to DallabexAddContent. invoke casts the
 * untyped Function2 arguments and calls render, and DallabexAddScreenLambdas wraps INSTANCE as its
 * preview lambda.
 */
package app.dallabex.add;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;

import com.torrerix.android.features.addwithdraw.presentation.viewmodel.DALLABEXAddViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class PreviewContentLambda implements Function2 {
    public static final PreviewContentLambda INSTANCE = new PreviewContentLambda();

    PreviewContentLambda() {
    }

    public final void render(Composer composer, int changed) {
        // Nothing changed and skipping is allowed: reuse the previous output.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1694341962, changed, -1, "com.torrerix.android.features.addwithdraw.presentation.ui.screen.dallabex.add.ComposableSingletons$DALLABEXAddScreenKt.lambda-2.<anonymous> (DALLABEXAddScreen.kt:354)");
        }
        Modifier.Companion companion = Modifier.Companion;
        MaterialTheme materialTheme = MaterialTheme.INSTANCE;
        int themeStability = MaterialTheme.$stable;
        // Mask 2 marks the shape argument as omitted, so the null is ignored and the default shape
        // applies; only the color is given.
        Modifier modifier = BackgroundKt.background(companion, materialTheme.getColorScheme(composer, themeStability).getBackground(), null, 2, null);
        // No branch returns between this start and endReplaceableGroup below, so the group is
        // always closed before the content is drawn.
        composer.startReplaceableGroup(-1348914053);
        // The sample state is created once and remembered across recompositions.
        Object remembered = composer.rememberedValue();
        // The Empty sentinel appears only when nothing has been stored yet, so construction runs
        // on first composition and later passes reuse the stored object.
        if (remembered == Composer.Companion.getEmpty()) {
            // Mask 6 marks the second and third arguments as defaulted, so the false and null
            // given here are ignored.
            remembered = new DALLABEXAddViewModel.ScreenState(new DALLABEXAddViewModel.DALLABEXAddScreenData("12393846376432", "1234124", null), false, null, 6, null);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceableGroup();
        // The cast holds because only a ScreenState is ever stored in this remembered slot.
        DALLABEXAddScreenKt.DallabexAddContent((DALLABEXAddViewModel.ScreenState) remembered, modifier, composer, 0, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
