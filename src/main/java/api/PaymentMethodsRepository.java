/*
 * Declares a paged fetch taking two nullable Booleans and two int page arguments.
 */
package api;

import kotlinx.coroutines.flow.Flow;

public interface PaymentMethodsRepository {
    Flow fetchPage(Boolean bool, Boolean bool2, int i, int i2);
}
