/*
 * Describes one GraphQL mutation for the Apollo Kotlin client. The constructor holds the five
 * variables, and the companion holds the query text, the operation name and the id, which the
 * overrides return to the client. Variables are written through SendMoneyInputAdapter. The
 * response is read through MakeStellarDirectWithdrawDataAdapter into Data, and rootField ties the
 * response to the compiled selections in MakeStellarDirectWithdrawMutation. Every property is a
 * val, so each call builds a new instance.
 */
package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.MakeStellarDirectWithdrawDataAdapter
import app.graphql.adapter2.SendMoneyInputAdapter
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.MutationSchema
import app.selections.MakeStellarDirectWithdrawMutation

/**
 * The first three variables are required, matching the "!" types in the document; mfaCode and
 * metadata default to Optional.Absent, which leaves them unset rather than sending an explicit
 * null.
 */
data class CreateDALLABEXDirectOperationMutation(
	val sourceAmount: Any,
	val destCurrency: String,
	val paymentMethodInstancePuri: String,
    val mfaCode: Optional<String?> = Optional.Absent,
    val metadata: Optional<Any?> = Optional.Absent,
) : Mutation<CreateDALLABEXDirectOperationMutation.Data> {

	companion object {

		/**
		 * The operation is named CreateDALLABEXDirectOperation but calls the
		 * makeStellarDirectWithdraw field, which is why the adapters and Data use that name.
		 */
		val OPERATION_DOCUMENT: String
			get() = "mutation CreateDALLABEXDirectOperation(${'$'}sourceAmount: BigNumber!, ${'$'}destCurrency: String!, ${'$'}paymentMethodInstancePuri: String!, ${'$'}mfaCode: String, ${'$'}metadata: JSON) { makeStellarDirectWithdraw(sourceAmount: ${'$'}sourceAmount, destCurrency: ${'$'}destCurrency, paymentMethodInstancePuri: ${'$'}paymentMethodInstancePuri, mfaCode: ${'$'}mfaCode, metadata: ${'$'}metadata) { sourceAmount destCurrency destAddress userId operationId memo } }"
        /**
         * id() returns this value, so change it together with the document text.
         */
        const val OPERATION_ID = "fe61961b1754abe9e71ffbf7d2041499bed85c8f0864012fd819acf6a6569226"
		const val OPERATION_NAME = "CreateDALLABEXDirectOperation"
	}

    override fun document() = OPERATION_DOCUMENT
    override fun name() = OPERATION_NAME
    override fun id() = OPERATION_ID
    /**
     * obj() wraps the data adapter so that it reads the response's JSON object into Data.
     */
    override fun adapter() = MakeStellarDirectWithdrawDataAdapter.obj()
    
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The whole mutation is passed, so the adapter reads every variable from this instance.
        SendMoneyInputAdapter.toJson(writer, customScalarAdapters, this)
    }
    
    // Root "data" field of the mutation with its compiled selections
    override fun rootField(): CompiledField {
        return com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type).selections(MakeStellarDirectWithdrawMutation.__root).build()
    }
    
	 /**
	  * The field is nullable, so a null makeStellarDirectWithdraw in the response is kept as null.
	  */
	 data class Data(
        val makeStellarDirectWithdraw: MakeStellarDirectWithdraw?,
    ) : Mutation.Data
    
	 /**
	  * Fields match the selection set in the document; memo is the only nullable one, and
	  * sourceAmount is Any because the document types it as the custom BigNumber scalar.
	  */
	 data class MakeStellarDirectWithdraw(
        val sourceAmount: Any,
        val destCurrency: String,
        val destAddress: String,
        val userId: String,
        val operationId: String,
        val memo: String?,
    )
}
