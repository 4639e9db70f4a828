/*
 * Declares a single query lookup that takes a string and returns a Flow.
 */
package api;

import kotlinx.coroutines.flow.Flow;

public interface PaymentMethodInstanceSource {
    Flow fetchQuery(String str);
}
