package app.api4;

import kotlinx.coroutines.flow.Flow;

/**
 * Account operations, each returning a Flow of its result.
 */
public interface AccountApi {
    Flow getAccountByPair(String number, String transactionId);

    Flow getBalance();

    Flow getCard(String transactionId);

    Flow getTransactions(String transactionId);
}
