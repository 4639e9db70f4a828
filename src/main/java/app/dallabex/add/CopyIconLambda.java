/*
 * Draws a copy icon from a placeholder image, with the content description "copy", as a composable
 * body that takes no parameters. invoke adapts the untyped Function2 call to render by casting the
 * composer and unboxing the change flags. DallabexAddScreenLambdas wraps the single INSTANCE as a
 * composable lambda under the same key that this class passes to traceEventStart.
 */
package app.dallabex.add;

import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.resources.PlaceholderImages;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

final class CopyIconLambda implements Function2 {
    public static final CopyIconLambda INSTANCE = new CopyIconLambda();

    /**
     * Package-private; callers share INSTANCE instead of creating new objects.
     */
    CopyIconLambda() {
    }

    public final void render(Composer composer, int changed) {
        // Nothing changed and skipping is allowed: reuse the previous output.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Start and end trace events fire only while a trace is in progress, so both checks
        // bracket the drawing and stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2098130657, changed, -1, "com.torrerix.android.features.addwithdraw.presentation.ui.screen.dallabex.add.ComposableSingletons$DALLABEXAddScreenKt.lambda-1.<anonymous> (DALLABEXAddScreen.kt:340)");
        }
        IconKt.Icon(PainterResources_androidKt.painterResource(PlaceholderImages.copy, composer, 0), "copy", null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The casts throw ClassCastException if the arguments are not a Composer and a Number.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
