/*
 * Holds the arguments of one feeDetailsSheet call so that call can be made later. The constructor
 * stores ten values and two int flags, and invoke passes them unchanged, together with the
 * Composer and integer it receives, to FeeDetailsConversionBottomSheetScreenKt.feeDetailsSheet.
 * Every field is final, so the captured values never change after construction.
 */
package app.bridelia;

import app.amountfield.AmountFieldState;
import app.domain.enums.TransactionType;
import app.fees.UnifiedRate;
import app.payment.PaymentMethodCategory2;

import com.torrerix.android.features.conversion.presentation.viewmodel.FeeDetailsConversionBottomSheetViewModel;

import functions.Function2;

import androidx.compose.ui.Modifier;

import runtime.Composer;

public final class FeeDetailsBottomSheetContent implements Function2 {
    public final int $changed;
    public final int $default;
    public final UnifiedRate conversionUseCase;
    public final UnifiedRate feeUseCase;
    public final AmountFieldState sourceAmountField;
    public final TransactionType sourceCurrencyPicker;
    public final PaymentMethodCategory2 sourceState;
    public final PaymentMethodCategory2 targetAmountField;
    public final TransactionType targetCurrencyPicker;
    public final AmountFieldState targetState;
    public final Modifier modifier;
    public final FeeDetailsConversionBottomSheetViewModel viewModel;

    /**
     * Each argument goes to the field that invoke passes in the same position, so field names do
     * not follow the types: the first PaymentMethodCategory2 lands in sourceState and the second
     * in targetAmountField. Reordering either list changes which value feeDetailsSheet gets.
     */
    public FeeDetailsBottomSheetContent(PaymentMethodCategory2 paymentMethodCategory2, PaymentMethodCategory2 paymentMethodCategory22, UnifiedRate unifiedRate, UnifiedRate unifiedRate2, AmountFieldState amountFieldState, AmountFieldState amountFieldState2, TransactionType transactionType, TransactionType transactionType2, Modifier modifier, FeeDetailsConversionBottomSheetViewModel viewModel, int i, int i2) {
        this.sourceState = paymentMethodCategory2;
        this.targetAmountField = paymentMethodCategory22;
        this.conversionUseCase = unifiedRate;
        this.feeUseCase = unifiedRate2;
        this.sourceAmountField = amountFieldState;
        this.targetState = amountFieldState2;
        this.sourceCurrencyPicker = transactionType;
        this.targetCurrencyPicker = transactionType2;
        this.modifier = modifier;
        this.viewModel = viewModel;
        this.$changed = i;
        this.$default = i2;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Composer and obj2 an Integer; any other type fails with
        // ClassCastException, and a null obj2 fails when it is unboxed.
        return FeeDetailsConversionBottomSheetScreenKt.feeDetailsSheet(this.sourceState, this.targetAmountField, this.conversionUseCase, this.feeUseCase, this.sourceAmountField, this.targetState, this.sourceCurrencyPicker, this.targetCurrencyPicker, this.modifier, this.viewModel, this.$changed, this.$default, (Composer) obj, ((Integer) obj2).intValue());
    }
}
