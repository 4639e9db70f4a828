/*
 * Contract for a Flow of category lists for a provider and operation type, with a refresh flag.
 * DefaultImpls applies the defaults for any argument the caller leaves out.
 */
package app.payment.methods;

import app.domain.enums.TransactionType;

import app.payment.PaymentMethodCategory;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface PaymentMethodsFlowFactory {
    Flow<List<PaymentMethodCategory>> observePaymentMethods(String provider, TransactionType operationsType, boolean refresh);

    abstract class DefaultImpls {
        // Bits of mask mark the arguments that take their default value
        public static Flow<List<PaymentMethodCategory>> observePaymentMethods$default(PaymentMethodsFlowFactory paymentMethodsFlowFactory, String name, TransactionType transactionType, boolean isEligible, int mask, Object marker) {
            // A non-null marker means a super call, which this helper does not support.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            // Bit 1 is not checked, so name is kept as passed. For example, mask 6 gives BUY and
            // false.
            if ((mask & 2) != 0) {
                transactionType = TransactionType.BUY;
            }
            if ((mask & 4) != 0) {
                isEligible = false;
            }
            return paymentMethodsFlowFactory.observePaymentMethods(name, transactionType, isEligible);
        }
    }
}
