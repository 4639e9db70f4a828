package com.torrerix.android.data.model.operation

import java.util.Date

/**
 * A row of the legacy home's operations list: the operation's ids, kind and state (the server's names), its net
 * amount in the currency of the wallet it moves.
 */
data class Operation(
    val id: String,
    val hash: String,
    val operationType: String,
    val status: String,
    val isMine: Boolean,
    val netAmount: String?,
    val createdAt: Date?,
    val walletCurrency: WalletCurrency,
) {
    data class WalletCurrency(val id: String, val symbol: String?, val precision: Int)

    companion object {
        /** The row of a listed operation whose details did not come (the legacy activity list keeps one row an entry). */
        fun notAvailable() = Operation("", "", "", "", false, null, null, WalletCurrency("", null, 0))
    }
}
