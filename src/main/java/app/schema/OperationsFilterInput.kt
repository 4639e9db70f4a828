package app.schema

import app.graphql.members.*
import app.graphql.runtime.T_2

/**
 * Each field is a T_2 wrapper, so a filter can tell a field left unset apart from one given a
 * value. Every field must be passed, since none has a default.
 */
data class OperationsFilterInput(
  val currencyIds: T_2<*>,
  val hash: T_2<*>,
  val hashes: T_2<*>,
  val maxAmount: T_2<*>,
  val minAmount: T_2<*>,
  val minimumPeerScore: T_2<*>,
  val minimumPeerTransactions: T_2<*>,
  val operationTypes: T_2<*>,
  val paymentMethodCategoryIds: T_2<*>,
  val peerEmail: T_2<*>,
  val peerName: T_2<*>,
  val peerUsername: T_2<*>,
  val peerCountryIds: T_2<*>,
  val peerVerified: T_2<*>,
  val since: T_2<*>,
  val status: T_2<*>,
  val until: T_2<*>,
  val walletCurrencyIds: T_2<*>,
  val onlyMine: T_2<*>,
  val onlyActivity: T_2<*>,
  val onlySelsaRen: T_2<*>,
  val isForThirdPartyPaymentMethod: T_2<*>,
) {
  /**
   * Prints the schema input name and every field in declaration order; a field added to the class
   * must be added here too.
   */
  override fun toString(): String =
      "Operations__FilterInput(currencyIds=$currencyIds, hash=$hash, hashes=$hashes, maxAmount=$maxAmount" +
          ", minAmount=$minAmount, minimumPeerScore=$minimumPeerScore, minimumPeerTransactions=$minimumPeerTransactions" +
          ", operationTypes=$operationTypes, paymentMethodCategoryIds=$paymentMethodCategoryIds, peerEmail=$peerEmail" +
          ", peerName=$peerName, peerUsername=$peerUsername, peerCountryIds=$peerCountryIds, peerVerified=$peerVerified" +
          ", since=$since, status=$status, until=$until, walletCurrencyIds=$walletCurrencyIds, onlyMine=$onlyMine" +
          ", onlyActivity=$onlyActivity, onlySelsaRen=$onlySelsaRen" +
          ", isForThirdPartyPaymentMethod=$isForThirdPartyPaymentMethod)"
}
