package app.payment.methods;

import java.util.List;

import yn.h_2;

public interface WalletFilter {
    List filterWallets(boolean enabled, List list, String type);

    List sortWallets(boolean enabled, List list);

    h_2 observeWallet(String transactionType, boolean shouldFilterByCurrency, boolean isEligible);
}
