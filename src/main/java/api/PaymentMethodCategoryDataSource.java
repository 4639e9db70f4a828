/*
 * Declares a fee lookup that takes a string and a nullable Boolean and returns a Flow.
 */
package api;

import kotlinx.coroutines.flow.Flow;

public interface PaymentMethodCategoryDataSource {
    Flow fetchFee(String str, Boolean bool);
}
