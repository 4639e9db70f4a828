/*
 * Captures every argument of TransactionDetailsSection so the call can be made again later with
 * only a Composer and an integer. The constructor stores the screen state, a modifier, ten click
 * or dismiss callbacks and three change-flag ints. invoke forwards them all unchanged, in the
 * constructor's parameter order, and returns whatever TransactionDetailsSection returns.
 */
package app.operationdetails.composable;

import Wm.Unit;
import androidx.compose.ui.Modifier;
import app.transactions.details.TransactionDetailsScreenState;
import ln.Function0;
import ln.Function2;
import s0.Composer;

public final class ScreenContent implements Function2 {
    /**
     * The three ints are passed as the last plain arguments to TransactionDetailsSection, just
     * before the Composer, in order changed1, changed2, changed3.
     */
    public final int changed1;
    public final int changed2;
    public final int changed3;
    public final TransactionDetailsScreenState state;
    public final Modifier modifier;
    public final Function0<Unit> onCopyHashClick;
    public final Function0<Unit> onCancelClick;
    public final Function0<Unit> onSendReminderClick;
    public final Function0<Unit> onShareClick;
    public final Function0<Unit> onDismiss;
    public final Function0<Unit> onRetryClick;
    public final Function0<Unit> onViewChatClick;
    public final Function0<Unit> onPaymentDetailsClick;
    public final Function0<Unit> onSupportClick;
    public final Function0<Unit> onConfirmClick;

    /**
     * Parameter order here, not field declaration order, sets the argument order in invoke: state,
     * modifier, then the callbacks from onCopyHashClick through onConfirmClick.
     */
    public ScreenContent(TransactionDetailsScreenState state, Modifier modifier, Function0<Unit> onCopyHashClick, Function0<Unit> onCancelClick, Function0<Unit> onSendReminderClick, Function0<Unit> onShareClick, Function0<Unit> onDismiss, Function0<Unit> onRetryClick, Function0<Unit> onViewChatClick, Function0<Unit> onPaymentDetailsClick, Function0<Unit> onSupportClick, Function0<Unit> onConfirmClick, int changed1, int changed2, int changed3) {
        this.state = state;
        this.modifier = modifier;
        this.onCopyHashClick = onCopyHashClick;
        this.onCancelClick = onCancelClick;
        this.onSendReminderClick = onSendReminderClick;
        this.onShareClick = onShareClick;
        this.onDismiss = onDismiss;
        this.onRetryClick = onRetryClick;
        this.onViewChatClick = onViewChatClick;
        this.onPaymentDetailsClick = onPaymentDetailsClick;
        this.onSupportClick = onSupportClick;
        this.onConfirmClick = onConfirmClick;
        this.changed1 = changed1;
        this.changed2 = changed2;
        this.changed3 = changed3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to Composer and obj2 to Integer, so a non-Integer second argument throws
        // ClassCastException before the section is called. The boxed Integer is passed as is, and
        // the result is returned to the caller unchanged.
        return TransactionDetailsSectionKt.TransactionDetailsSection(this.state, this.modifier, this.onCopyHashClick, this.onCancelClick, this.onSendReminderClick, this.onShareClick, this.onDismiss, this.onRetryClick, this.onViewChatClick, this.onPaymentDetailsClick, this.onSupportClick, this.onConfirmClick, this.changed1, this.changed2, this.changed3, (Composer) obj, (Integer) obj2);
    }
}
