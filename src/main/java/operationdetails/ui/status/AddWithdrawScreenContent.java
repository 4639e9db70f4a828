/*
 * Captures every argument of AddWithdrawAcceptedScreenKt.contentWrapper so the composer can rerun
 * that call with a new Composer and change mask. These are the screen state, colors, an I0_2
 * value, sheet state, navigation controller, eight callbacks, modifier and three int masks. invoke
 * forwards the stored fields in constructor order and returns the callee's result.
 */
package operationdetails.ui.status;

import androidx.compose.ui.Modifier;
import androidx.navigation.q_2;

import app.addwithdraw.AddWithdrawAcceptedScreenState;

import app.operationdetails2.SheetState;

import k0.I0_2;
import k0.W0_2;

import ln.Function0;
import ln.Function1;
import ln.Function2;

import s0.Composer;

public final class AddWithdrawScreenContent implements Function2 {
    public final AddWithdrawAcceptedScreenState state;
    public final W0_2 colors;
    /**
     * Typed I0_2, not a callback, despite the name; it is forwarded third to contentWrapper.
     */
    public final I0_2 delayedAction;
    public final SheetState sheetState;
    public final Function1 onNavigate;
    public final q_2 navController;
    public final Function0 onBack;
    public final Function0 onClose;
    public final Function0 onRetry;
    public final Function0 onConfirm;
    public final Function1 onReference;
    public final Function0 onCancel;
    public final Function1 onDetails;
    public final Modifier modifier;
    /**
     * changed, flags and defaultFlags travel in this order after modifier. The constructor, fields
     * and invoke must agree, or the masks land in the wrong slots.
     */
    public final int changed;
    public final int flags;
    public final int defaultFlags;

    public AddWithdrawScreenContent(AddWithdrawAcceptedScreenState state, W0_2 colors, I0_2 delayedAction, SheetState sheetState, Function1 onNavigate, q_2 navController, Function0 onBack, Function0 onClose, Function0 onRetry, Function0 onConfirm, Function1 onReference, Function0 onCancel, Function1 onDetails, Modifier modifier, int changed, int flags, int defaultFlags) {
        this.state = state;
        this.colors = colors;
        this.delayedAction = delayedAction;
        this.sheetState = sheetState;
        this.onNavigate = onNavigate;
        this.navController = navController;
        this.onBack = onBack;
        this.onClose = onClose;
        this.onRetry = onRetry;
        this.onConfirm = onConfirm;
        this.onReference = onReference;
        this.onCancel = onCancel;
        this.onDetails = onDetails;
        this.modifier = modifier;
        this.changed = changed;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // A second argument that is not an Integer makes the cast throw ClassCastException.
        return AddWithdrawAcceptedScreenKt.contentWrapper(this.state, this.colors, this.delayedAction, this.sheetState, this.onNavigate, this.navController, this.onBack, this.onClose, this.onRetry, this.onConfirm, this.onReference, this.onCancel, this.onDetails, this.modifier, this.changed, this.flags, this.defaultFlags, (Composer) composer, ((Integer) changed).intValue());
    }
}
