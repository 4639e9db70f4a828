/*
 * Describes a GraphQL mutation that requests an operation of a given type and amount for a wallet
 * currency, local currency and payment method, and reads back the created operation's id and hash.
 * OperationInputAdapter writes the variables from this instance. OperationAdapter parses the
 * response into Data, and rootField supplies the selections from RequestOperationSelections.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.OperationAdapter
import app.graphql.adapter2.OperationInputAdapter
import app.schema.MutationSchema
import app.schema.Operations__Type
import app.selections.RequestOperationSelections
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import app.graphql.runtime.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import app.graphql.runtime.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Properties without defaults match the non-null (!) variables in the document, and the Optional
 * ones, which default to Optional.Absent, match the nullable variables. amount,
 * localCurrencyAmount and commissionMultiplier are typed Any because they carry the BigNumber
 * scalar, and metadata carries JSON.
 */
data class RequestOperationMutation(
	val operationType: Operations__Type,
	val amount: Any,
	val walletCurrencyId: String,
	val localCurrencyAmount: Optional<Any?> = Optional.Absent,
	val localCurrencyId: String,
	val paymentMethodInstancePuri: String,
	val commissionMultiplier: Optional<Any?> = Optional.Absent,
	val mfaCode: Optional<String?> = Optional.Absent,
	val hasTransferFlag: Optional<Boolean?> = Optional.Absent,
	val quoteHash: Optional<String?> = Optional.Absent,
	val metadata: Optional<Any?> = Optional.Absent,
) : Mutation<RequestOperationMutation.Data> {
	data class Data(
		val operation: Operation?,
	) : Mutation.Data

	/**
	 * Filled from the requestOperation field, which the document aliases to operation so the
	 * response key matches Data.operation.
	 */
	data class Operation(
		val id: String,
		val hash: String,
	)

	companion object {
		const val OPERATION_ID: String = "719d353a997ad46a19e76e9917672e8a2d5b7ca72f3ea2985240a883c21ebef4"

		/**
		 * vip is written as the literal false inside the document rather than as a variable, so no
		 * constructor property can change it.
		 */
		val OPERATION_DOCUMENT: String
			get() =
				"mutation RequestOperation(" +
					"${'$'}operationType: Operations__Type!, " +
					"${'$'}amount: BigNumber!, " +
					"${'$'}walletCurrencyId: String!, " +
					"${'$'}localCurrencyAmount: BigNumber, " +
					"${'$'}localCurrencyId: String!, " +
					"${'$'}paymentMethodInstancePuri: String!, " +
					"${'$'}commissionMultiplier: BigNumber, " +
					"${'$'}mfaCode: String, " +
					"${'$'}hasTransferFlag: Boolean, " +
					"${'$'}quoteHash: String, " +
					"${'$'}metadata: JSON" +
					") { operation: requestOperation(" +
					"operationType: ${'$'}operationType, " +
					"amount: ${'$'}amount, " +
					"walletCurrencyId: ${'$'}walletCurrencyId, " +
					"vip: false, " +
					"localCurrencyAmount: ${'$'}localCurrencyAmount, " +
					"localCurrencyId: ${'$'}localCurrencyId, " +
					"paymentMethodInstancePuri: ${'$'}paymentMethodInstancePuri, " +
					"commissionMultiplier: ${'$'}commissionMultiplier, " +
					"mfaCode: ${'$'}mfaCode, " +
					"hasTransferFlag: ${'$'}hasTransferFlag, " +
					"quoteHash: ${'$'}quoteHash, " +
					"metadata: ${'$'}metadata" +
					") { id hash } }"

		const val OPERATION_NAME: String = "RequestOperation"
	}

	override fun id(): String = OPERATION_ID

	override fun document(): String = OPERATION_DOCUMENT

	override fun name(): String = OPERATION_NAME

	override fun adapter(): Adapter<Data> = OperationAdapter.obj()

	override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
		OperationInputAdapter.toJson(writer, customScalarAdapters, this)
	}

	override fun rootField(): CompiledField =
		CompiledField.Builder(
			"data",
			MutationSchema.type,
		)
			.selections(RequestOperationSelections.__root)
			.build()
}
