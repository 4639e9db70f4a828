/*
 * Sample render of the pending add/withdraw screen. It builds an AddWithdrawPendingScreenState
 * once, with a one-minute expiry, a localized header and pending note and a single instruction
 * step. It keeps that state in the composer together with four no-op callbacks, each in its own
 * replaceable group, so later recompositions reuse the same state and lambdas. Everything then
 * goes to AddWithdrawPendingScreenKt.AddWithdrawPendingContent.
 */
package operationdetails.ui.status;

import app.addwithdraw.AddWithdrawPendingInstructionStep;
import app.addwithdraw.AddWithdrawPendingScreenState;

import app.analytics.sources.AmountMessages;
import app.analytics.sources.OperationsMessages;

import app.di2.LocaleKt;

import app.steps.StepConstants;

import app.strings.Localizer;

import localization.LocalizableString;

import Wm.Unit;

import Xm.CollectionsKt;

import java.util.Date;
import java.util.List;

import ln.Function0;
import ln.Function2;

import s0.Composer;
import s0.ComposerKt;

final class PendingPreviewLambda implements Function2 {
    public static final PendingPreviewLambda INSTANCE = new PendingPreviewLambda();

    /**
     * No-op handlers returning Unit. The remembered lambdas call them, so back, close, retry and
     * confirm do nothing.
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

    public final void invoke(Composer composer, int i) {
        // Draws only if the mask's low two bits are not 2 or the composer cannot skip; otherwise
        // skipToGroupEnd keeps the group structure intact.
        if ((i & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-262582019, i, -1, "com.torrerix.android.features.operationdetails.presentation.ui.screen.status.ComposableSingletons$AddWithdrawPendingScreenKt.lambda-3.<anonymous> (AddWithdrawPendingScreen.kt:279)");
            }
            composer.startReplaceableGroup(-1385985104);
            Object rememberedState = composer.rememberedValue();
            // Unlike the confirm sample, the whole state, clock reading included, is built inside
            // the remember check. The expiry is therefore fixed at the first composition and not
            // recomputed later.
            if (rememberedState == Composer.Companion.getEmpty()) {
                long now = System.currentTimeMillis();
                // Expiry is the current time plus 60000 ms, one minute: at t = 5000 it becomes
                // 65000.
                Date expiresAt = new Date(now + 60000);
                AmountMessages amountMessages = LocaleKt.getDefault().getAmountMessages();
                String header = Localizer.resolve(new LocalizableString(amountMessages.getCategory(), "ADD_HEADER", null, 4, null));
                // The locale default is fetched again for each message lookup rather than reused
                // from the amount messages lookup.
                OperationsMessages operationsMessages = LocaleKt.getDefault().getOperationsMessages();
                String pendingNote = Localizer.resolve(new LocalizableString(operationsMessages.getCategory(), "ADD_PENDING_NOTE", null, 4, null));
                int firstStep = StepConstants.FIRST_STEP;
                OperationsMessages stepMessages = LocaleKt.getDefault().getOperationsMessages();
                String stepText = Localizer.resolve(new LocalizableString(stepMessages.getCategory(), "P2P_ANIMATION_STEP_1", null, 4, null));
                // The step list holds exactly one entry, numbered StepConstants.FIRST_STEP with
                // the P2P_ANIMATION_STEP_1 text.
                List instructionSteps = CollectionsKt.listOf(new AddWithdrawPendingInstructionStep(firstStep, stepText));
                // Arguments run expiry, header, note, steps, then the literal false, 16 and null.
                AddWithdrawPendingScreenState pendingState = new AddWithdrawPendingScreenState(expiresAt, header, pendingNote, instructionSteps, false, 16, null);
                // Stored before being read back, so the cast below sees the same instance on every
                // later run.
                composer.updateRememberedValue(pendingState);
                rememberedState = pendingState;
            }
            AddWithdrawPendingScreenState state = (AddWithdrawPendingScreenState) rememberedState;
            composer.endReplaceableGroup();
            // Group keys are fixed literals and each start is paired with an end. Changing a key
            // or the group order discards the remembered value at that slot.
            composer.startReplaceableGroup(-1385965179);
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
            composer.startReplaceableGroup(-1385964091);
            Object rememberedClose = composer.rememberedValue();
            if (rememberedClose == Composer.Companion.getEmpty()) {
                Object closeAction = (Function0) () -> {
                    return previewClose();
                };
                composer.updateRememberedValue(closeAction);
                rememberedClose = closeAction;
            }
            Function0 onClose = (Function0) rememberedClose;
            composer.endReplaceableGroup();
            composer.startReplaceableGroup(-1385961339);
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
            composer.startReplaceableGroup(-1385962523);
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
            // Callbacks go in as back, close, retry, confirm, with null for the next slot, and
            // 28080 and 32 are passed as the trailing ints.
            AddWithdrawPendingScreenKt.AddWithdrawPendingContent(state, onBack, onClose, onRetry, onConfirm, null, composer, 28080, 32);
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
