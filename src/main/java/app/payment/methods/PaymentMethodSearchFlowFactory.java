/*
 * Contract for a Flow of category lists that match search text, with an optional provider,
 * operation type and refresh flag. DefaultImpls fills in defaults for the arguments the caller
 * omits.
 */
package app.payment.methods;

import app.domain.enums.TransactionType;

import app.payment.PaymentMethodCategory;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface PaymentMethodSearchFlowFactory {
    Flow<List<PaymentMethodCategory>> searchPaymentMethods(String text, String provider, TransactionType operationType, boolean refresh);

    abstract class DefaultImpls {
        // Bits of mask mark the arguments that take their default value
        public static Flow<List<PaymentMethodCategory>> searchPaymentMethods$default(PaymentMethodSearchFlowFactory paymentMethodSearchFlowFactory, String name, String input, TransactionType transactionType, boolean isEligible, int mask, Object marker) {
            // A non-null marker signals a super call, which is rejected here.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            // Bit 1 is never read, so name always passes through as given. For example, mask 14
            // yields a null input, BUY and false.
            if ((mask & 2) != 0) {
                input = null;
            }
            if ((mask & 4) != 0) {
                transactionType = TransactionType.BUY;
            }
            if ((mask & 8) != 0) {
                isEligible = false;
            }
            return paymentMethodSearchFlowFactory.searchPaymentMethods(name, input, transactionType, isEligible);
        }
    }
}
