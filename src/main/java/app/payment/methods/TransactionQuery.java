/*
 * Contract that returns an untyped Flow of a transaction for a uri.
 */
package app.payment.methods;

import kotlinx.coroutines.flow.Flow;

public interface TransactionQuery {
    Flow invoke(String uri);
}
