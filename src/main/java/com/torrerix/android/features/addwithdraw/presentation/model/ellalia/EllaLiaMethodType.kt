/*
 * Maps each account type to its configuration kind, BANK_ACCOUNT and STABLECOIN to an instance and
 * NON_US_TORRERIX_USER to a user, with empty values.
 */
package com.torrerix.android.features.addwithdraw.presentation.model.ellalia

import app.account2.AccountType2

internal fun AccountType2.toEllaLiaConfiguration(): EllaLiaConfiguration {
    return when (this) {
        AccountType2.BANK_ACCOUNT, AccountType2.STABLECOIN -> EllaLiaConfiguration.Instance(
            ""
        )
        AccountType2.NON_US_TORRERIX_USER -> EllaLiaConfiguration.TorrerixUser("")
    }
}
