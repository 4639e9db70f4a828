/*
 * Holds optional profile preferences for a GraphQL input object and writes only the fields that
 * were set. Every field goes out as a custom scalar.
 */
package com.torrerix.type

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.InputType
import com.apollographql.apollo.api.internal.InputFieldMarshaller

data class Preferences__User__ProfileInput(
	val avatarId: Input<String> = Input.absent(),
	val language: Input<String> = Input.absent(),
	val timezone: Input<String> = Input.absent(),
	val walletCurrency: Input<String> = Input.absent(),
	val localCurrency: Input<String> = Input.absent()
) : InputType {
	/**
	 * A field left at Input.absent() is not written at all. A field that is defined but holds null
	 * is written as an explicit null.
	 */
	override fun marshaller(): InputFieldMarshaller {
		return InputFieldMarshaller { writer ->
			if (avatarId.defined) {
				// avatarId is tagged as a UUID scalar, while the other four fields use
				// LIMITEDSTRING.
				writer.writeCustom("avatarId", CustomScalarType.UUID, avatarId.value)
			}
			if (language.defined) {
				writer.writeCustom("language", CustomScalarType.LIMITEDSTRING, language.value)
			}
			if (timezone.defined) {
				writer.writeCustom("timezone", CustomScalarType.LIMITEDSTRING, timezone.value)
			}
			if (walletCurrency.defined) {
				writer.writeCustom("walletCurrency", CustomScalarType.LIMITEDSTRING, walletCurrency.value)
			}
			if (localCurrency.defined) {
				writer.writeCustom("localCurrency", CustomScalarType.LIMITEDSTRING, localCurrency.value)
			}
		}
	}
}
