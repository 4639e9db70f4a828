/*
 * Declares a lookup by id whose Flow emits Boolean values.
 */
package api;

import kotlinx.coroutines.flow.Flow;

public interface PaymentMethodSaveSettingDataSource {
    Flow<Boolean> fetchSaveRecentPaymentMethod(String id);
}
