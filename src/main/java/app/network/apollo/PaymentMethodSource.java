package app.network.apollo;

import app.schema.PreferencesUserSelsaRenFilterInput;
import kotlinx.coroutines.flow.Flow;

public interface PaymentMethodSource {
    /**
     * Plain, peer-transfer filtered, or single-by-id method lookups.
     */
    Flow getPaymentMethods();

    Flow getPeerTransferPaymentMethods(
            PreferencesUserSelsaRenFilterInput filter
    );
    Flow getFilteredPaymentMethod(String id);
}
