/*
 * Posts a double amount to a destination URL and returns an untyped Flow.
 */
package app.requests;

import kotlinx.coroutines.flow.Flow;

public interface AmountPoster {
    Flow post(double amountValue, String destinationUrl);
}
