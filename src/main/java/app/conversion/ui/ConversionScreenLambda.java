/*
 * Captures the from/to rate conversion state, seven callbacks, a modifier and two change masks.
 * Each time it is invoked, it forwards them together with the composer and the integer flag to the
 * conversion screen function. Nothing is recomputed between calls, so every invocation redraws
 * with the values fixed at construction.
 */
package app.conversion.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.conversion3.FromToRateConversionScreenState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConversionScreenLambda implements Function2 {
    public final FromToRateConversionScreenState $state;
    public final Function0 $onAmountChange;
    public final Function0 $onCurrencyChange;
    public final Function1 $onSubmit;
    public final Function1 $onBack;
    public final Function0 $onRetry;
    public final Function1 $onSelect;
    public final Function1 $onDismiss;
    public final Modifier $modifier;
    /**
     * changed and dirty reach the screen function in the same order the constructor receives them.
     */
    public final int $$changed;
    public final int $$dirty;

    public ConversionScreenLambda(FromToRateConversionScreenState state, Function0 onAmountChange, Function0 onCurrencyChange, Function1 onSubmit, Function1 onBack, Function0 onRetry, Function1 onSelect, Function1 onDismiss, Modifier modifier, int changed, int dirty) {
        this.$state = state;
        this.$onAmountChange = onAmountChange;
        this.$onCurrencyChange = onCurrencyChange;
        this.$onSubmit = onSubmit;
        this.$onBack = onBack;
        this.$onRetry = onRetry;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$dirty = dirty;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer, otherwise the casts throw
        // ClassCastException.
        return FromToRateConversionScreenKt.FromToRateConversionScreen(this.$state, this.$onAmountChange, this.$onCurrencyChange, this.$onSubmit, this.$onBack, this.$onRetry, this.$onSelect, this.$onDismiss, this.$modifier, this.$$changed, this.$$dirty, (Composer) obj, (Integer) obj2);
    }
}
