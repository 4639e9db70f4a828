/*
 * Captures every argument of the payment-method instances content so that it can be run later as a
 * two-argument function. The constructor keeps fourteen values as given, including two booleans
 * and three ints, and invoke passes them in the same order to showPaymentMethodInstancesContent,
 * followed by the Composer and change flags it is called with. Because nothing is reassigned, each
 * call renders from the same captured state.
 */
package app.payment.instances;

import app.payment.PaymentMethodInstance;

import androidx.compose.ui.Modifier;

import com.torrerix.android.features.addwithdraw.presentation.ui.screen.instances.PaymentMethodInstancesScreenKt;

import text.TextStyleBuilder;

import widgets.ConversionRepository;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import payment.instances.PaymentMethodInstancesScreenState;

import androidx.compose.runtime.Composer;

public final class PaymentInstancesSheetLambda implements Function2 {
    public final PaymentMethodInstancesScreenState state;
    public final Function1 onSelect;
    public final Function0 onBack;
    public final Modifier modifier;
    public final PaymentMethodInstance paymentMethodInstance;
    public final Function1 onUpdate;
    public final TextStyleBuilder textStyle;
    /**
     * boolArg1 and boolArg2 sit at fixed positions in the forwarded call, so swapping them would
     * change behaviour without any compile error.
     */
    public final boolean boolArg1;
    public final Function1 onChange;
    public final ConversionRepository conversionRepository;
    public final boolean boolArg2;
    /**
     * These three ints are forwarded last, before composer, and keep their constructor order.
     */
    public final int intArg1;
    public final int intArg2;
    public final int intArg3;

    public PaymentInstancesSheetLambda(PaymentMethodInstancesScreenState state, Function1 onSelect, Function0 onBack, Modifier modifier, PaymentMethodInstance paymentMethodInstance, Function1 onUpdate, TextStyleBuilder textStyle, boolean boolArg1, Function1 onChange, ConversionRepository conversionRepository, boolean boolArg2, int intArg1, int intArg2, int intArg3) {
        this.state = state;
        this.onSelect = onSelect;
        this.onBack = onBack;
        this.modifier = modifier;
        this.paymentMethodInstance = paymentMethodInstance;
        this.onUpdate = onUpdate;
        this.textStyle = textStyle;
        this.boolArg1 = boolArg1;
        this.onChange = onChange;
        this.conversionRepository = conversionRepository;
        this.boolArg2 = boolArg2;
        this.intArg1 = intArg1;
        this.intArg2 = intArg2;
        this.intArg3 = intArg3;
    }

    /**
     * A changed argument that is not an Integer, or a composer that is not a Composer, fails the
     * cast before any content is shown.
     */
    @Override public final Object invoke(Object composer, Object changed) {
        return PaymentMethodInstancesScreenKt.showPaymentMethodInstancesContent(this.state, this.onSelect, this.onBack, this.modifier, this.paymentMethodInstance, this.onUpdate, this.textStyle, this.boolArg1, this.onChange, this.conversionRepository, this.boolArg2, this.intArg1, this.intArg2, this.intArg3, (Composer) composer, (Integer) changed);
    }
}
