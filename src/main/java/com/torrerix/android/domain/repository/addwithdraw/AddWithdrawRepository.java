package com.torrerix.android.domain.repository.addwithdraw;

import kotlinx.coroutines.flow.Flow;

public interface AddWithdrawRepository {
    /**
     * The parameter is named walletId, though the method looks up by currency id.
     */
    Flow getWalletByCurrencyId(String walletId);
}
