/*
 * Declares a single lookup that takes an OperationFilterInput and returns a Flow.
 */
package api;

import app.payment.OperationFilterInput;
import kotlinx.coroutines.flow.Flow;

public interface PaymentMethodOperationsSource {
    Flow fetchByFilter(OperationFilterInput operationFilterInput);
}
