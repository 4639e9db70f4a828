/*
 * Contract for a Flow of payment-method instance lists, filtered by enabled state and transaction
 * type and fetched page by page. DefaultImpls supplies the Kotlin default arguments to callers
 * that omit them.
 */
package app.payment.methods;

import app.payment.PaymentMethodInstance;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface PaymentMethodInstances {
    Flow<List<PaymentMethodInstance>> invoke(Boolean isEnabled, Boolean filterByTransactionType, int pageSize, int page);

    abstract class DefaultImpls {
        // Bits of mask mark the arguments that take their default value
        public static Flow observePage$default(PaymentMethodInstances paymentMethodInstances, Boolean isEnabled, Boolean filterByTransactionType, int pageSize, int page, int mask, Object marker) {
            // A non-null marker signals a super call, which this helper refuses.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            if ((mask & 1) != 0) {
                isEnabled = null;
            }
            if ((mask & 2) != 0) {
                filterByTransactionType = null;
            }
            // For example, mask 12 sets bits 4 and 8, so the call keeps isEnabled and
            // filterByTransactionType as passed and uses pageSize 200 and page 1.
            if ((mask & 4) != 0) {
                pageSize = 200;
            }
            if ((mask & 8) != 0) {
                page = 1;
            }
            return paymentMethodInstances.invoke(isEnabled, filterByTransactionType, pageSize, page);
        }
    }
}
