package app.mutations

import app.graphql.members.*
import app.graphql.adapter2.MakeStellarDirectWithdrawDataAdapter
import app.graphql.adapter2.SendMoneyInputAdapter
import app.graphql.runtime.M_2
import app.graphql.runtime.Q_2
import app.graphql.runtime.T_2
import app.graphql.runtime.d
import app.graphql.runtime.o_2
import app.graphql.runtime.x_2
import com.apollographql.apollo3.api.json.JsonWriter
import app.schema.MutationSchema
import app.selections.MakeStellarDirectWithdrawMutation

/**
 * Variables for a direct Stellar withdrawal; sourceAmount is Any because the schema types it as
 * BigNumber.
 */
data class CreateDALLABEXDirectOperationMutation(
	val sourceAmount: Any,
	val destCurrency: String,
	val paymentMethodInstancePuri: String,
    val mfaCode: T_2<String?> = T_2.Absent,
    val metadata: T_2<Any?> = T_2.Absent,
) : M_2<CreateDALLABEXDirectOperationMutation.Data> {

	companion object {

		/**
		 * The operation is named CreateDALLABEXDirectOperation but calls the
		 * makeStellarDirectWithdraw field, which is why the adapters and Data use that name.
		 */
		val OPERATION_DOCUMENT: String
			get() = "mutation CreateDALLABEXDirectOperation(${'$'}sourceAmount: BigNumber!, ${'$'}destCurrency: String!, ${'$'}paymentMethodInstancePuri: String!, ${'$'}mfaCode: String, ${'$'}metadata: JSON) { makeStellarDirectWithdraw(sourceAmount: ${'$'}sourceAmount, destCurrency: ${'$'}destCurrency, paymentMethodInstancePuri: ${'$'}paymentMethodInstancePuri, mfaCode: ${'$'}mfaCode, metadata: ${'$'}metadata) { sourceAmount destCurrency destAddress userId operationId memo } }"
        /**
         * Sent as the operation id, so it has to change whenever the document text changes.
         */
        const val OPERATION_ID = "fe61961b1754abe9e71ffbf7d2041499bed85c8f0864012fd819acf6a6569226"
		const val OPERATION_NAME = "CreateDALLABEXDirectOperation"
	}

    override fun document() = OPERATION_DOCUMENT
    override fun name() = OPERATION_NAME
    override fun id() = OPERATION_ID
    override fun adapter() = MakeStellarDirectWithdrawDataAdapter.d()
    
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: x_2) {
        // SendMoneyInputAdapter writes these variables, so it must cover all five properties,
        // including the optional mfaCode and metadata.
        SendMoneyInputAdapter.toJson(writer, customScalarAdapters, this)
    }
    
    // Root "data" field of the mutation with its compiled selections
    override fun rootField(): o_2 {
        return com.apollographql.apollo3.api.CompiledField.Builder("data", MutationSchema.type).selections(MakeStellarDirectWithdrawMutation.__root).build()
    }
    
	 data class Data(
        val makeStellarDirectWithdraw: MakeStellarDirectWithdraw?,
    ) : Q_2.a_2
    
	 /**
	  * Only memo may be null; the other fields are non-null, matching the non-null types in the
	  * selection.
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
