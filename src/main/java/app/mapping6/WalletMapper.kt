/*
 * Maps a crypto wallet fragment to a CryptoWallet, returning null when it has no address.
 */
package app.mapping6

import app.graphql.adapter.CryptoWalletFragment
import wallet.CryptoWallet

fun CryptoWalletFragment.toWallet(): CryptoWallet? {
    val address = address ?: return null
    return CryptoWallet(
        walletId = walletId,
        address = address,
        balance = balance,
        walletProvider = walletProvider
    )
}
