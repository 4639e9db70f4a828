/*
 * Contract for a Flow of the amount in a currency code, with an invalidateCache flag.
 */
package app.payment.methods;

import kotlinx.coroutines.flow.Flow;

public interface AmountObserver {
    Flow observeAmount(String currencyCode, Boolean invalidateCache);
}
