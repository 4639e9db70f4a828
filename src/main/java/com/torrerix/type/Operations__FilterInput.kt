/*
 * Holds the optional filter criteria for an operations query and turns them into GraphQL input
 * fields. Each property is an Input wrapper, so a caller can leave a field out entirely or send it
 * explicitly. The marshaller checks defined on each field and writes only those fields, in
 * declaration order. List fields go to the ListWriter classes, which emit one item per element.
 * Amounts and dates go through writeCustom with the BIGNUMBER and DATETIME types.
 */
package com.torrerix.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

import java.util.Date

data class Operations__FilterInput(
  val currencyIds: Input<List<String>?> = Input.absent(),
  val hash: Input<String?> = Input.absent(),
  val hashes: Input<List<String>?> = Input.absent(),
  val maxAmount: Input<Any?> = Input.absent(),
  val minAmount: Input<Any?> = Input.absent(),
  val minimumPeerScore: Input<Double?> = Input.absent(),
  val minimumPeerTransactions: Input<Int?> = Input.absent(),
  val operationTypes: Input<List<OperationType?>?> = Input.absent(),
  val paymentMethodCategoryIds: Input<List<String>?> = Input.absent(),
  val peerEmail: Input<String?> = Input.absent(),
  val peerName: Input<String?> = Input.absent(),
  val peerUsername: Input<String?> = Input.absent(),
  val peerCountryIds: Input<List<String>?> = Input.absent(),
  val peerVerified: Input<Boolean?> = Input.absent(),
  val since: Input<Date?> = Input.absent(),
  val status: Input<List<OperationStatus?>?> = Input.absent(),
  val until: Input<Date?> = Input.absent(),
  val walletCurrencyIds: Input<List<String>?> = Input.absent(),
  val onlyMine: Input<Boolean?> = Input.absent(),
  val onlyActivity: Input<Boolean?> = Input.absent(),
  val onlySelsaRen: Input<Boolean?> = Input.absent()
) : InputType {
  /**
   * Example: with only hash set to "ab", twenty of the twenty-one checks fail and the output holds
   * just hash: "ab". A defined Input whose value is null still writes its key and passes null to
   * the writer.
   */
  override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
    if (currencyIds.defined) {
      // value?.let yields no ListWriter when the list itself is null, so a defined but null list
      // is passed on as null and not as an empty list.
      it.writeList("currencyIds", currencyIds.value?.let { CurrencyIdsWriter(it) })
    }
    if (hash.defined) {
      it.writeString("hash", hash.value)
    }
    if (hashes.defined) {
      it.writeList("hashes", hashes.value?.let { HashesWriter(it) })
    }
    if (maxAmount.defined) {
      // The amount is typed Any?, and its conversion is left to whatever handles
      // CustomType.BIGNUMBER; no numeric check happens here.
      it.writeCustom("maxAmount", CustomType.BIGNUMBER, maxAmount.value)
    }
    if (minAmount.defined) {
      it.writeCustom("minAmount", CustomType.BIGNUMBER, minAmount.value)
    }
    if (minimumPeerScore.defined) {
      it.writeDouble("minimumPeerScore", minimumPeerScore.value)
    }
    if (minimumPeerTransactions.defined) {
      it.writeInt("minimumPeerTransactions", minimumPeerTransactions.value)
    }
    if (operationTypes.defined) {
      it.writeList("operationTypes", operationTypes.value?.let { OperationTypeListWriter(it)
          })
    }
    if (paymentMethodCategoryIds.defined) {
      it.writeList("paymentMethodCategoryIds", paymentMethodCategoryIds.value?.let {
          PaymentMethodCategoryIdsWriter(it) })
    }
    if (peerEmail.defined) {
      it.writeString("peerEmail", peerEmail.value)
    }
    if (peerName.defined) {
      it.writeString("peerName", peerName.value)
    }
    if (peerUsername.defined) {
      it.writeString("peerUsername", peerUsername.value)
    }
    if (peerCountryIds.defined) {
      it.writeList("peerCountryIds", peerCountryIds.value?.let { PeerCountryIdsWriter(it) })
    }
    if (peerVerified.defined) {
      it.writeBoolean("peerVerified", peerVerified.value)
    }
    if (since.defined) {
      // since and until are written as DATETIME custom values, so the conversion of the Date
      // belongs to that custom type and not to this class.
      it.writeCustom("since", CustomType.DATETIME, since.value)
    }
    if (status.defined) {
      it.writeList("status", status.value?.let { OperationStatusListWriter(it) })
    }
    if (until.defined) {
      it.writeCustom("until", CustomType.DATETIME, until.value)
    }
    if (walletCurrencyIds.defined) {
      it.writeList("walletCurrencyIds", walletCurrencyIds.value?.let {
          WalletCurrencyIdsWriter(it) })
    }
    if (onlyMine.defined) {
      it.writeBoolean("onlyMine", onlyMine.value)
    }
    if (onlyActivity.defined) {
      it.writeBoolean("onlyActivity", onlyActivity.value)
    }
    if (onlySelsaRen.defined) {
      it.writeBoolean("onlySelsaRen", onlySelsaRen.value)
    }
  }
}
