/*
 * Captures fourteen values at construction and, when invoked as a Function2 with a composer and a
 * changed value, forwards them all to AmountInputComponent.amountInput. The fields are final and
 * public, so one instance always renders the same arguments. Only the composer and changed value
 * vary between invocations. The result of amountInput is returned unchanged as the invoke result.
 */
package calnetia;

import app.currency2.Currency;
import app.currency2.Money;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PeerTransferCardContent implements Function2 {
    public final String label;
    public final Function1 state;
    public final Currency category;
    public final Money primaryAmount;
    public final Money secondaryAmount;
    public final boolean enabled;
    public final boolean selected;
    public final Function2 onAction;
    public final Modifier modifier;
    public final Money trailingAmount;
    public final Function2 onConfirm;
    public final int count;
    public final int maxCount;
    public final int index;

    /**
     * Stores every argument as given, with no checks, so null references reach amountInput
     * unchanged.
     */
    public PeerTransferCardContent(
            String label,
            Function1 state,
            Currency category,
            Money primaryAmount,
            Money secondaryAmount,
            boolean enabled,
            boolean selected,
            Function2 onAction,
            Modifier modifier,
            Money trailingAmount,
            Function2 onConfirm,
            int count,
            int maxCount,
            int index
    ) {
        this.label = label;
        this.state = state;
        this.category = category;
        this.primaryAmount = primaryAmount;
        this.secondaryAmount = secondaryAmount;
        this.enabled = enabled;
        this.selected = selected;
        this.onAction = onAction;
        this.modifier = modifier;
        this.trailingAmount = trailingAmount;
        this.onConfirm = onConfirm;
        this.count = count;
        this.maxCount = maxCount;
        this.index = index;
    }

    /**
     * changed is cast to Integer rather than Number, so a boxed value of any other numeric type
     * throws ClassCastException here.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        // The argument order must match amountInput's parameter list exactly. Three Money values,
        // two Function2 values, two booleans and three ints share types, so a swapped pair would
        // still compile but render the wrong data.
        return AmountInputComponent.amountInput(
                label,
                state,
                category,
                primaryAmount,
                secondaryAmount,
                enabled,
                selected,
                onAction,
                modifier,
                trailingAmount,
                onConfirm,
                count,
                maxCount,
                index,
                (Composer) composer,
                (Integer) changed
        );
    }
}
