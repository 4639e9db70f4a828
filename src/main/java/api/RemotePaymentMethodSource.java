/*
 * Declares a single user fetch that takes a string and returns a Flow.
 */
package api;

import kotlinx.coroutines.flow.Flow;

public interface RemotePaymentMethodSource {
    Flow fetchUser(String str);
}
