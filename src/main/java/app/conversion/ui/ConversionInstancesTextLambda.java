/*
 * Draws the placeholder image resource through the icon renderer with a null content description,
 * and skips the draw when the composer allows it. The single INSTANCE is the lambda that the
 * instances composable singleton wraps.
 */
package app.conversion.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.images.PlaceholderImages;
import app.material.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/* compiled from: ConversionInstancesScreen.kt */
final class ConversionInstancesTextLambda implements Function2 {
    public static final ConversionInstancesTextLambda INSTANCE = new ConversionInstancesTextLambda();

    ConversionInstancesTextLambda() {
    }

    public final void renderText(Composer composer, int i) {
        // Skips drawing when the low two bits of the change flags equal 2 and the composer reports
        // it can skip.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1236314086, i, -1, "com.torrerix.android.features.conversion.presentation.ui.screen.ComposableSingletons$ConversionInstancesScreenKt.lambda-1.<anonymous> (ConversionInstancesScreen.kt:247)");
        }
        // The painter is loaded through the current composer, so this call must run during
        // composition.
        Icon.render(PainterResources_androidKt.painterResource(PlaceholderImages.placeholder, composer, 0), null, null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // p2 may be any Number; it is narrowed to int before rendering.
        renderText((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
