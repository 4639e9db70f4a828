/*
 * Exposes a single lookup that streams the CryptoWallet matching the given identifier.
 */
package com.torrerix.android.domain.repository.addwithdraw;

import kotlinx.coroutines.flow.Flow;
import wallet.CryptoWallet;

public interface AddWithdrawRepository {
    Flow<CryptoWallet> getWalletByCurrencyId(String walletId);
}
