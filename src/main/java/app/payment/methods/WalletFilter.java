package app.payment.methods;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

/**
 * Contract to filter and sort wallet lists and to observe a wallet by transaction type, with
 * currency and eligibility flags.
 */
public interface WalletFilter {
    List filterWallets(boolean enabled, List list, String type);

    List sortWallets(boolean enabled, List list);

    Flow observeWallet(String transactionType, boolean shouldFilterByCurrency, boolean isEligible);
}
