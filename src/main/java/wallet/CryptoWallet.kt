/*
 * Holds one wallet's id, address and provider; balance and crypto name may be null.
 */
package wallet

data class CryptoWallet(
    val walletId: String,
    val address: String,
    val balance: String?,
    val walletProvider: String,
    val cryptoName: String? = null
)
