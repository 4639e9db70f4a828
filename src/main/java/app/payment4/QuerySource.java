package app.payment4;

import kotlinx.coroutines.flow.Flow;
import wallet.CryptoWallet;

public interface QuerySource {

    /**
     * queryFirst and querySecond both take a currency id and a payment method category id (the
     * names its implementation and callers use).
     */
    Flow<CryptoWallet> queryFirst(String currencyId, String paymentMethodCategoryId);

    Flow<CryptoWallet> querySecond(String currencyId, String paymentMethodCategoryId);

    Flow<CryptoWallet> queryAll();

}
