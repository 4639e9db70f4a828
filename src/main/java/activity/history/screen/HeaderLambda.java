/*
 * Draws the filter icon as a composable body, tinted with the theme's text color. Its label is a
 * localized string looked up in the filter modal tracker's section under the ACTIVITY_HEADER key.
 * Trace start and end calls bracket the drawing when a trace is active.
 */
package activity.history.screen;

import androidx.compose.ui.graphics.painter.Painter;

import app.analytics.sources.FilterModalTracker;

import app.di2.LocaleKt;

import app.icons.IconResources;

import app.strings.Localizer;

import app.theme2.AppTypographyTokens;

import c1.PainterResources_androidKt;

import k0.IconKt;

import localization.LocalizableString;

import ln.Function2;

import s0.Composer;
import s0.ComposerKt;

import Wm.Unit;

final class HeaderLambda implements Function2 {
    public static final HeaderLambda INSTANCE = new HeaderLambda();

    public final void invoke(Composer composer, int i) {
        // Skips the body only when the low two bits of the change mask equal 2 and the composer
        // allows skipping. skipToGroupEnd then keeps the composer's group position intact.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(91270578, i, -1, "com.torrerix.android.features.activity.presentation.ui.screen.ComposableSingletons$ActivityFiltersScreenKt.lambda-1.<anonymous> (ActivityFiltersScreen.kt:142)");
            }
            // The locale and tracker are read on every run of the body, not remembered.
            Painter painterResource = PainterResources_androidKt.painterResource(IconResources.filter, composer, 0);
            FilterModalTracker filterModalTracker = LocaleKt.getDefault().getFilterModalTracker();
            IconKt.Icon(painterResource, Localizer.resolve(new LocalizableString(filterModalTracker.getSection(), "ACTIVITY_HEADER", null, 4, null)), null, AppTypographyTokens.INSTANCE.getTextColor(composer, AppTypographyTokens.$stable), composer, 0, 4);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
                return;
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
