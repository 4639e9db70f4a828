/*
 * Composable lambda body that renders localized body text for the open US bank account card.
 * invoke casts its two untyped arguments to a Composer and an int, delegates to render, and
 * returns Unit. INSTANCE is registered in SendRequestPendingComposables under key -4541260, the
 * same key render passes to traceEventStart.
 */
package operationdetails.ui.status;

import app.analytics.sources.OperationDetailsMessages;

import kotlin.Unit;

import app.di2.LocaleKt;

import kotlin.jvm.functions.Function2;

import localization.LocalizableString;

import localization.text.UtilsKt;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ComposerKt;

final class OpenUsBankCardBodyContent implements Function2 {
    public static final OpenUsBankCardBodyContent INSTANCE = new OpenUsBankCardBodyContent();

    @Override
    public Object invoke(Object arg1, Object arg2) {
        render((Composer) arg1, ((Number) arg2).intValue());
        return Unit.INSTANCE;
    }

    public final void render(Composer composer, int changed) {
        // When changed & 3 equals 2 and the composer is skipping, nothing is recomposed and
        // skipToGroupEnd keeps the earlier result; any other combination runs the body.
        if ((changed & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // The trace start and end are each emitted only while isTraceInProgress reports
                // tracing.
                ComposerKt.traceEventStart(
                        -4541260, changed, -1, "com.torrerix.android.features.operationdetails.presentation.ui.screen.status.ComposableSingletons$SendRequestPendingScreenKt.lambda-2.<anonymous> (SendRequestPendingScreen.kt:199)");
            }

            // The text comes from the OPEN_US_BANK_ACCOUNT_CARD_BODY key in the default locale's
            // operation-details category messages, resolved before display.
            OperationDetailsMessages messages = LocaleKt.getDefault().getOperationDetails();
            k0.D1_2.b(
                    UtilsKt.resolve(
                            new LocalizableString(messages.getCategory(), "OPEN_US_BANK_ACCOUNT_CARD_BODY", null, 4, null)),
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
