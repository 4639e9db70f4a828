/*
 * Composable lambda body that renders the localized ambassador banner description text. invoke
 * casts Function2's untyped arguments to a Composer and an int, calls render, and returns Unit.
 * SendRequestPendingComposables wraps INSTANCE under the same key, -1882772019, that render passes
 * to traceEventStart.
 */
package operationdetails.ui.status;

import kotlin.Unit;

import app.analytics.sources.DashboardMessages;

import app.di2.LocaleKt;

import kotlin.jvm.functions.Function2;

import localization.LocalizableString;

import localization.text.UtilsKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

final class AmbassadorBannerDescriptionContent implements Function2 {
    public static final AmbassadorBannerDescriptionContent INSTANCE = new AmbassadorBannerDescriptionContent();

    @Override
    public Object invoke(Object arg1, Object arg2) {
        render((Composer) arg1, ((Number) arg2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int changed) {
        // The body runs unless the low two bits of changed equal 2 and the composer reports
        // skipping. In that case skipToGroupEnd keeps the previous output instead of re-running
        // the call.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1882772019, changed, -1, "com.torrerix.android.features.operationdetails.presentation.ui.screen.status.ComposableSingletons$SendRequestPendingScreenKt.lambda-3.<anonymous> (SendRequestPendingScreen.kt:213)");
            }

            // The text is looked up under AMBASSADOR_BANNER_DESCRIPTION in the default locale's
            // dashboard screen messages and resolved before it is passed on.
            DashboardMessages messages = LocaleKt.getDefault().getDashboard();
            k0.D1_2.b(
                    UtilsKt.resolve(
                            new LocalizableString(messages.getScreen(), "AMBASSADOR_BANNER_DESCRIPTION", null, 4, null)),
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131070);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }
}
