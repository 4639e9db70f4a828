/*
 * Sample render of the add/withdraw confirm screen, passed to
 * AddWithdrawConfirmScreenKt.ScreenScaffoldContent. It builds an AddWithdrawConfirmScreenState
 * with a localized ADD_HEADER title, a sample user and an expiry one minute ahead, and picks
 * colors and an empty load result. The five callbacks are no-op lambdas, each cached in its own
 * replaceable group so recomposition reuses the same instance. Group keys are fixed, and each
 * group is ended before the next one starts.
 */
package operationdetails.ui.status;

import app.addwithdraw.AddWithdrawConfirmScreenState;

import app.analytics.sources.AmountMessages;

import app.di2.LocaleKt;

import app.operations.PeerInformation;

import app.message.handler.LoadResult;

import app.sample.SampleData;

import app.strings.Localizer;

import androidx.compose.ui.Modifier;

import java.util.Date;

import k0.U0_2;
import k0.W0_2;

import localization.LocalizableString;

import ln.Function0;
import ln.Function2;

import s0.Composer;
import s0.ComposerKt;

import Wm.Unit;

final class AddWithdrawConfirmPreviewLambda implements Function2 {
    public static final AddWithdrawConfirmPreviewLambda INSTANCE = new AddWithdrawConfirmPreviewLambda();

    /**
     * No-op callbacks returning Unit. The remembered lambdas call them, so every handler does
     * nothing.
     */
    private static final Unit previewBack() {
        return Unit.INSTANCE;
    }

    private static final Unit previewClose() {
        return Unit.INSTANCE;
    }

    private static final Unit previewRetry() {
        return Unit.INSTANCE;
    }

    private static final Unit previewConfirm() {
        return Unit.INSTANCE;
    }

    private static final Unit previewCancel() {
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // The body is skipped only when the low two bits of the change mask equal 2 and the
        // composer reports that skipping is allowed.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1426401059, i, -1, "com.torrerix.android.features.operationdetails.presentation.ui.screen.status.ComposableSingletons$AddWithdrawConfirmScreenKt.lambda-2.<anonymous> (AddWithdrawConfirmScreen.kt:201)");
            }
            Modifier modifier = androidx.compose.foundation.layout.E_2.h(Modifier.Companion, 0.0f, 1, null);
            // The clock is read on every run. Unlike the callbacks, the state and its expiry are
            // therefore rebuilt at each recomposition.
            long now = System.currentTimeMillis();
            // Adding 60000 ms moves the expiry one minute ahead: a run at time 1000 yields an
            // expiry of 61000.
            Date expiresAt = new Date(now + 60000);
            AmountMessages amountMessages = LocaleKt.getDefault().getAmountMessages();
            // Resolved through Localizer from the amount messages category under ADD_HEADER, using
            // the locale object current at this run.
            String header = Localizer.resolve(new LocalizableString(amountMessages.getCategory(), "ADD_HEADER", null, 4, null));
            PeerInformation sampleUser = SampleData.INSTANCE.getSampleUser();
            // The state holds the resolved header, the one-minute expiry and the sample user. The
            // other slots receive the literal false and null values shown.
            AddWithdrawConfirmScreenState state = new AddWithdrawConfirmScreenState(header, null, false, null, null, expiresAt, sampleUser, false, false, 414, null);
            W0_2 colors = U0_2.l(null, null, composer, 0, 3);
            LoadResult.Empty loadResult = LoadResult.Empty.INSTANCE;
            // Each startReplaceableGroup and endReplaceableGroup pair scopes one remembered slot.
            // The key must stay the same between runs, or the cached lambda is lost and rebuilt.
            composer.startReplaceableGroup(487942651);
            Object rememberedClose = composer.rememberedValue();
            // rememberedValue returns Composer.Companion.getEmpty() on the first run, so the
            // lambda is created and stored once. Later runs read the stored instance back.
            if (rememberedClose == Composer.Companion.getEmpty()) {
                Object closeAction = (Function0) () -> {
                    return previewClose();
                };
                composer.updateRememberedValue(closeAction);
                rememberedClose = closeAction;
            }
            Function0 onClose = (Function0) rememberedClose;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(487943739);
            Object rememberedRetry = composer.rememberedValue();
            if (rememberedRetry == Composer.Companion.getEmpty()) {
                Object retryAction = (Function0) () -> {
                    return previewRetry();
                };
                composer.updateRememberedValue(retryAction);
                rememberedRetry = retryAction;
            }
            Function0 onRetry = (Function0) rememberedRetry;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(487944667);
            Object rememberedConfirm = composer.rememberedValue();
            if (rememberedConfirm == Composer.Companion.getEmpty()) {
                Object confirmAction = (Function0) () -> {
                    return previewConfirm();
                };
                composer.updateRememberedValue(confirmAction);
                rememberedConfirm = confirmAction;
            }
            Function0 onConfirm = (Function0) rememberedConfirm;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(487945787);
            Object rememberedCancel = composer.rememberedValue();
            if (rememberedCancel == Composer.Companion.getEmpty()) {
                Object cancelAction = (Function0) () -> {
                    return previewCancel();
                };
                composer.updateRememberedValue(cancelAction);
                rememberedCancel = cancelAction;
            }
            Function0 onCancel = (Function0) rememberedCancel;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(487948667);
            Object rememberedBack = composer.rememberedValue();
            if (rememberedBack == Composer.Companion.getEmpty()) {
                Object backAction = (Function0) () -> {
                    return previewBack();
                };
                composer.updateRememberedValue(backAction);
                rememberedBack = backAction;
            }
            Function0 onBack = (Function0) rememberedBack;
            composer.endReplaceableGroup();
            // Callbacks are passed as close, retry, confirm, cancel, back, which differs from the
            // order their groups were built. Keep this order in step with the callee's parameter
            // list.
            AddWithdrawConfirmScreenKt.ScreenScaffoldContent(modifier, state, loadResult, colors, onClose, onRetry, onConfirm, onCancel, onBack, composer, 115040262, 0);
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
