/*
 * Composable body whose only work is opening and closing a trace section while tracing is active,
 * and which skips its group when the caller reports no change and the composer allows skipping.
 */
package prepaidcard.ui;

import Wm.Unit;

import ln.Function2;

import s0.Composer;
import s0.ComposerKt;

/* compiled from: CreateVirtualCardLandingScreen.kt */
final class CreateVirtualCardLandingContent implements Function2 {
    public static final CreateVirtualCardLandingContent instance = new CreateVirtualCardLandingContent();

    public final void render(Composer composer, int changed) {
        // Low two bits equal to 2 plus a skipping composer take the skip branch; changed 6 (6 & 3
        // = 2) while skipping also skips.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1421917790, changed, -1, "com.torrerix.android.features.prepaidcard.presentation.ui.screen.ComposableSingletons$CreateVirtualCardLandingScreenKt.lambda-1.<anonymous> (CreateVirtualCardLandingScreen.kt:529)");
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override // ln.Function2
    public Object invoke(Object obj, Object obj2) {
        // Converts through Number before calling render and always returns Unit.
        render((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
