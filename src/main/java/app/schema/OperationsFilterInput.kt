/*
 * Holds 22 filter fields in one data class, so equals, hashCode and copy all cover every field
 * automatically. Each field is typed Optional<*>, so the compiler checks nothing about the value
 * inside; a caller can put any type into any field.
 */
package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional

/**
 * Each field is a Optional wrapper, so a filter can tell a field left unset apart from one given a
 * value. Every field must be passed, since none has a default.
 */
data class OperationsFilterInput(
  val currencyIds: Optional<*>,
  val hash: Optional<*>,
  val hashes: Optional<*>,
  val maxAmount: Optional<*>,
  val minAmount: Optional<*>,
  val minimumPeerScore: Optional<*>,
  val minimumPeerTransactions: Optional<*>,
  val operationTypes: Optional<*>,
  val paymentMethodCategoryIds: Optional<*>,
  val peerEmail: Optional<*>,
  val peerName: Optional<*>,
  val peerUsername: Optional<*>,
  val peerCountryIds: Optional<*>,
  val peerVerified: Optional<*>,
  val since: Optional<*>,
  val status: Optional<*>,
  val until: Optional<*>,
  val walletCurrencyIds: Optional<*>,
  val onlyMine: Optional<*>,
  val onlyActivity: Optional<*>,
  val onlySelsaRen: Optional<*>,
  val isForThirdPartyPaymentMethod: Optional<*>,
) {
  /**
   * Replaces the data-class toString so the text starts with the schema name
   * Operations__FilterInput instead of the class name. Each field is printed through its
   * Optional's own toString. A field added to the constructor shows up in equals and hashCode at
   * once but not here until it is added to this string.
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
