/*
 * Holds optional criteria for filtering operations by amount, currency, peer, status, type and
 * date range. Every field defaults to null, so callers can set only the criteria they need, using
 * named arguments.
 */
package app.payment

import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import java.util.Date

/**
 * As a data class, two filters with equal values compare equal, and copy() can change one
 * criterion while keeping the rest. minAmount and maxAmount are typed Any?, so no numeric type is
 * enforced here.
 */
data class OperationFilterInput(
  val currencyIds: List<String>? = null,
  val hash: String? = null,
  val hashes: List<String>? = null,
  val maxAmount: Any? = null,
  val minAmount: Any? = null,
  val minimumPeerScore: Double? = null,
  val minimumPeerTransactions: Int? = null,
  val operationTypes: List<TransactionType>? = null,
  val paymentMethodCategoryIds: List<String>? = null,
  val peerEmail: String? = null,
  val peerName: String? = null,
  val peerUsername: String? = null,
  val peerCountryIds: List<String>? = null,
  val peerVerified: Boolean? = null,
  val since: Date? = null,
  val status: List<TransactionStatus>? = null,
  val until: Date? = null,
  val walletCurrencyIds: List<String>? = null,
  val onlyMine: Boolean? = null,
  val onlyActivity: Boolean? = null,
  val onlySelsaRen: Boolean? = null,
  val isForThirdPartyPaymentMethod: Boolean? = null
)
