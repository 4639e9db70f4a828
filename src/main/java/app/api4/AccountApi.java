/*
 * Declares four account queries that each return a Flow of Boolean; getBalance alone takes no
 * argument, and the others take a transaction id.
 */
package app.api4;

import kotlinx.coroutines.flow.Flow;

public interface AccountApi {
    Flow<Boolean> getAccountByPair(String number, String transactionId);

    Flow<Boolean> getBalance();

    Flow<Boolean> getCard(String transactionId);

    Flow<Boolean> getTransactions(String transactionId);
}
