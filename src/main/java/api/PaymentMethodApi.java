/*
 * Declares one Flow-returning lookup whose Boolean argument may be left out through the nested
 * static helper.
 */
package api;

import kotlinx.coroutines.flow.Flow;

public interface PaymentMethodApi {
    Flow getPaymentMethodInfo(String str, Boolean bool);

    public abstract class PaymentMethodApiDefaults {
        /**
         * Bit value 2 in i marks bool as omitted: for example, i = 2 forwards null, while i = 0
         * forwards bool unchanged.
         */
        public static Flow getPaymentMethodInfo$default(PaymentMethodApi paymentMethodApi, String str, Boolean bool, int i, Object obj) {
            // A non-null obj is rejected with UnsupportedOperationException before the interface
            // method is ever called.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getPaymentMethodInfo");
            }
            return paymentMethodApi.getPaymentMethodInfo(str, (i & 2) != 0 ? null : bool);
        }
    }
}
