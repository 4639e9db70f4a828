/*
 * Contract that returns an untyped Flow of a wallet for a uri.
 */
package app.payment.methods;

import kotlinx.coroutines.flow.Flow;

public interface WalletQuery {
    Flow invoke(String uri);
}
