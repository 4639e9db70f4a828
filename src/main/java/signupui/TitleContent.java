/*
 * Shows the full-screen loader as composable content, traced under key -2083082035, and skips its
 * group when the caller reports no change and the composer allows skipping.
 */
package signupui;

import Wm.Unit;

import app.ui.component.LoaderViewKt;

import ln.Function2;

import s0.Composer;
import s0.ComposerKt;

final class TitleContent implements Function2 {
    public static final TitleContent instance = new TitleContent();

    public final void render(Composer composer, int changed) {
        // Skipping needs both a low-bit value of 2 in changed and a skipping composer; changed 0
        // always draws the loader.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2083082035, changed, -1, "com.torrerix.android.features.auth.presentation.ui.screen.ComposableSingletons$CompleteProfileStepTwoScreenKt.lambda-1.<anonymous> (CompleteProfileStepTwoScreen.kt:71)");
            }
            // The loader is called with null as its first argument and the current composer.
            LoaderViewKt.FullScreenLoaderView(null, composer, 0, 1);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override // ln.Function2
    public Object invoke(Object obj, Object obj2) {
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
