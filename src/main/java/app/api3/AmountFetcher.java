/*
 * Declares a single call that turns an amount into a Flow of results.
 */
package app.api3;

import kotlinx.coroutines.flow.Flow;

public interface AmountFetcher {
   Flow fetchAmount(double amount);
}
