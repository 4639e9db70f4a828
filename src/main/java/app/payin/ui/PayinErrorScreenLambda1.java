/*
 * Renders the payin error screen's toolbar as a Compose singleton lambda. It resolves a localized
 * withdraw title from the current locale's amount messages and passes it to the basic title
 * toolbar, wrapped in optional composition tracing.
 */
package app.payin.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.analytics.sources.AmountMessages;
import app.di2.LocaleKt;
import localization.LocalizableString;
import app.localization.StringResolver;
import app.ui.component.TitleToolbars;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Singleton for lambda-1: Toolbar.
 */
final class PayinErrorScreenLambda1 implements Function2<Composer, Integer, Unit> {
    public static final PayinErrorScreenLambda1 INSTANCE = new PayinErrorScreenLambda1();

    public final void render(Composer composer, int changed) {
        // When the low two bits of changed equal 2 and the composer allows skipping, the previous
        // output is kept and the whole body is skipped.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                // The key matches the one passed to composableLambdaInstance in
                // PayinErrorScreenSingletons, tying these trace events to that lambda.
                ComposerKt.traceEventStart(-1811286909, changed, -1, "com.torrerix.android.features.addwithdraw.presentation.ui.screen.payin.ComposableSingletons$PayinErrorScreenKt.lambda-1.<anonymous> (PayinErrorScreen.kt:33)");
            }

            AmountMessages locale = LocaleKt.getLocale().getAmountMessages();
            TitleToolbars.showBasicTitleToolbar(StringResolver.resolve(new LocalizableString(locale.getCategory(), "WITHDRAW", null, 4, null)), null, 0L, 0L, 0.0f, null, false, null, null, composer, 0, 510);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Unit invoke(Composer $composer, Integer $changed) {
        // Adapts render to the Function2 signature by returning Unit.
        render($composer, $changed);
        return Unit.INSTANCE;
    }
}
