package app.graphql.adapter

import app.graphql.members.*

/**
 * walletId and walletProvider are non-null, while address and balance may be null.
 */
public data class CryptoWalletFragment(
  public val walletId: String,
  public val address: String?,
  public val balance: String?,
  public val walletProvider: String,
)
