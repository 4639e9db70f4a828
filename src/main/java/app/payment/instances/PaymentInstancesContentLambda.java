/*
 * Captures every argument of the payment-method instances screen content so that the content can
 * be run later as a two-argument function. The constructor stores fourteen values as given, and
 * invoke forwards them in the same order to showPaymentMethodInstancesScreenContent, adding the
 * Composer and change flags it receives. Because the fields are final, every call renders with the
 * same captured values, and only composer and changed can differ between calls.
 */
package app.payment.instances;

import androidx.compose.ui.Modifier;

import com.torrerix.android.features.addwithdraw.presentation.ui.screen.instances.PaymentMethodInstancesContentState;
import com.torrerix.android.features.addwithdraw.presentation.ui.screen.instances.PaymentMethodInstancesScreenKt;

import widgets.DelayedAction;
import widgets.ServiceProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import payment.instances.PaymentMethodInstancesScreenState;

import androidx.compose.runtime.Composer;

public final class PaymentInstancesContentLambda implements Function2 {
    public final Function0 onBack;
    public final Function0 onConfirm;
    public final PaymentMethodInstancesScreenState state;
    public final Function1 onSelect;
    public final Modifier modifier;
    public final ServiceProvider serviceProvider;
    public final DelayedAction delayedAction;
    public final PaymentMethodInstancesContentState contentState;
    public final Function1 onUpdate;
    public final Function0 onDismiss;
    public final Function1 onResult;
    /**
     * These three ints are passed through untouched after onResult, and the target function alone
     * gives them meaning, so their order must match its parameter list.
     */
    public final int intArg1;
    public final int intArg2;
    public final int intArg3;

    /**
     * The references are assigned without null checks, so a null reaches the screen function only
     * when invoke runs.
     */
    public PaymentInstancesContentLambda(Function0 onBack, Function0 onConfirm, PaymentMethodInstancesScreenState state, Function1 onSelect, Modifier modifier, ServiceProvider serviceProvider, DelayedAction delayedAction, PaymentMethodInstancesContentState contentState, Function1 onUpdate, Function0 onDismiss, Function1 onResult, int intArg1, int intArg2, int intArg3) {
        this.onBack = onBack;
        this.onConfirm = onConfirm;
        this.state = state;
        this.onSelect = onSelect;
        this.modifier = modifier;
        this.serviceProvider = serviceProvider;
        this.delayedAction = delayedAction;
        this.contentState = contentState;
        this.onUpdate = onUpdate;
        this.onDismiss = onDismiss;
        this.onResult = onResult;
        this.intArg1 = intArg1;
        this.intArg2 = intArg2;
        this.intArg3 = intArg3;
    }

    /**
     * The raw arguments are cast before forwarding, so composer must be a Composer and changed
     * must be an Integer, or the call fails with ClassCastException.
     */
    @Override public final Object invoke(Object composer, Object changed) {
        return PaymentMethodInstancesScreenKt.showPaymentMethodInstancesScreenContent(this.onBack, this.onConfirm, this.state, this.onSelect, this.modifier, this.serviceProvider, this.delayedAction, this.contentState, this.onUpdate, this.onDismiss, this.onResult, this.intArg1, this.intArg2, this.intArg3, (Composer) composer, (Integer) changed);
    }
}
