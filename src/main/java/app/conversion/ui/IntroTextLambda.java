/*
 * Draws the convert image resource as an icon labeled "convert", padded by 40 units and tinted
 * with the default tint color. The draw is skipped when the composer allows it. The single
 * INSTANCE is the lambda wrapped by the intro composable singleton.
 */
package app.conversion.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.assets.ImageAssets;
import app.colors.TintColors;
import app.layout.Paddings;
import app.material.Icon;
import app.units.Dimensions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: ConversionIntroScreen.kt */
final class IntroTextLambda implements Function2 {
    public static final IntroTextLambda INSTANCE = new IntroTextLambda();

    IntroTextLambda() {
    }

    public final void renderIntroText(Composer composer, int i) {
        // Skips drawing when the low two bits of the change flags equal 2 and the composer reports
        // it can skip.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1538945611, i, -1, "com.torrerix.android.features.conversion.presentation.ui.screen.ComposableSingletons$ConversionIntroScreenKt.lambda-1.<anonymous> (ConversionIntroScreen.kt:37)");
        }
        // painterResource reads the resource through the composer, so this must run during
        // composition.
        Icon.render(PainterResources_androidKt.painterResource(ImageAssets.convertIcon, composer, 0), "convert", Paddings.padding(Modifier.Companion, Dimensions.of(40)), TintColors.Default.getColor(), composer, 3504, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        renderIntroText((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
