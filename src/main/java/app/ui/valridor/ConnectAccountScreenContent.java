/*
 * Composable body that draws the auto-mirrored back-arrow icon, adapted to Function2 so it can be
 * invoked with a Composer and change flags. invoke unboxes the flags for render, which skips when
 * allowed and otherwise brackets the draw with trace calls.
 */
package app.ui.valridor;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

import app.ui.components.Icon;

import app.ui.icons.AutoMirroredArrowBackIcon;

import app.ui.iconsets.MaterialIcons;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

final class ConnectAccountScreenContent implements Function2 {

    public static final ConnectAccountScreenContent INSTANCE = new ConnectAccountScreenContent();

    ConnectAccountScreenContent() {}

    public final void render(Composer composer, int changed) {
        // Low two bits equal to 2 plus an allowed skip ends the group early, e.g. changed=6 gives
        // 6&3=2.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            // Uses the same key, -1486983048, that ValridorScreenSingletons passes when wrapping
            // this instance.
            ComposerKt.traceEventStart(-1486983048, changed, -1, "com.torrerix.android.features.addwithdraw.presentation.ui.screen.conversion.valridor.ComposableSingletons$ConnectPayonnerAccountScreenKt.lambda-1.<anonymous> (ConnectPayonnerAccountScreen.kt:67)");
        }
        Icon.draw(AutoMirroredArrowBackIcon.getArrowBackIcon(MaterialIcons.INSTANCE), "", null, 0L, composer, 48, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // changed must be a Number, or the cast throws ClassCastException.
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
