/*
 * Captures the screen state, content padding, ten callbacks and three integer change masks, then
 * replays them into the create-operation body entry function each time it is invoked with a
 * composer. The object is a two-argument function, so it can be stored and called again whenever
 * the scope is redrawn. All captured values are fixed at construction; only the composer and the
 * integer flag differ between calls.
 */
package app.conversion.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.torrerix.android.features.conversion.presentation.viewmodel.ConversionCreateOperationScreenState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ConversionContentLambda implements Function2 {
    public final ConversionCreateOperationScreenState $viewModel;
    public final Modifier $contentPadding;
    public final Function0 $onAmountChange;
    public final Function0 $onCurrencyChange;
    public final Function1 $onSubmit;
    public final Function0 $onBack;
    public final Function1 $onRetry;
    public final Function1 $onSelect;
    public final Function0 $onDismiss;
    public final Function0 $onConfirm;
    public final Function0 $onCancel;
    public final Function1 $onReset;
    /**
     * The constructor takes the masks in the order changed, dirty1, changed1, and invoke passes
     * them to the entry function in that same order.
     */
    public final int $$dirty1;
    public final int $$changed1;
    public final int $$changed;

    public ConversionContentLambda(ConversionCreateOperationScreenState viewModel, Modifier contentPadding, Function0 onAmountChange, Function0 onCurrencyChange, Function1 onSubmit, Function0 onBack, Function1 onRetry, Function1 onSelect, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, Function1 onReset, int changed, int dirty1, int changed1) {
        this.$viewModel = viewModel;
        this.$contentPadding = contentPadding;
        this.$onAmountChange = onAmountChange;
        this.$onCurrencyChange = onCurrencyChange;
        this.$onSubmit = onSubmit;
        this.$onBack = onBack;
        this.$onRetry = onRetry;
        this.$onSelect = onSelect;
        this.$onDismiss = onDismiss;
        this.$onConfirm = onConfirm;
        this.$onCancel = onCancel;
        this.$onReset = onReset;
        this.$$changed = changed;
        this.$$dirty1 = dirty1;
        this.$$changed1 = changed1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or the casts throw
        // ClassCastException. The result is whatever the entry function returns.
        return ConversionCreateOperationScreenKt.ConversionCreateOperationBodyEntry(this.$viewModel, this.$contentPadding, this.$onAmountChange, this.$onCurrencyChange, this.$onSubmit, this.$onBack, this.$onRetry, this.$onSelect, this.$onDismiss, this.$onConfirm, this.$onCancel, this.$onReset, this.$$changed, this.$$dirty1, this.$$changed1, (Composer) obj, (Integer) obj2);
    }
}
