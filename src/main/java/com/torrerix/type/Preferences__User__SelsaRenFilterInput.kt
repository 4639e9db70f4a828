/*
 * Builds a GraphQL filter input of amount, peer and payment criteria and writes only the fields
 * whose Input is defined. Each list field is handed to its own list writer, which emits the items
 * one by one. Each scalar field uses the matching typed write.
 */
package com.torrerix.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

/**
 * Both amounts and the minimum peer transaction count are carried as strings, not as numbers.
 */
data class Preferences__User__SelsaRenFilterInput(
	val maxAmount: Input<String> = Input.absent(),
	val minAmount: Input<String> = Input.absent(),
	val minimumPeerScore: Input<Double?> = Input.absent(),
	val minimumPeerTransactions: Input<String> = Input.absent(),
	val operationTypes: Input<List<OperationType?>?> = Input.absent(),
	val paymentMethodCategoryIds: Input<List<String?>?> = Input.absent(),
	val peerCountryIds: Input<List<String?>?> = Input.absent(),
	val peerVerified: Input<Boolean?> = Input.absent()
) : InputType {
	override fun marshaller(): InputFieldMarshaller {
		return InputFieldMarshaller { writer ->
			if (maxAmount.defined) {
				writer.writeString("maxAmount", maxAmount.value as String?)
			}
			if (minAmount.defined) {
				writer.writeString("minAmount", minAmount.value as String?)
			}
			if (minimumPeerScore.defined) {
				writer.writeDouble("minimumPeerScore", minimumPeerScore.value as Double?)
			}
			if (minimumPeerTransactions.defined) {
				writer.writeString("minimumPeerTransactions", minimumPeerTransactions.value as String?)
			}
			if (operationTypes.defined) {
				// A defined null list is written as null before any writer is built, so the list
				// writers never get a null list. For example, Input.fromNullable(null) writes
				// operationTypes as null, while Input.absent() leaves the field out.
				writer.writeList("operationTypes", if (operationTypes.value == null) null else OperationTypesWriter(operationTypes.value as List<OperationType?>))
			}
			if (paymentMethodCategoryIds.defined) {
				writer.writeList("paymentMethodCategoryIds", if (paymentMethodCategoryIds.value == null) null else PaymentMethodCategoryIdsWriter(paymentMethodCategoryIds.value as List<String?>))
			}
			if (peerCountryIds.defined) {
				writer.writeList("peerCountryIds", if (peerCountryIds.value == null) null else PeerCountryIdsWriter(peerCountryIds.value as List<String?>))
			}
			if (peerVerified.defined) {
				// peerVerified follows the same rule: absent means the field is omitted, and a
				// defined null is written as null.
				writer.writeBoolean("peerVerified", peerVerified.value as Boolean?)
			}
		}
	}
}
